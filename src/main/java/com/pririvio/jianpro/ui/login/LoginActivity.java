/*
 * Runs the phone-number login screen: the user enters a mobile number, requests an SMS code
 * through MyModel, types the code, ticks the agreement checkbox and taps login. Two text watchers
 * share the phoneEmpty and codeEmpty flags, so the login button stays grey and disabled until both
 * fields hold text. A 60-second CountDownTimer starts only after a successful code request, and
 * while it runs it locks the resend button and shows the seconds left. On a successful login the
 * user info is saved, a login event is broadcast, the route in path is followed if one is set, and
 * the screen closes.
 */
package com.pririvio.jianpro.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pririvio.baselibrary.AppUtils;
import com.pririvio.baselibrary.RxBusLoginEvent;
import com.pririvio.baselibrary.UserBean;
import com.pririvio.baselibrary.UserInfo;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.common.StringUtils;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.common.utils.ToastUtils;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.ui.homepage.beans.PhoneCodeBean;
import com.pririvio.jianpro.ui.homepage.models.MyModel;
import com.pririvio.jianpro.webview.WebviewActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener{
    private static final String TAG = "LoginActivity";

    /**
     * Route to open after a successful login; when it is empty, saveUserInfo only finishes the
     * screen.
     */
    public String path;//路由目标位置
    /**
     * Created once in init and reused for every resend, so each new start counts from 60 seconds
     * again; onDestroy cancels it.
     */
    private CountDownTimer timer;

    @BindView(R.id.phone_num_edit)
    EditText phone_num_edit;
    @BindView(R.id.key_edit)
    EditText key_edit;
    @BindView(R.id.countdown_tv)
    TextView countdown_tv;
    @BindView(R.id.login_btn)
    TextView login_btn;
    @BindView(R.id.phone_delete_iv)
    ImageView phone_delete_iv;
    @BindView(R.id.code_delete_iv)
    ImageView code_delete_iv;
    // 同意协议
    @BindView(R.id.protocol_read_agree_chb)
    CheckBox protocol_read_agree_chb;
    @BindView(R.id.read_agree_cyp_protocol)
    TextView read_agree_cyp_protocol;
    @BindView(R.id.read_agree_cyp_yinsi_protocol)
    TextView read_agree_cyp_yinsi_protocol;

    private MyHandler mhandler;
    /**
     * Obtained from ViewModelProviders in init, so it is scoped to this activity; it sends both
     * the code request and the login request.
     */
    private MyModel myCYPModel;
    /**
     * Shared by both watchers: each one updates its own flag and reads the other's, so the login
     * button is enabled only when both fields hold text. Both start true, matching the empty
     * fields at launch.
     */
    private boolean phoneEmpty=true,codeEmpty=true;
    private PhoneTextWatcher watcher;
    private CodeTextWatcher codeWatcher;

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        this.setToolBarVisible(false);
        myCYPModel = ViewModelProviders.of(this).get(MyModel.class);

        // Counts 60 seconds and ticks once a second. Integer division gives the whole seconds
        // left, so 42,300 ms left gives 42 and the text "42s后重发".
        timer = new CountDownTimer(60*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long s = millisUntilFinished / 1000;
                CLogger.i("",s+"");
                SpannableString spannableString = new SpannableString(s+"s后重发");
                countdown_tv.setText(spannableString);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button text and colour change and the button is
                // enabled again, so a new code can be requested.
                countdown_tv.setText("重新发送");
                countdown_tv.setTextColor(Color.parseColor("#fe5f55"));

                countdown_tv.setEnabled(true);
            }
        };

        login_btn.setOnClickListener(this);
        countdown_tv.setOnClickListener(this);
        watcher = new PhoneTextWatcher(phone_num_edit);
        phone_num_edit.addTextChangedListener(watcher);
        codeWatcher = new CodeTextWatcher(key_edit);
        key_edit.addTextChangedListener(codeWatcher);
        phone_delete_iv.setOnClickListener(this);
        code_delete_iv.setOnClickListener(this);

        // 隐私协议...
        read_agree_cyp_yinsi_protocol.setOnClickListener(this);
        read_agree_cyp_protocol.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further onTick or onFinish calls, which would otherwise keep
        // writing to countdown_tv after the screen is gone.
        timer.cancel();
    }

    public static void startActivity(Activity activity){
        Intent intent = new Intent(activity,LoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.countdown_tv://发送验证码按钮事件
                String phoneNum = phone_num_edit.getText().toString();//获取手机号
                // The number is checked locally before any request, so an invalid number never
                // reaches the model.
                if (!StringUtils.checkTel(phoneNum)){
                    Toast.makeText(this, "手机号不正确", Toast.LENGTH_SHORT).show();
                    return;
                }

                myCYPModel.sendMsgCode(this, phoneNum, new GenericCallback<PhoneCodeBean>() {
                    @Override
                    public void onSuccess(PhoneCodeBean phoneCodeBean) {
                        CLogger.i(TAG,": "+ phoneCodeBean.getData());
                        // The timer starts only after the server reports success; a failed request
                        // leaves the button enabled and the text unchanged, and shows why.
                        timer.start();
                        // Disabling the button blocks repeated sends until onFinish enables it
                        // again 60 seconds later.
                        countdown_tv.setEnabled(false);
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.s(errorMsg);
                    }
                });
                break;
            case R.id.login_btn://登录...
                login();
                break;
            case R.id.read_agree_cyp_protocol://协议
                WebviewActivity.startActivity(this, "https://www.vendor.example/admin/img/yhxy.html","用户协议");
                break;
            case R.id.read_agree_cyp_yinsi_protocol://隐私
                WebviewActivity.startActivity(this, "https://www.vendor.example/admin/img/yszc.html","隐私");
                break;
            case R.id.phone_delete_iv://清除文本框中的内容
                phone_num_edit.setText("");
                break;
            case R.id.code_delete_iv://清除验证码框内容
                key_edit.setText("");
                break;
        }
    }

    /** 手机号验证码登录 */
    private boolean login() {
        // Checks run in this order: number present, number valid, code present, agreement ticked.
        // The first check that fails shows a toast and returns false, and no request is sent.
        final boolean[] isSuccuss = new boolean[1];

        // Both inputs are trimmed, so a number typed with spaces around it still passes the empty
        // and format checks.
        String mobile =phone_num_edit.getText().toString().trim();
        final String code = key_edit.getText().toString().trim();

        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this,"用户名不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!StringUtils.checkTel(mobile)) {
            Toast.makeText(this,"请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this,"验证码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }

        //同意协议
        if (!protocol_read_agree_chb.isChecked()){
            Toast.makeText(this,"请同意用户用户协议", Toast.LENGTH_SHORT).show();
            return false;
        }

        // The request body uses the keys "mobile" and "code". On success the returned user info
        // goes to saveUserInfo, which ends the screen; on failure the server's message is shown.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);

        myCYPModel.login(this, map, new GenericCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {

                //保存用户信息
                saveUserInfo(userBean.getData());

                isSuccuss[0] = true;
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.s(errorMsg);
                isSuccuss[0] = false;
            }
        });
        return isSuccuss[0];
    }

    /**
     * The user info is saved before the login event is posted. Then the route in path, if set,
     * opens with this activity's own intent extras passed on. The screen finishes whether or not a
     * route was followed.
     */
    private void saveUserInfo(UserInfo userInfo) {

        GlobalBaseInfo.saveUserInfo(AppUtils.getContext(),userInfo);
        RxBusLoginEvent event = new RxBusLoginEvent(RxBusLoginEvent.STATUS_LOGIN);
        RxBus2.get().post(event);
        // 跳转目标位置
        if (!com.xuexiang.xutil.common.StringUtils.isEmpty(path)){
            ARouter.getInstance().build(path).with(getIntent().getExtras()).navigation();
        }

        finish();

    }

    /**
     * Returning true for the back key consumes it, so pressing back does not close this screen;
     * every other key gets the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 重写返回按钮 屏蔽它！
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * After each edit, keeps the phone field's delete icon and the login button in step with the
     * text.
     */
    private class PhoneTextWatcher implements TextWatcher {

        private EditText editText;

        /**
         * 构造函数
         *
         * @param editText 输入框
         */
        PhoneTextWatcher(EditText editText) {
            this.editText = editText;
        }

        //在输入完后调用
        @Override
        public void afterTextChanged(Editable s) {
            String string=s.toString();
            if (!phoneEmpty && !codeEmpty)//都不为空
                login_btn.setBackgroundResource(R.drawable.btn_primary_cricle);
            // Emptying the phone field marks it empty, hides its delete icon, and greys out and
            // disables the login button, whatever the code field holds.
            if (TextUtils.isEmpty(string)){//为空
                phoneEmpty = true;
                phone_delete_iv.setVisibility(View.INVISIBLE);
                login_btn.setBackgroundResource(R.drawable.btn_grey_cricle);
                login_btn.setEnabled(false);
                return;
            }
            phoneEmpty = false;
            phone_delete_iv.setVisibility(View.VISIBLE);
            // The button is enabled again only if the code field also holds text, read from the
            // flag that CodeTextWatcher keeps.
            if (!phoneEmpty && !codeEmpty){//都不为空
                login_btn.setBackgroundResource(R.drawable.btn_primary_cricle);
                login_btn.setEnabled(true);
            }
            CLogger.i("xxx", string+"||phoneEmpty:"+phoneEmpty+"||codeEmpty:"+codeEmpty);
            // The format check waits until 11 characters are typed, so a partial number such as 10
            // digits shows no toast.
            if (string.length()==11&&!StringUtils.checkTel(string)){
                Toast.makeText(LoginActivity.this, "手机号不正确", Toast.LENGTH_SHORT).show();
            }
        }

        //在输入前调用
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        //在输入时调用
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
    }
    /**
     * Does the same job as PhoneTextWatcher for the code field: it sets codeEmpty and toggles the
     * code delete icon and the login button.
     */
    private class CodeTextWatcher implements TextWatcher {

        private EditText editText;

        /**
         * 构造函数
         *
         * @param editText 输入框
         */
        CodeTextWatcher(EditText editText) {
            this.editText = editText;
        }

        //在输入完后调用
        @Override
        public void afterTextChanged(Editable s) {
            String string=s.toString();
            // An empty code field disables the login button even when the phone field is filled.
            if (TextUtils.isEmpty(string)){//为空
                codeEmpty = true;
                code_delete_iv.setVisibility(View.INVISIBLE);
                login_btn.setBackgroundResource(R.drawable.btn_grey_cricle);
                login_btn.setEnabled(false);
                return;
            }
            codeEmpty = false;
            code_delete_iv.setVisibility(View.VISIBLE);
            // The button is enabled only when phoneEmpty, kept by the phone watcher, is also
            // false.
            if (!phoneEmpty && !codeEmpty){//都不为空
                login_btn.setBackgroundResource(R.drawable.btn_primary_cricle);
                login_btn.setEnabled(true);
            }
            CLogger.i("xxx", string+"||phoneEmpty:"+phoneEmpty+"||codeEmpty:"+codeEmpty);
            if (string.length()==11&&!StringUtils.checkTel(string)){
                Toast.makeText(LoginActivity.this, "手机号不正确", Toast.LENGTH_SHORT).show();
            }
        }

        //在输入前调用
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        //在输入时调用
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
    }

    /**
     * Holds the activity through a WeakReference, so a queued message cannot keep it alive;
     * handleMessage only passes the message to Handler.
     */
    private static class MyHandler extends Handler {
        private WeakReference<LoginActivity> mActivity;

        public MyHandler(LoginActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

}
