/*
 * Tests MyModel's network calls against the DietServer backend through GenericCallback, the way
 * the screens call them. into adapts a callback so that success stores the data and failure stores
 * the message in one AtomicReference. A test can then wait until either value arrives and tell
 * them apart by type. One test covers login with a wrong code, the right code, a server outage and
 * no network. The other checks that a call without a token opens LoginActivity only after privacy
 * consent is stored.
 */
package com.pririvio.jianpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.pririvio.baselibrary.SharedPrefersUtils;
import com.pririvio.baselibrary.UserBean;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.ui.homepage.beans.MineBean;
import com.pririvio.jianpro.ui.homepage.beans.PhoneCodeBean;
import com.pririvio.jianpro.ui.homepage.models.MyModel;
import com.pririvio.jianpro.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.DietServer;

/** The network layer against the stand-in backend, through the models as the screens call them. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MyModel model = new MyModel();

    @Before
    public void setUp() {
        Harness.server();
    }

    private static <T> GenericCallback<T> into(AtomicReference<Object> result) {
        return new GenericCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result.set(data);
            }

            @Override
            public void onFailure(Throwable t, String msg) {
                result.set(msg);
            }
        };
    }

    /**
     * Sends a login with the fixed phone and the given code and waits for either callback. It
     * returns a UserBean on success or the failure message string.
     */
    private Object login(String code) {
        AtomicReference<Object> result = new AtomicReference<>();
        Map<String, String> params = new HashMap<>();
        params.put("mobile", Harness.PHONE);
        params.put("code", code);
        model.login(app, params, into(result));
        Harness.await("login answer", () -> result.get() != null);
        return result.get();
    }

    @Test
    public void loginAcceptsOnlyTheSentCodeAndOtherCodesOrAnOutageReachOnFailure() {
        AtomicReference<Object> sent = new AtomicReference<>();
        model.sendMsgCode(app, Harness.PHONE, this.<PhoneCodeBean>into(sent));
        Harness.await("code sent", () -> sent.get() != null);
        String code = DietServer.smsCode(Harness.PHONE);

        // The wrong code is chosen to differ from the real one. It is 000000, unless the sent code
        // happens to be 000000, in which case 111111 is used.
        assertEquals("验证码错误", login(code.equals("000000") ? "111111" : "000000"));
        UserBean user = (UserBean) login(code);
        assertEquals("10001", user.getData().getUserId());
        assertFalse(user.getData().getAccessToken().isEmpty());

        DietServer.setDown(true);
        // With the server down, the failure message contains the 503 status.
        assertTrue(String.valueOf(login(code)).contains("503"));
        // Clearing the active network makes the login fail with the check_net_connection string as
        // its message.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(app.getString(R.string.check_net_connection), login(code));
    }

    @Test
    public void missingTokenSendsToLoginOnlyAfterConsent() throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        model.getMineInfo(app, new HashMap<>(), this.<MineBean.DataBean>into(result));
        // Without stored consent a missing token must not open login. A fixed half-second sleep
        // and a looper idle give any redirect time to appear before the test asserts that none
        // did.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        SharedPrefersUtils.putValue(app, "PrivateDialog", true);
        model.getMineInfo(app, new HashMap<>(), this.<MineBean.DataBean>into(result));
        AtomicReference<Intent> started = new AtomicReference<>();
        // updateAndGet keeps the first intent found, so an intent consumed by one poll is not lost
        // on the next retry.
        Harness.await("login opened", () -> started.updateAndGet(i -> i != null ? i : shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started.get().getComponent().getClassName());
        // The same result reference was given to the first call as well, so null here means
        // neither call reached a callback.
        assertNull("402 never reaches the callback", result.get());
    }
}
