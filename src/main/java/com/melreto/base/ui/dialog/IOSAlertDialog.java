/*
 * A deprecated alert dialog with an optional title, an optional message and up to two buttons,
 * each with its own optional click callback. Callers fill an IOSAlertDialog.Builder, whose build()
 * copies every setting into the private fields through the widest constructor. onCreateView
 * inflates the layout and hides any title, message or button whose text is null or empty. It also
 * applies colors, text sizes, bold message text and cancelability, treating -1, 0, -13.0f and an
 * empty string as keep the default. onCreate wires both buttons to onViewClicked, which runs the
 * matching callback and then dismisses the dialog.
 */
package com.melreto.base.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melreto.base.databinding.BaseDialogIosAlertBinding;
import com.melreto.base.utils.CornerUtils;
import com.melreto.common.R;
import com.melreto.core.utils.StringUtil;
import com.melreto.widget.dialog.BaseDialog;

/**
 * 弹框
 * 标题、左边按钮、右边按钮，最多设置两个点击事件
 */
@Deprecated
public class IOSAlertDialog extends BaseDialog<IOSAlertDialog> {

    /**
     * Assigned only in onCreateView; onCreate and the click handling read it afterwards.
     */
    private BaseDialogIosAlertBinding mBinding;
    /**
     * Either listener may be null; the matching button still dismisses the dialog when tapped.
     */
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;
    //默认左边的按钮文字
    private String leftClickText = "取消";
    //默认右边的按钮文字
    private String rightClickText = "确认";
    private String title;
    private String msg;
    //左边按钮的颜色资源 id，-1 或 0 时使用默认颜色
    private int leftClickColor = -1;

    //右边按钮的颜色资源 id，-1 或 0 时使用默认颜色
    private int rightClickColor = -1;
    /**
     * Title size in sp; -1 marks it unset and keeps the layout's size.
     */
    private int titleTextSize = -1;
    /**
     * Message size in sp; -1 marks it unset.
     */
    private int centerMsgTextSize = -1;
    /**
     * A second message-size override in sp with -13.0f as its unset marker. Any other value,
     * including 0, is applied.
     */
    private float mesSize = -13.0f;

    /**
     * 是否可取消；可点击屏幕外部取消
     */
    private boolean isCancle = true;

    /**
     * Acts as a flag: any non-empty value makes the message text fake-bold, and its contents are
     * not otherwise read.
     */
    private String isBoldContent = "";


    /**
     * Sets only the right callback, title and message. Every other field keeps its initialiser, so
     * both buttons show their default texts and the left one only dismisses.
     */
    private IOSAlertDialog(Context context, View.OnClickListener rightClickListener, String title, String msg) {
        super(context);
        this.rightClickListener = rightClickListener;
        this.title = title;
        this.msg = msg;
    }

    /**
     * Takes a left callback and the cancel flag. The right button keeps its default text with no
     * callback, so tapping it only closes the dialog.
     */
    private IOSAlertDialog(Context context, View.OnClickListener leftClickListener, String title, String msg, String leftClickText, boolean cancel) {
        super(context);
        this.leftClickListener = leftClickListener;
        this.title = title;
        this.msg = msg;
        this.leftClickText = leftClickText;
        this.isCancle = cancel;
    }

    private IOSAlertDialog(Context context, String title, String msg, String leftClickText) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.leftClickText = leftClickText;
    }

    /**
     * 左侧点击监听
     */
    private IOSAlertDialog(Context context, String title, String msg, String leftClickText, View.OnClickListener leftClickListener) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.leftClickText = leftClickText;
        this.leftClickListener = leftClickListener;
    }


    private IOSAlertDialog(Context context, String title, String msg, String leftClickText, boolean cancel) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.leftClickText = leftClickText;
        this.isCancle = cancel;
    }


    /**
     * 两个按钮
     */
    private IOSAlertDialog(Context context, View.OnClickListener leftClickListener, View.OnClickListener rightClickListener, String title, String msg, String leftClickText, String rightClickText) {
        super(context);
        this.leftClickListener = leftClickListener;
        this.rightClickListener = rightClickListener;
        this.title = title;
        this.msg = msg;
        this.leftClickText = leftClickText;
        this.rightClickText = rightClickText;
    }

    /**
     * 无标题
     */
    private IOSAlertDialog(Context context, View.OnClickListener rightClickListener, String msg, String leftClickText, String rightClickText) {
        // Leaves title null, so onCreateView hides the title view; the left button gets text but
        // no callback.
        super(context);
        this.rightClickListener = rightClickListener;
        this.msg = msg;
        this.leftClickText = leftClickText;
        this.rightClickText = rightClickText;
    }

    /**
     * 自定义标题
     */
    private IOSAlertDialog(Context context, View.OnClickListener rightClickListener, String title, String msg, String leftClickText, String rightClickText) {
        super(context);
        this.rightClickListener = rightClickListener;
        this.title = title;
        this.msg = msg;
        this.leftClickText = leftClickText;
        this.rightClickText = rightClickText;
    }

    /**
     * @param leftClickListener  左边点击事件
     * @param rightClickListeenr 右边点击事件
     * @param title              弹窗标题
     * @param msg                弹窗内容（居中显示）
     * @param leftClickText      左边按钮的文字
     * @param rightClickText     右边按钮的文字
     * @param leftClickColor     左边按钮文字颜色资源 id
     * @param rightClickColor    右边按钮文字颜色资源 id
     */
    private IOSAlertDialog(Context context, View.OnClickListener leftClickListener, View.OnClickListener rightClickListeenr, String title, String msg, String leftClickText, String rightClickText, int leftClickColor, int rightClickColor) {
        super(context);
        this.rightClickListener = rightClickListeenr;
        this.leftClickListener = leftClickListener;
        this.title = title;
        this.msg = msg;
        this.leftClickText = leftClickText;
        this.rightClickText = rightClickText;
        this.leftClickColor = leftClickColor;
        this.rightClickColor = rightClickColor;
    }


    /**
     * @param leftClickListener  左边点击事件
     * @param rightClickListeenr 右边点击事件
     * @param title              弹窗标题
     * @param msg                弹窗内容（居中显示）
     * @param leftClickText      左边按钮的文字
     * @param rightClickText     右边按钮的文字
     * @param leftClickColor     左边按钮文字颜色资源 id
     * @param rightClickColor    右边按钮文字颜色资源 id
     */
    private IOSAlertDialog(Context context, View.OnClickListener leftClickListener, View.OnClickListener rightClickListeenr, String title, String msg, String leftClickText, String rightClickText, int leftClickColor, int rightClickColor, int centerMsgTextSize) {
        super(context);
        this.rightClickListener = rightClickListeenr;
        this.leftClickListener = leftClickListener;
        this.title = title;
        this.msg = msg;
        this.leftClickText = leftClickText;
        this.rightClickText = rightClickText;
        this.leftClickColor = leftClickColor;
        this.rightClickColor = rightClickColor;
        this.centerMsgTextSize = centerMsgTextSize;
    }

    /**
     * Same as the nine-argument form, plus isBoldContent; the cancel flag stays at its default of
     * true.
     */
    private IOSAlertDialog(Context context, View.OnClickListener leftClickListener, View.OnClickListener rightClickListeenr, String title, String msg, String leftClickText, String rightClickText, int leftClickColor, int rightClickColor, String isBoldContent) {
        super(context);
        this.rightClickListener = rightClickListeenr;
        this.leftClickListener = leftClickListener;
        this.title = title;
        this.msg = msg;
        this.leftClickText = leftClickText;
        this.rightClickText = rightClickText;
        this.leftClickColor = leftClickColor;
        this.rightClickColor = rightClickColor;
        this.isBoldContent = isBoldContent;
    }

    /**
     * @param leftClickListener  左边点击事件
     * @param rightClickListeenr 右边点击事件
     * @param title              弹窗标题
     * @param msg                弹窗内容（居中显示）
     * @param leftClickText      左边按钮的文字
     * @param rightClickText     右边按钮的文字
     * @param leftClickColor     左边按钮文字颜色资源 id
     * @param rightClickColor    右边按钮文字颜色资源 id
     */
    private IOSAlertDialog(Context context, View.OnClickListener leftClickListener, View.OnClickListener rightClickListeenr, String title, String msg, String leftClickText, String rightClickText, int leftClickColor, int rightClickColor, boolean isCancle) {
        super(context);
        this.rightClickListener = rightClickListeenr;
        this.leftClickListener = leftClickListener;
        this.title = title;
        this.msg = msg;
        this.leftClickText = leftClickText;
        this.rightClickText = rightClickText;
        this.leftClickColor = leftClickColor;
        this.rightClickColor = rightClickColor;
        this.isCancle = isCancle;
    }

    private IOSAlertDialog(Context context, View.OnClickListener leftClickListener, View.OnClickListener rightClickListeenr, String title, String msg, String leftClickText, String rightClickText, int leftClickColor, int rightClickColor, boolean isCancle, String isBoldContent) {
        super(context);
        this.rightClickListener = rightClickListeenr;
        this.leftClickListener = leftClickListener;
        this.title = title;
        this.msg = msg;
        this.leftClickText = leftClickText;
        this.rightClickText = rightClickText;
        this.leftClickColor = leftClickColor;
        this.rightClickColor = rightClickColor;
        this.isBoldContent = isBoldContent;
        this.isCancle = isCancle;
    }





    /**
     * @param rightClickListeenr 右边点击事件
     * @param msg                弹窗内容（居中显示）
     * @param mesSize            自定义字号
     * @param leftClickText      左边按钮的文字
     * @param rightClickText     右边按钮的文字
     * @param leftClickColor     左边按钮文字颜色资源 id
     * @param rightClickColor    右边按钮文字颜色资源 id
     */
    private IOSAlertDialog(Context context, View.OnClickListener rightClickListeenr, String msg, float mesSize, String leftClickText, String rightClickText, int leftClickColor, int rightClickColor) {
        // No title is set, so the title view is hidden. The message size comes only from mesSize,
        // because centerMsgTextSize stays -1.
        super(context);
        this.rightClickListener = rightClickListeenr;
        this.msg = msg;
        this.mesSize = mesSize;
        this.leftClickText = leftClickText;
        this.rightClickText = rightClickText;
        this.leftClickColor = leftClickColor;
        this.rightClickColor = rightClickColor;
    }


    private IOSAlertDialog(Context context, View.OnClickListener rightClickListeenr, String title, String msg, String leftClickText, String rightClickText, int leftClickColor, int rightClickColor) {
        super(context);

        this.rightClickListener = rightClickListeenr;
        this.title = title;
        this.msg = msg;
        this.leftClickText = leftClickText;
        this.rightClickText = rightClickText;
        this.leftClickColor = leftClickColor;
        this.rightClickColor = rightClickColor;
    }


    private IOSAlertDialog(Context context, View.OnClickListener rightClickListeenr, String title, String msg, String leftClickText, String rightClickText, int leftClickColor, int rightClickColor, int centerMsgTextSize) {
        super(context);

        this.rightClickListener = rightClickListeenr;
        this.title = title;
        this.msg = msg;
        this.leftClickText = leftClickText;
        this.rightClickText = rightClickText;
        this.leftClickColor = leftClickColor;
        this.rightClickColor = rightClickColor;
        this.centerMsgTextSize = centerMsgTextSize;
    }

    /**
     * @param leftClickListener  左边点击事件
     * @param rightClickListeenr 右边点击事件
     * @param title              弹窗标题
     * @param msg                弹窗内容（居中显示）
     * @param leftClickText      左边按钮的文字
     * @param rightClickText     右边按钮的文字
     * @param leftClickColor     左边按钮文字颜色资源 id
     * @param rightClickColor    右边按钮文字颜色资源 id
     */
    private IOSAlertDialog(Context context, View.OnClickListener leftClickListener, View.OnClickListener rightClickListeenr, String title, String msg, String leftClickText, String rightClickText, int leftClickColor, int rightClickColor, int titleTextSize, int centerMsgTextSize, float mesSize, boolean isCancle, String isBoldContent) {
        // The constructor Builder.build uses. It overwrites every field, so the initialisers above
        // matter only for the narrower constructors. Because the Builder's button texts start
        // null, a built dialog has no default button texts.
        super(context);
        this.rightClickListener = rightClickListeenr;
        this.leftClickListener = leftClickListener;
        this.title = title;
        this.msg = msg;
        this.leftClickText = leftClickText;
        this.rightClickText = rightClickText;
        this.leftClickColor = leftClickColor;
        this.rightClickColor = rightClickColor;
        this.titleTextSize = titleTextSize;
        this.centerMsgTextSize = centerMsgTextSize;
        this.mesSize = mesSize;
        this.isBoldContent = isBoldContent;
        this.isCancle = isCancle;
    }

    /**
     * Builds the content view and is the only place mBinding is assigned. onCreate below relies on
     * this having run during super.onCreate.
     */
    @Override
    public View onCreateView() {
        widthScale(0.8f);
        mBinding = BaseDialogIosAlertBinding.inflate(LayoutInflater.from(mContext));
        View inflate = mBinding.getRoot();
        // Replaces the layout root's background with a white card whose corners have a radius of
        // dp2px(10).
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(10)));
        // 是否可取消；可点击屏幕外部取消
        if (!isCancle) {
            // With the default of true, nothing is called here and the base dialog's own cancel
            // behaviour stays in force. False blocks both back-key cancel and outside taps.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }

        // A null or empty text hides the button and the divider. For example, a Builder given only
        // setRightClickText passes null for the left text, leaving a single right button.
        if (!TextUtils.isEmpty(leftClickText)) {
            mBinding.leftClick.setText(leftClickText);
        } else {
            mBinding.leftClick.setVisibility(View.GONE);
            mBinding.btnSplit.setVisibility(View.GONE);
        }

        // Either hidden button also hides btnSplit, so the divider shows only when both texts are
        // present.
        if (!TextUtils.isEmpty(rightClickText)) {
            mBinding.rightClick.setText(rightClickText);
        } else {
            mBinding.rightClick.setVisibility(View.GONE);
            mBinding.btnSplit.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(title)) {
            mBinding.mTitle.setText(title);
        } else {
            mBinding.mTitle.setVisibility(View.GONE);
        }
        // A null or empty msg hides the message view instead of showing blank text.
        if (TextUtils.isEmpty(msg)) {
            mBinding.tvMessage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(msg)) {
            mBinding.tvMessage.setText(msg);
        }
        // Both values are color resource ids resolved through ContextCompat.getColor, so a raw
        // color int here would be looked up as an id. The left color defaults to color_14BDC8 and
        // the right to color_9CA1A5.
        mBinding.leftClick.setTextColor(leftClickColor == -1 || leftClickColor == 0 ? ContextCompat.getColor(mContext, R.color.color_14BDC8) : ContextCompat.getColor(mContext, leftClickColor));
        mBinding.rightClick.setTextColor(rightClickColor == -1 || rightClickColor == 0 ? ContextCompat.getColor(mContext, R.color.color_9CA1A5) : ContextCompat.getColor(mContext, rightClickColor));
        if (titleTextSize != -1) {
            // setTextSize(float) takes scaled pixels, so a value of 18 gives 18 sp.
            mBinding.mTitle.setTextSize(titleTextSize);
        }
        if (centerMsgTextSize != -1) {
            mBinding.tvMessage.setTextSize(centerMsgTextSize);
        }
        // Applied after centerMsgTextSize, so this value wins when both are set. For example,
        // centerMsgTextSize 16 and mesSize 14 leave the message at 14 sp.
        if (mesSize != -13.0f) {
            mBinding.tvMessage.setTextSize(mesSize);
        }
        // Only the presence of a non-empty string matters. The fake-bold flag is set on the
        // message's own paint and stays on for this view.
        if (!StringUtil.isNullOrEmpty(isBoldContent)) {
            mBinding.tvMessage.getPaint().setFakeBoldText(true);
        }


        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * Calls super first because the binding comes from onCreateView. Both buttons share one
     * handler that tells them apart by view id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.leftClick.setOnClickListener(this::onViewClicked);
        mBinding.rightClick.setOnClickListener(this::onViewClicked);
    }

    /**
     * Runs the matching side's callback, if any, before dismiss(), so a null callback still closes
     * the dialog. Clicks from any other view id are ignored.
     */
    public void onViewClicked(View view) {
        int id = view.getId();

        if (id == com.melreto.base.R.id.leftClick) {
            if (leftClickListener != null) {
                leftClickListener.onClick(view);
            }
            dismiss();
        } else if (id == com.melreto.base.R.id.rightClick) {
            if (rightClickListener != null) {
                rightClickListener.onClick(view);
            }
            dismiss();
        }
    }

    /**
     * Collects settings using the same unset markers as the dialog fields, except that both button
     * texts start null, so a button appears only if its text is set. Each setter returns this for
     * chaining. build() makes a new dialog from the current values each time it is called, so one
     * Builder can produce several dialogs.
     */
    public static class Builder {
        private Context context;

        private View.OnClickListener leftClickListener;
        private View.OnClickListener rightClickListener;
        private String leftClickText;
        private String rightClickText;
        private String title;
        private String msg;
        private int leftClickColor = -1;
        private int rightClickColor = -1;
        private int titleTextSize = -1;
        private int centerMsgTextSize = -1;
        private float mesSize = -13.0f;
        private boolean isCancle = true;
        private String isBoldContent = "";


        public Builder(Context context) {
            this.context = context;
        }

        public IOSAlertDialog build() {
            // Argument order must match the widest constructor exactly. Several neighbouring
            // parameters share a type, so a swap here would still compile.
            return new IOSAlertDialog(context, leftClickListener, rightClickListener, title, msg, leftClickText, rightClickText, leftClickColor, rightClickColor, titleTextSize, centerMsgTextSize, mesSize, isCancle, isBoldContent);
        }

        public Builder setRightClickListener(View.OnClickListener rightClickListener) {
            this.rightClickListener = rightClickListener;
            return this;
        }

        public Builder setLeftClickListener(View.OnClickListener leftClickListener) {
            this.leftClickListener = leftClickListener;
            return this;
        }


        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setLeftClickText(String leftClickText) {
            this.leftClickText = leftClickText;
            return this;
        }

        public Builder setRightClickText(String rightClickText) {
            this.rightClickText = rightClickText;
            return this;
        }

        /**
         * Takes a color resource id, not a color int; -1 or 0 keeps the default left color.
         */
        public Builder setLeftClickColor(int leftClickColor) {
            this.leftClickColor = leftClickColor;
            return this;
        }

        /**
         * Takes a color resource id; -1 or 0 keeps the default right color.
         */
        public Builder setRightClickColor(int rightClickColor) {
            this.rightClickColor = rightClickColor;
            return this;
        }

        /**
         * In sp; -1 leaves the layout's title size.
         */
        public Builder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        /**
         * In sp; -1 leaves it unset, and a later setMesSize value overrides it when the dialog is
         * shown.
         */
        public Builder setCenterMsgTextSize(int centerMsgTextSize) {
            this.centerMsgTextSize = centerMsgTextSize;
            return this;
        }

        /**
         * -13.0f leaves it unset; any other value overrides setCenterMsgTextSize.
         */
        public Builder setMesSize(float mesSize) {
            this.mesSize = mesSize;
            return this;
        }

        /**
         * False stops back-key cancel and outside taps. The buttons still close the dialog through
         * onViewClicked.
         */
        public Builder setCancle(boolean cancle) {
            isCancle = cancle;
            return this;
        }

        /**
         * Any non-empty string turns on bold message text; an empty string keeps normal weight.
         */
        public Builder setIsBoldContent(String isBoldContent) {
            this.isBoldContent = isBoldContent;
            return this;
        }
    }
}
