/*
 * A ViewModel that searches and pages through one conversation's messages with RongIMClient,
 * filters them by message kind, and deletes chosen messages after the user confirms. Results reach
 * the UI through LiveData. Keyword search results go to mMessageSearchResult.
 * getHistoryMessageList and getConversationVideoUris both write to mInitMessageListResult, so an
 * observer of that LiveData cannot tell which call produced a list. Each caller-supplied callback
 * is invoked before the LiveData is updated. On construction the class starts fetching an OSS
 * security token, and mOSSClient stays null until that request succeeds.
 */
package com.melreto.im.viewmodel.chat;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.OSSClient;
import com.melreto.base.data.net.oss.OSSApi;
import com.melreto.base.data.net.oss.OSSManager;
import com.melreto.base.http.ServiceCreator;
import com.melreto.base.mvvm.BaseVM;
import com.melreto.base.ui.dialog.IOSAlertDialogEx;
import com.melreto.core.event.ResultEvent;
import com.melreto.core.utils.Util;
import com.melreto.im.data.warrper.HistoryMessage;
import com.melreto.im.rongcloud.BHIMCenter;
import com.melreto.im.rongcloud.config.MessageCountCons;
import com.melreto.im.rongcloud.model.BHUiMessage;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.rong.imlib.RongCommonDefine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SearchMessageVM extends BaseVM {
    public boolean checkMode;

    private Context mContext;
    private static final String TAG = "SearchMessageVM";

    public MutableLiveData<List<Message>> getMessageSearchResult() {
        return mMessageSearchResult;
    }

    public MutableLiveData<List<HistoryMessage>> getHistoryMessageResult() {
        return mHistoryMessageResult;
    }

    public MutableLiveData<List<Message>> getInitMessageListResult() {
        return mInitMessageListResult;
    }

    private MutableLiveData<List<Message>> mMessageSearchResult;

    /**
     * Methods below take a parameter with this same name, which shadows the field, so none of them
     * read or update it.
     */
    public int lastMessageId = -1;
    private MutableLiveData<List<Message>> mInitMessageListResult = new MutableLiveData<>();
    private MutableLiveData<List<HistoryMessage>> mHistoryMessageResult = new MutableLiveData<>();

    public static final String DELETE_ACTION = "delete";

    public static int HISTORY_MSG_NUM = 5_000;

    public SearchMessageVM(Application application) {
        super(application);
        this.mContext = application.getApplicationContext();
        this.mMessageSearchResult = new MutableLiveData<>();
        initOssData();
    }
    /**
     * Runs on the RxJava io scheduler and returns at once. If the token request fails, the error
     * is only logged and mOSSClient keeps its null value.
     */
    private void initOssData() {
        ServiceCreator.createWithRxJavaApi(OSSApi.class)
                .getSecurityTokenWithRxJava()
                .subscribeOn(Schedulers.io())
                .subscribe(response -> mOSSClient = OSSManager.init(getAppContext(), response.getData())
                        .getClient(), e -> LogUtils.e(TAG, "OSS getSecurityToken() 失败..."));
    }
    /**
     * Assigned from the io thread inside the subscribe callback, not on the main thread.
     */
    private OSSClient mOSSClient;

    @Override
    public void preLoad(Boolean showLoad) {}

    public void searchMessage(Conversation.ConversationType conversationType,
                              String targetId,
                              final String searchKey,
                              RongIMClient.ResultCallback<List<Message>> callback) {
        RongIMClient.getInstance().searchMessages(conversationType, targetId, searchKey, 0, 0, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (callback != null) {
                    callback.onSuccess(messages);
                }
                // postValue can be called from any thread, so it does not depend on which thread
                // Rong delivers the callback on. Errors reach only the caller's callback, and this
                // LiveData is not updated.
                mMessageSearchResult.postValue(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Read only by the log line in getHistoryMessageList, which shows the value and then
     * increments it on every call.
     */
    int requestCount = 1;
    private HashMap<String, List<BHUiMessage>> mResultHashMap = new HashMap<>();
    /**
     * @param messageType 0：文件 1：图片和GIF 2：视频
     */
    public void getHistoryMessageList(boolean showload, int messageType,String targetId, Conversation.ConversationType conversationType, int lastMessageId, int count, RongIMClient.ResultCallback<List<Message>> resultCallback) {
        LogUtils.e(TAG,"次数:" + requestCount++, lastMessageId);
        // A showload request is treated as a fresh load: the map is cleared and the full-screen
        // loader is shown. Both the success and error paths call hideFullLoading.
        if (showload) {
            mResultHashMap.clear();
            showFullLoading();
        }
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, lastMessageId, count, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                hideFullLoading();
                if (resultCallback != null) {
                    // The caller receives the raw page, including failed sends and every message
                    // type, while the LiveData below receives only the filtered list. A page can
                    // therefore move the caller's paging forward even when nothing in it matches.
                    resultCallback.onSuccess(messages);
                }
                List<Message> list = new ArrayList<>();
                for (Message message : messages) {
                   if (message.getSentStatus().equals(Message.SentStatus.FAILED)) continue;;
                    // messageType selects the Rong object names to keep: 0 keeps files, 1 keeps
                    // images and GIFs, 2 keeps sight messages, and any other value keeps nothing.
                    // For example, with type 1, a page holding a FileMsg, an ImgMsg and a failed
                    // GIFMsg posts only the ImgMsg.
                    if (messageType == 0) {
                        if (message.getObjectName().equals("RC:FileMsg")) {
                            LogUtils.e(TAG, message.toString());
                            list.add(message);
                        }
                    } else if (messageType == 1) {
                        if (message.getObjectName().equals("RC:ImgMsg")
                                || message.getObjectName().equals("RC:GIFMsg")) {
                            list.add(message);
                        }
                    } else if (messageType == 2) {
                        if (message.getObjectName().equals("RC:SightMsg")) {
                            list.add(message);
                        }
                    }
                }
                // An empty list is still posted, so observers are notified on every successful
                // page.
                mInitMessageListResult.postValue(list);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                hideFullLoading();
                if (resultCallback != null) {
                    resultCallback.onError(e);
                }
            }
        });
    }

    /**
     * Deletion happens only after the dialog's right button is pressed. If messages is null or
     * empty, confirming does nothing and no callback fires. Message ids are collected in list
     * order into one array and passed in a single BHIMCenter call.
     */
    public void deleteAction(Context context, String hint, Conversation.ConversationType conversationType, String targetId, List<Message> messages, RongIMClient.ResultCallback<Boolean> callback) {
        new IOSAlertDialogEx()
                .setTitle(hint)
                .setRightTxt("确定")
                .setLeftTxt("取消")
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (messages != null && messages.size() > 0) {
                            int[] msgIds = new int[messages.size()];
                            for (int i = 0; i < messages.size(); i++) {
                                msgIds[i] = messages.get(i).getMessageId();
                            }
                            BHIMCenter.getInstance().deleteMessages(conversationType, targetId, msgIds, new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    if (callback != null) {
                                        callback.onSuccess(aBoolean);
                                    }
                                    // Fires only on success, tagged DELETE_ACTION with a true
                                    // flag. It uses setValue, which LiveData permits only on the
                                    // main thread. A failure reaches the caller's callback alone.
                                    getRequestActionLiveData().setValue(new ResultEvent(DELETE_ACTION, true, "", null));
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode e) {
                                    if (callback != null) {
                                        callback.onError(e);
                                    }
                                }
                            });
                        }
                    }
                }).show();
    }

    /**
     * Requests a page of sight ("RC:SightMsg") messages of MessageCountCons.DEFAULT_COUNT,
     * anchored at lastMessageId and read in the given direction. A null conversation type or empty
     * targetId makes the call do nothing.
     */
    public void getConversationVideoUris(Conversation.ConversationType conversationType, String targetId, int lastMessageId, RongCommonDefine.GetMessageDirection direction) {
        LogUtils.e(TAG,targetId, lastMessageId, direction);
        if (conversationType != null && !TextUtils.isEmpty(targetId)) {
            RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, "RC:SightMsg", lastMessageId, MessageCountCons.DEFAULT_COUNT, direction,
                    new RongIMClient.ResultCallback<List<Message>>() {

                        @Override
                        public void onSuccess(List<Message> messages) {
                            List<Message> list = new ArrayList<>();
                            if (messages != null) {
                                for (Message message : messages) {
                                    if (message.getSentStatus().equals(Message.SentStatus.FAILED)) continue;;
                                    list.add(message);
                                }
                                // Only FRONT pages are reversed, so the order of the list that is
                                // set depends on the direction requested.
                                if (direction.equals(RongCommonDefine.GetMessageDirection.FRONT)) {
                                    Collections.reverse(list);
                                }
                            }
                            // A null result still sets an empty list. The error callback is empty,
                            // so on failure observers receive nothing.
                            mInitMessageListResult.setValue(list);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {}
                    });
        }
    }
    /**
     * Shows the toolbar's right-hand choice button only when there is at least one history message
     * to act on.
     */
    public void hasChoiceBtnVisible(TextView toolBarRight, List<HistoryMessage> data) {
        toolBarRight.setVisibility(Util.isEmpty(data) ? View.GONE : View.VISIBLE);
    }
    }
