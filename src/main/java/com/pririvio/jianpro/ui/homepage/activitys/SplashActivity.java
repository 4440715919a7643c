/*
 * Shows the splash layout with a translucent status bar, then one second after the screen resumes
 * opens MainActivity and finishes itself. onCreate finishes at once when this activity is not the
 * root of its task, so no splash is shown on top of a task that is already running. onResume posts
 * a delayed Handler task that runs startApp and then startHomePage. A back key-down is caught in
 * dispatchKeyEvent before onBackPressed, which itself ignores back. isServiceWork is a separate
 * helper that looks for a service class name among the running services.
 */
package com.pririvio.jianpro.ui.homepage.activitys;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.pririvio.jianpro.MainActivity;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.common.utils.PermissionsChecker;
import com.pririvio.jianpro.common.utils.StatusBarUtil;

import java.util.List;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";

    private static final String PACKAGE_URL_SCHEME = "package:";
    private boolean isNetwork = true;
    private boolean isOutJump = false;
    private SharedPreferences preferences;
    PermissionsChecker mPermissionsChecker;

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume posts a new one-second delayed jump, so returning to this screen schedules
        // another one.
        tojump();
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Finishing before setContentView means nothing is drawn and no jump is scheduled for a
        // duplicate launch.
        if (!this.isTaskRoot()) {//判断该Activity是不是任务空间的源Activity
            finish();
            return;
        }
        setContentView(R.layout.splash);
        mPermissionsChecker = new PermissionsChecker(this);

        StatusBarUtil.setTranslucent(this);
    }


    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
    }

    /**
     * Back presses that reach this method do nothing; dispatchKeyEvent handles the back key-down
     * earlier.
     */
    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }

    public void init() {
        CLogger.i("onCreate", "---msg---开始上传日志");
        preferences = getSharedPreferences("CYP", Context.MODE_PRIVATE);
    }


    private void tojump() {
        // A Handler created with no Looper here binds to the calling thread's looper, the main
        // thread in onResume, so startApp runs on the UI thread after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startApp();

            }
        }, 1000);
    }

    private void startApp() {
        startHomePage();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of back is intercepted; the key-up and all other keys go through
        // normal dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // isNetwork starts true and nothing shown here changes it, so back finishes the
            // activity and then ends the whole app process.
            if (isNetwork) {
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                return true;
            }
            return false;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    private void startHomePage() {
        Log.e("==push==", "startHomePage");
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so back from MainActivity does not
        // return here.
        finish();
    }

    /**
     * 判断服务是否运行
     */
    public boolean isServiceWork(Context mContext, String serviceName) {
        boolean isWork = false;
        ActivityManager myManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        // At most 40 services are returned, so a matching service beyond that count reads as not
        // running; from Android 8.0 this call returns only the caller's own services.
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(40);
        if (runningService.size() <= 0) {
            return false;
        }
        for (int i = 0; i < runningService.size(); i++) {
            // The match is on the exact fully qualified class name of the service component.
            if (runningService.get(i).service.getClassName().toString()
                    .equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    private void checkPermisstion() {
    }
}
