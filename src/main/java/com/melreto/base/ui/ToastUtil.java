/*
 * Shows toasts built from custom layouts on the main thread, keeping at most one Toast object in
 * use at a time. Each public show method posts a runnable to the main-looper handler, which
 * fetches a view through getView, fills in its text and sometimes an image, and calls show. show
 * posts again, cancels any earlier toast, then builds a new Toast with the gravity and offsets
 * last set by setGravityAndOffset. getView caches the last inflated view per layout id behind a
 * weak reference, so repeated toasts with one layout reuse the same view.
 */
package com.melreto.base.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melreto.base.R;

import java.lang.ref.WeakReference;

/**
 * 吐司
 */

public class ToastUtil {
    /**
     * Bound to the main looper, so show calls made from any thread run their view and Toast work
     * on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * The toast currently showing, replaced on every show and cleared by cancel.
     */
    private static Toast sToast;
    /**
     * Layout id of the cached view; -1 means nothing has been cached yet.
     */
    private static int sLayoutId = -1;
    /**
     * Weak, so the cached view can be collected; getView then inflates a fresh one.
     */
    private static WeakReference<View> sViewWeakReference;
    /**
     * Shared by all later toasts; defaults to centered with zero offsets.
     */
    private static int sGravity = Gravity.CENTER;
    private static int sXOffset = 0, sYOffset = 0;

    /**
     * 取消吐司显示
     */
    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    /**
     * 通过layoutId获取指定的View
     *
     * @param context  上下文
     * @param layoutId layoutId
     * @return 通过layoutId获取指定的View
     */
    private static View getView(Context context, int layoutId) {
        // Reuse needs both the same layout id and a view still alive; alternating a short toast
        // and an image toast switches layouts, so each call inflates again and overwrites the
        // cache.
        if (sLayoutId == layoutId && sViewWeakReference != null) {
            View view = sViewWeakReference.get();
            if (view != null) {
                return view;
            }
        }
        // Inflated with no parent, so it is sized by the Toast window.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null);
        sViewWeakReference = new WeakReference<>(view);
        sLayoutId = layoutId;
        return view;
    }

    /**
     * 初始化显示的位置
     *
     * @param gravity Gravity.TOP Gravity.CENTER Gravity.BOTTOM
     * @param xOffset x轴方向的偏移量
     * @param yOffset y轴方向的偏移量
     */
    public static void setGravityAndOffset(int gravity, int xOffset, int yOffset) {
        // Read only when show's runnable builds a toast, so it changes toasts shown after the
        // call, not one already on screen.
        ToastUtil.sGravity = gravity;
        ToastUtil.sXOffset = xOffset;
        ToastUtil.sYOffset = yOffset;
    }

    /**
     * Short toast
     *
     * @param context      上下文
     * @param resImageId   图片资源id
     * @param toastMessage 提示信息
     */
    public static void showImageToast(Context context, int resImageId, String toastMessage) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                final View viewToast = getView(context.getApplicationContext(), R.layout.layout_toast_util_img);
                TextView tvToastMessage = viewToast.findViewById(R.id.tv_toast_message);
                tvToastMessage.setText(toastMessage);
                ImageView ivToastImg = viewToast.findViewById(R.id.ivToastRes);
                ivToastImg.setImageResource(resImageId);
                show(context.getApplicationContext(), viewToast, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Long toast
     *
     * @param context      上下文
     * @param toastMessage 提示信息
     */
    public static void showLongToast(Context context, String toastMessage) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                View viewToast = getView(context.getApplicationContext(), R.layout.layout_toast_util);
                TextView tvToastMessage = viewToast.findViewById(R.id.tv_toast_message);
                tvToastMessage.setText(toastMessage);
                show(context.getApplicationContext(), viewToast, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Short toast
     *
     * @param context      上下文
     * @param toastMessage 提示信息
     */
    public static void showShortToast(Context context, String toastMessage) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                final View viewToast = getView(context.getApplicationContext(), R.layout.layout_toast_util);
                TextView tvToastMessage = viewToast.findViewById(R.id.tv_toast_message);
                tvToastMessage.setText(toastMessage);
                show(context.getApplicationContext(), viewToast, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Short toast
     *
     * @param context      上下文
     * @param toastMessage 提示信息
     */
    public static void showImageToast(Context context, String toastMessage) {
        // No image is set here, so ivToastRes keeps the layout's default on a fresh view, or the
        // image left by the last call when the cached view is reused.
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                final View viewToast = getView(context.getApplicationContext(), R.layout.layout_toast_util_img);
                TextView tvToastMessage = viewToast.findViewById(R.id.tv_toast_message);
                tvToastMessage.setText(toastMessage);
                show(context.getApplicationContext(), viewToast, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 显示Toast
     *
     * @param context  上下文
     * @param view     需要显示的布局
     * @param duration 显示时长
     */
    private static void show(Context context, View view, int duration) {
        // A second post, so the toast is created on a later main-loop pass, after the caller's
        // runnable has already filled in the view.
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                // Cancelling first means a new toast replaces the old one instead of queueing
                // behind it, which also matters because the same cached view may be set into both.
                cancel();
                sToast = new Toast(context);
                sToast.setView(view);
                sToast.setDuration(duration);
                sToast.setGravity(sGravity, sXOffset, sYOffset);
                sToast.show();
            }
        });
    }
}
