/*
 * Bottom-anchored comment box for one post. The send button trims the text, rejects it if empty,
 * and submits it through PostModel with the post's id and the logged-in user's id; the Callback
 * then decides whether the box closes. dismiss is overridden so every close path, including
 * touching outside, hides the keyboard first.
 */
package com.pririvio.jianpro.ui.circle.views;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDialog;

import com.pririvio.baselibrary.RxBusRefreshEvent;
import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.common.interfaces.Callback;
import com.pririvio.jianpro.common.utils.ToastUtils;
import com.pririvio.jianpro.databinding.DialogInputTextMsgBinding;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.ui.circle.beans.PostData;
import com.pririvio.jianpro.ui.circle.models.PostModel;

/**
 * 评论输入框：底部弹出，点击发送后提交评论。
 * On success the listener gets the text, RxBusRefreshEvent(3) makes the post detail reload, and
 * the dialog closes. Empty text is not sent.
 */
public class InputTextMsgDialog extends AppCompatDialog {

    /**
     * The context passed at construction, used for the PostModel call and the input-method lookup
     * in dismiss.
     */
    private Context mContext;
    private PostData mPostData;
    /**
     * Null until onCreate runs, which is why dismiss checks it before touching the edit box.
     */
    private DialogInputTextMsgBinding binding;
    private OnTextSendListener mOnTextSendListener;

    public InputTextMsgDialog(Context context, PostData postData, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        this.mPostData = postData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogInputTextMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        // Full width at the bottom of the screen, with the keyboard shown and the window resized
        // above it.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        binding.confrimBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
    }

    private void sendComment() {
        // Trimming first means text of only spaces counts as empty and is never sent.
        String content = binding.etInputMessage.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.s("请输入评论内容");
            return;
        }
        // Needs a logged-in user, since the user id is read at send time, and mPostData chooses
        // which post is commented on.
        PostModel.getInstance().startComment(mContext, content, mPostData.getId(),
                GlobalBaseInfo.getUserInfo().getUserId(), new Callback<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity data) {
                        // 当点击发送按钮时 回调
                        if (mOnTextSendListener != null) {
                            mOnTextSendListener.onTextSend(content);
                        }
                        // Posted after the listener returns, so subscribers to the refresh event
                        // run after it.
                        RxBus2.get().post(new RxBusRefreshEvent(3));
                        // Clearing before dismiss means showing this same dialog again starts with
                        // an empty box.
                        binding.etInputMessage.setText("");
                        dismiss();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // On failure the dialog stays open with the typed text, so the user can
                        // send again.
                        ToastUtils.s(msg);
                    }
                });
    }

    @Override
    public void dismiss() {
        // The keyboard belongs to the edit box, so it is hidden before the window goes away.
        if (binding != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(binding.etInputMessage.getWindowToken(), 0);
            }
        }
        super.dismiss();
    }

    /**
     * Only one listener is kept; a new call replaces it and null turns notification off.
     */
    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    /**
     * Called with the trimmed text only after the server accepts the comment.
     */
    public interface OnTextSendListener {
        void onTextSend(String msg);
    }
}
