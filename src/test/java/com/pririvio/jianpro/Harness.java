package com.pririvio.jianpro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pririvio.baselibrary.UserInfo;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.rxbus2.RxBus2;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubserver.DietServer;

/** Test helpers: the stand-in backend on this machine, waiting for answers, a logged-in user, finding views. */
public final class Harness {
    /**
     * Seeded phone number; login() fetches the code the server issued for it.
     */
    public static final String PHONE = "13800000001";
    private static DietServer server;

    private Harness() {
    }

    /**
     * Starts the stand-in backend once, at the port the manifest's settings name, with fresh seed data.
     * ARouter is initialised once per JVM and keeps the first test's Application: point it at this test's.
     * The event bus is static too and keeps earlier tests' screens subscribed: start each test with a new one.
     */
    public static void server() {
        // The server lives for the whole JVM and is started only once. reset() below still gives
        // every test the same seed data.
        if (server == null) {
            server = DietServer.start(DietServer.DEFAULT_PORT);
        }
        DietServer.reset();
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
            Field bus = RxBus2.class.getDeclaredField("sBus");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing ARouter or RxBus2 field fails the test at setup instead of later and less
            // clearly.
            throw new AssertionError(e);
        }
    }

    /** Network answers arrive on RxJava's threads and are handed to the main looper: run it until cond holds. */
    public static void await(String what, BooleanSupplier cond) {
        // Wall-clock deadline of 10 s. The condition is tested before the looper runs, so one that
        // already holds returns without idling.
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives the RxJava threads time to answer before the next pass over the main
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs the seeded user in at the server and keeps the session as LoginActivity does. */
    public static UserInfo login() {
        get("sendMsgCode?mobile=" + PHONE);
        // sendMsgCode must come first, or the server has no code to hand back for PHONE.
        JsonObject data = get("userLogin?mobile=" + PHONE + "&code=" + DietServer.smsCode(PHONE)).getAsJsonObject("data");
        UserInfo user = new UserInfo();
        user.setAccessToken(data.get("accessToken").getAsString());
        user.setUserId(data.get("userId").getAsString());
        GlobalBaseInfo.saveUserInfo(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /** A plain GET to the stand-in backend, with the stored token, for checking what the app changed there. */
    public static JsonObject get(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + DietServer.DEFAULT_PORT + "/api/" + path).openConnection();
            // Uses whatever session GlobalBaseInfo holds, so calls after login() act as that user.
            c.setRequestProperty("token", GlobalBaseInfo.getUserInfo().getAccessToken());
            try (InputStream in = c.getInputStream()) {
                // The body must be a JSON object. An HTTP error makes getInputStream throw, which
                // fails the test. Calls such as restartPlan or userOff change server state through
                // this same GET.
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The first view under v, depth first, that matches; null when none does. */
    public static View find(View v, Predicate<View> match) {
        // Pre-order: v itself is tested before its children, so a matching root wins.
        if (match.test(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), match);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** The first text view under v that shows text. */
    public static View withText(View v, String text) {
        // contentEquals compares only the characters, so styled (spanned) text still matches.
        return find(v, x -> x instanceof TextView && text.contentEquals(((TextView) x).getText()));
    }
}
