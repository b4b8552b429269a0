package com.melreto.im.rongcloud.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.melreto.im.R;
import com.melreto.im.databinding.ImMessageItemBinding;
import com.melreto.im.rongcloud.model.BHUiMessage;
import com.melreto.im.rongcloud.userinfo.BHRongUserInfoManager;
import com.melreto.im.rongcloud.userinfo.db.model.BHGroupMember;
import com.melreto.im.rongcloud.userinfo.db.model.BHUser;
import com.melreto.im.rongcloud.utils.BHRongDateUtils;
import com.melreto.im.rongcloud.widget.adapter.BHIViewProvider;
import com.melreto.im.rongcloud.widget.adapter.BHIViewProviderListener;
import com.melreto.im.rongcloud.widget.adapter.BHViewHolder;

import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Draws one kind of message in the message list: the time, the sender's portrait and name, the sending state and a
 * bubble (im_message_item) around the content, which the subclass draws.
 */
public abstract class BHBaseMessageItemProvider<T extends MessageContent> implements BHIViewProvider<BHUiMessage> {
    /** Messages this far apart (ms) get a time line. */
    private static final long TIME_GAP = 3 * 60 * 1000;

    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    public static class MessageItemProviderConfig {
        public boolean showContentBubble = true;
        public boolean showPortrait = true;
    }

    /** A row with the holder of its content. */
    protected static class MessageViewHolder extends BHViewHolder {
        final BHViewHolder content;

        MessageViewHolder(Context context, View itemView, BHViewHolder content) {
            super(context, itemView);
            this.content = content;
        }
    }

    protected abstract BHViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(BHViewHolder holder, BHViewHolder parentHolder, T t, BHUiMessage uiMessage,
                                                         int position, List<BHUiMessage> list, BHIViewProviderListener<BHUiMessage> listener);

    /** True when the tap was handled here. */
    protected abstract boolean onItemClick(BHViewHolder holder, T t, BHUiMessage uiMessage, int position, List<BHUiMessage> list,
                                           BHIViewProviderListener<BHUiMessage> listener);

    public abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T t);

    protected boolean showBubble() {
        return true;
    }

    @Override
    public boolean isItemViewType(BHUiMessage data) {
        return isMessageViewType(data.getContent());
    }

    @Override
    public BHViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImMessageItemBinding binding = ImMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        BHViewHolder content = onCreateMessageContentViewHolder(binding.rcContent, viewType);
        binding.rcContent.addView(content.itemView);
        return new MessageViewHolder(parent.getContext(), binding.getRoot(), content);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(BHViewHolder holder, BHUiMessage uiMessage, int position, List<BHUiMessage> list,
                               BHIViewProviderListener<BHUiMessage> listener) {
        Context context = holder.getContext();
        Message message = uiMessage.getMessage();
        ImMessageItemBinding binding = ImMessageItemBinding.bind(holder.itemView);
        boolean send = message.getMessageDirection() == Message.MessageDirection.SEND;

        boolean showTime = position == 0 || message.getSentTime() - list.get(position - 1).getSentTime() > TIME_GAP;
        binding.rcTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
        binding.rcTime.setText(BHRongDateUtils.getConversationFormatDate(message.getSentTime(), context));
        binding.rcSelected.setVisibility(View.GONE);
        binding.rcReadReceipt.setVisibility(View.GONE);
        binding.rcReadReceiptRequest.setVisibility(View.GONE);
        binding.rcReadReceiptStatus.setVisibility(View.GONE);
        binding.rcVEdit.setVisibility(View.GONE);

        String name = null, portrait = null, tag = null;
        if (message.getConversationType() == Conversation.ConversationType.GROUP) {
            BHGroupMember member = BHRongUserInfoManager.getInstance().getGroupUserInfo(message.getTargetId(), message.getSenderUserId());
            if (member != null) {
                name = member.memberName;
                portrait = member.avatar;
                tag = member.tagName;
            }
        }
        if (name == null) {
            BHUser user = BHRongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
            if (user != null) {
                name = user.getName();
                portrait = user.getPortraitUrl();
            }
        }
        binding.rcLeftPortrait.setVisibility(mConfig.showPortrait && !send ? View.VISIBLE : View.GONE);
        binding.rcRightPortrait.setVisibility(mConfig.showPortrait && send ? View.VISIBLE : View.GONE);
        Glide.with(context).load(portrait).placeholder(com.melreto.common.R.drawable.co_user_ic_default_holder)
                .circleCrop().into(send ? binding.rcRightPortrait : binding.rcLeftPortrait);
        binding.rcTitle.setVisibility(!send && name != null ? View.VISIBLE : View.GONE);
        binding.rcTitle.setText(name);
        binding.tvTagName.setVisibility(!send && !TextUtils.isEmpty(tag) ? View.VISIBLE : View.GONE);
        binding.tvTagName.setText(tag);

        binding.llContent.setGravity(send ? Gravity.END : Gravity.START);
        binding.rcLayout.setGravity(send ? Gravity.END : Gravity.START);
        if (showBubble() && mConfig.showContentBubble) {
            binding.rcContent.setBackgroundResource(send ? R.drawable.im_bubble_right : R.drawable.im_bubble_left);
        } else {
            binding.rcContent.setBackground(null);
        }
        binding.rcProgress.setVisibility(send && message.getSentStatus() == Message.SentStatus.SENDING ? View.VISIBLE : View.GONE);
        binding.rcWarning.setVisibility(send && message.getSentStatus() == Message.SentStatus.FAILED ? View.VISIBLE : View.GONE);

        BHViewHolder content = ((MessageViewHolder) holder).content;
        T t = (T) message.getContent();
        bindMessageContentViewHolder(content, holder, t, uiMessage, position, list, listener);
        binding.rcContent.setOnClickListener(v -> {
            if (!onItemClick(content, t, uiMessage, position, list, listener) && listener != null) {
                listener.onViewClick(position, uiMessage);
            }
        });
        binding.rcContent.setOnLongClickListener(v -> listener != null && listener.onViewLongClick(position, uiMessage));
    }
}
