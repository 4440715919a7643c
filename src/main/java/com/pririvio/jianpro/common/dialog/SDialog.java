/*
 * A DialogFragment that shows a title, optional scrollable content and cancel/confirm buttons, and
 * reports presses to an OnSDialogClickListener. It is set up either by Builder.create, which
 * writes the fields directly, or by the deprecated newInstance, whose arguments bundle onCreate
 * copies into the same fields. onCreateDialog then builds the view from those fields and sets a
 * 270dp window width. An optional Counter keeps confirm disabled for three seconds, and onDestroy
 * cancels it.
 */
package com.pririvio.jianpro.common.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.utils.DensityUtil;

public class SDialog extends DialogFragment implements View.OnClickListener {

    public static final String INTENT_KEY_TITLE = "intent_key_title";
    public static final String INTENT_KEY_CONTENT = "intent_key_content";
    public static final String INTENT_KEY_CONTENT_GRAVITY = "intent_key_content_gravity";
    public static final String INTENT_KEY_IS_SINGLE_BUTTON = "intent_key_is_single_button";
    public static final String INTENT_KEY_WITH_COUNT_DOWN = "intent_key_with_count_down";

    private static final String TAG = "SDialog";

    private String mTitle;
    private String mContent;
    /**
     * When set, this is shown in place of mContent, and its text is copied into mContent.
     */
    private SpannableString mContentSpann;
    private boolean mIsSingleButton;
    private int mContentGravity;
    private boolean mWithCountDown;
    /**
     * Default button labels; Builder replaces them only with non-null values.
     */
    private String mLeftText = "取消";
    private String mRightText = "确定";

    /**
     * Receives confirm/cancel events; while it is null, a press only dismisses the dialog.
     */
    private OnSDialogClickListener mListener;
    /**
     * Created only in countdown mode and null otherwise, hence the null check in onDestroy.
     */
    private Counter mCounter;

    @Deprecated
    public static SDialog newInstance(String title, String content, int contentGravity,
                                      boolean isSingleButton, boolean withCountDown) {
        // The values travel in the arguments bundle and are read back in onCreate; they are not
        // assigned to fields here.
        SDialog dialog = new SDialog();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_TITLE, title);
        bundle.putString(INTENT_KEY_CONTENT, content);
        bundle.putInt(INTENT_KEY_CONTENT_GRAVITY, contentGravity);
        bundle.putBoolean(INTENT_KEY_IS_SINGLE_BUTTON, isSingleButton);
        bundle.putBoolean(INTENT_KEY_WITH_COUNT_DOWN, withCountDown);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // A Builder-made dialog has no arguments, so returning here keeps the fields that create()
        // assigned.
        if (bundle == null) {
            return;
        }
        mTitle = bundle.getString(INTENT_KEY_TITLE);
        mContent = bundle.getString(INTENT_KEY_CONTENT);
        // Gravity.CENTER applies only when the key is absent; newInstance always puts it.
        mContentGravity = bundle.getInt(INTENT_KEY_CONTENT_GRAVITY, Gravity.CENTER);
        mIsSingleButton = bundle.getBoolean(INTENT_KEY_IS_SINGLE_BUTTON, false);
        mWithCountDown = bundle.getBoolean(INTENT_KEY_WITH_COUNT_DOWN, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogStyle);

        if (mIsSingleButton) {
            buildSingleButtonUI(dialog);
        } else {
            buildDoubleButtonUI(dialog);
        }

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // dp2px converts 270 density-independent pixels into device pixels for the window
            // width.
            layoutParams.width = DensityUtil.dp2px(270);
            window.setAttributes(layoutParams);
        }
        return dialog;
    }

    private void buildDoubleButtonUI(final Dialog dialog) {
        View view = View.inflate(getActivity(), R.layout.dialog_double_button, null);
        TextView title = view.findViewById(R.id.txt_cyp_dialog_title);
        TextView content = view.findViewById(R.id.txt_cyp_dialog_content);
        TextView cancel = view.findViewById(R.id.txt_cyp_toast_cancel);
        TextView confirm = view.findViewById(R.id.txt_cyp_toast_confirm);

        title.setText(mTitle);
        // The spannable takes precedence over plain content, and its text goes into mContent so
        // the emptiness check below covers both sources.
        if(mContentSpann != null){
            content.setText(mContentSpann);
            mContent = mContentSpann.toString();
        }else{
            content.setText(mContent);
        }
        // Null or empty content hides the content view entirely.
        if (TextUtils.isEmpty(mContent)) {
            content.setVisibility(View.GONE);
        }

        cancel.setText(mLeftText);
        confirm.setText(mRightText);

        // Lets long content scroll inside the TextView.
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        content.setGravity(mContentGravity);

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        dialog.setContentView(view);

        // Confirm starts disabled; the Counter runs for 3000 ms, ticks every 500 ms and re-enables
        // confirm in onFinish.
        if (mWithCountDown) {
            confirm.setEnabled(false);
            mCounter = new Counter(3000, 500, confirm);
            mCounter.start();
        }

        // On dismissal the listener is told onCancel, and the fragment is dismissed along with its
        // dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mListener != null) {
                    mListener.onCancel();
                }
                SDialog.this.dismiss();
            }
        });

    }

    private void buildSingleButtonUI(final Dialog dialog) {

    }


    @Override
    public void onClick(View v) {
        // The listener is called before dismiss, and clicks on any other view do nothing.
        int id = v.getId();
        if (id == R.id.txt_cyp_toast_cancel) {
            if (mListener != null) {
                mListener.onCancel();
            }
            this.dismiss();
        } else if (id == R.id.txt_cyp_toast_confirm) {
            if (mListener != null) {
                mListener.onConfirm();
            }
            this.dismiss();
        }
    }

    public void setOnSDialogClickListener(OnSDialogClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so the counter no longer writes to the button after the fragment is
        // destroyed.
        if (mCounter != null) {
            mCounter.cancel();
        }
    }

    public interface OnSDialogClickListener {
        void onConfirm();
        void onCancel();
    }

    /**
     * Countdown that relabels the given button on each tick and acts when it finishes, reading the
     * outer dialog's mode flag and listener.
     */
    private class Counter extends CountDownTimer {

        private TextView button;

        Counter(long millisInFuture, long countDownInterval, TextView button) {
            super(millisInFuture, countDownInterval);
            this.button = button;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining whole seconds plus one: with 2500 ms left this shows 3, and with 900 ms
            // left it shows 1.
            int countDown = (int) (millisUntilFinished / 1000 + 1);
            if (mIsSingleButton) {
                button.setText(String.format("%d 秒", countDown));
            }else {
                button.setEnabled(false);
                // The button is disabled again on every tick, and cyp_dialog_count_down takes the
                // seconds as its format argument.
                button.setText(getString(R.string.cyp_dialog_count_down, countDown));
            }
        }

        @Override
        public void onFinish() {
            // Single-button mode confirms on its own: it dismisses and then reports onConfirm.
            if (mIsSingleButton) {
                button.setText("0 秒");
                SDialog.this.dismiss();
                if (mListener != null) {
                    mListener.onConfirm();
                }
            }else {
                // Two-button mode re-enables confirm and swaps in a fixed label, which replaces
                // mRightText.
                button.setEnabled(true);
                button.setText("同意");
            }

        }
    }

    /**
     * Collects settings and copies them straight into a new dialog; booleans left unset are false
     * and gravity left unset is 0.
     */
    public static class Builder {
        private String title;
        private String leftText;
        private String rightText;
        private String content;
        private SpannableString contentSpann;
        private boolean isSingleButton;
        private int contentGravity;
        private boolean withCountDown;

        public Builder() {

        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setSpannableContent(SpannableString content) {
            this.contentSpann = content;
            return this;
        }

        public Builder setContentGravity(int gravity) {
            this.contentGravity = gravity;
            return this;
        }

        public Builder setSingleButton(boolean singleButton) {
            this.isSingleButton = singleButton;
            return this;
        }

        public Builder setWithCountDown(boolean withCountDown) {
            this.withCountDown = withCountDown;
            return this;
        }

        /**
         * Unset labels keep the defaults.
         */
        public SDialog create() {
            SDialog sdialog = new SDialog();

            // Title and content are copied even when null, and a null title shows as empty text.
            sdialog.mTitle = title;
            sdialog.mContent = content;
            sdialog.mContentSpann = contentSpann;

            if (leftText != null) sdialog.mLeftText = leftText;
            if (rightText != null) sdialog.mRightText = rightText;

            sdialog.mIsSingleButton = isSingleButton;
            sdialog.mContentGravity = contentGravity;
            sdialog.mWithCountDown = withCountDown;

            return sdialog;
        }
    }
}
