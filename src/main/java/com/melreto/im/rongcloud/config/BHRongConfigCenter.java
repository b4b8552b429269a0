package com.melreto.im.rongcloud.config;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import com.melreto.im.R;
import com.melreto.im.rongcloud.BHIMCenter;
import com.melreto.im.rongcloud.conversation.messgelist.provider.BHBaseMessageItemProvider;
import com.melreto.im.rongcloud.conversationlist.model.BHBaseUiConversation;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

/**
 * Settings of the IM kit: features, the conversation page (its message item providers) and the conversation list
 * (what a tap on a row does).
 */
public class BHRongConfigCenter {
    private static final FeatureConfig FEATURE_CONFIG = new FeatureConfig();
    private static final ConversationConfig CONVERSATION_CONFIG = new ConversationConfig();
    private static final ConversationListConfig CONVERSATION_LIST_CONFIG = new ConversationListConfig();

    public static FeatureConfig featureConfig() {
        return FEATURE_CONFIG;
    }

    public static ConversationConfig conversationConfig() {
        return CONVERSATION_CONFIG;
    }

    public static ConversationListConfig conversationListConfig() {
        return CONVERSATION_LIST_CONFIG;
    }

    public static class FeatureConfig {
        private BHIMCenter.VoiceMessageType voiceMessageType = BHIMCenter.VoiceMessageType.Ordinary;

        public BHIMCenter.VoiceMessageType getVoiceMessageType() {
            return voiceMessageType;
        }

        public void setVoiceMessageType(BHIMCenter.VoiceMessageType voiceMessageType) {
            this.voiceMessageType = voiceMessageType;
        }

        /** Whether a message may be quoted in a reply. */
        public boolean isReferenceEnable() {
            return true;
        }
    }

    public static class ConversationConfig {
        /** Play the next unheard voice message when one ends. */
        public boolean rc_play_audio_continuous = true;
        public boolean rc_enable_recall_message = true;
        /** Seconds after sending during which a message may be recalled. */
        public int rc_message_recall_interval = 120;
        private final List<BHBaseMessageItemProvider<?>> messageItemProviders = new ArrayList<>();

        public List<BHBaseMessageItemProvider<?>> getMessageItemProviders() {
            return messageItemProviders;
        }

        public void addMessageProvider(BHBaseMessageItemProvider<?> provider) {
            messageItemProviders.add(provider);
        }

        /** The one-line summary of a message, as the conversation list shows it. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Spannable getMessageSummary(Context context, MessageContent content) {
            if (content == null) return new SpannableString("");
            for (BHBaseMessageItemProvider provider : messageItemProviders) {
                if (provider.isMessageViewType(content)) {
                    Spannable summary = provider.getSummarySpannable(context, content);
                    return summary == null ? new SpannableString("") : summary;
                }
            }
            return new SpannableString(context.getString(R.string.im_message_unknown));
        }
    }

    public static class ConversationListConfig {
        private ConversationListBehaviorListener listener;

        public ConversationListBehaviorListener getListener() {
            return listener;
        }

        public void setListener(ConversationListBehaviorListener listener) {
            this.listener = listener;
        }
    }

    public interface ConversationListBehaviorListener {
        /** A tap on a row or one of its buttons (the view tells which). */
        boolean onConversationClick(Context context, View view, BHBaseUiConversation conversation);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType type, String targetId);
    }
}
