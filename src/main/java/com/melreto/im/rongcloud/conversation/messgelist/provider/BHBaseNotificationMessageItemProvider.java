package com.melreto.im.rongcloud.conversation.messgelist.provider;

import android.view.ViewGroup;

import com.melreto.im.rongcloud.model.BHUiMessage;
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener;
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder;

import java.util.List;

import io.rong.imlib.model.MessageContent;

/**
 * Draws a notice in the message list (a centred line, no portrait or bubble).
 */
public abstract class BHBaseNotificationMessageItemProvider<T extends MessageContent> extends BHBaseMessageItemProvider<T> {

    @Override
    public BHViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BHViewHolder content = onCreateMessageContentViewHolder(parent, viewType);
        return new MessageViewHolder(parent.getContext(), content.itemView, content);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(BHViewHolder holder, BHUiMessage uiMessage, int position, List<BHUiMessage> list,
                               BHIViewProviderListener<BHUiMessage> listener) {
        bindMessageContentViewHolder(((MessageViewHolder) holder).content, holder, (T) uiMessage.getContent(), uiMessage,
                position, list, listener);
    }

    @Override
    protected boolean onItemClick(BHViewHolder holder, T t, BHUiMessage uiMessage, int position, List<BHUiMessage> list,
                                  BHIViewProviderListener<BHUiMessage> listener) {
        return false;
    }
}
