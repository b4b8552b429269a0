/*
 * Holds the reply the user is composing in one process-wide instance. The page registers itself
 * through onCreate, the quote is set through setReferenceMessage, and hideReferenceView clears the
 * quote and the input bar's attached info together. The page and the extension are held weakly, so
 * the instance does not keep them in memory.
 */
package com.melreto.im.rongcloud.feature.reference;

import androidx.fragment.app.Fragment;

import com.melreto.im.rongcloud.conversation.extension.BHRongExtension;

import java.lang.ref.WeakReference;

import io.rong.message.ReferenceMessage;

/**
 * The reply being written: which message it quotes, and the input bar that shows the quote.
 */
public class BHReferenceManager {
    private static final BHReferenceManager INSTANCE = new BHReferenceManager();
    /**
     * Null until the first onCreate. After that it may return null from get once the extension is
     * collected.
     */
    private WeakReference<BHRongExtension> rongExtension;
    private WeakReference<Fragment> fragment;
    private ReferenceMessage referenceMessage;

    public static BHReferenceManager getInstance() {
        return INSTANCE;
    }

    /** Called by the conversation page when it shows. */
    public void onCreate(Fragment fragment, BHRongExtension extension) {
        this.fragment = new WeakReference<>(fragment);
        this.rongExtension = new WeakReference<>(extension);
        // Each new page starts with no quote, so a reply begun on an earlier page is not carried
        // over.
        referenceMessage = null;
    }

    public WeakReference<BHRongExtension> getRongExtension() {
        return rongExtension;
    }

    public WeakReference<Fragment> getFragment() {
        return fragment;
    }

    public ReferenceMessage getReferenceMessage() {
        return referenceMessage;
    }

    public void setReferenceMessage(ReferenceMessage referenceMessage) {
        this.referenceMessage = referenceMessage;
    }

    /**
     * Always clears the quote. The input bar is reset only while its extension is still alive.
     */
    public void hideReferenceView() {
        referenceMessage = null;
        BHRongExtension extension = rongExtension == null ? null : rongExtension.get();
        if (extension != null) extension.setAttachedInfo(null);
    }
}
