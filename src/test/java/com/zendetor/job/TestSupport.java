package com.zendetor.job;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.http.ApiClient;
import com.zendetor.job.server.StubApiServer;
import com.zendetor.job.ui.AboutUsActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: a fresh stub server for each test, screens started from the intent their
 * skipTo builds, waiting on the main looper for background answers, toasts and dialogs.
 */
public abstract class TestSupport {
    protected StubApiServer server;
    /*** a screen of the app to start others from*/
    protected Activity host;

    /**
     * The server from the seed on a free port, the app pointed at it, nobody signed in.
     */
    @Before
    public void startServer() throws IOException {
        server = new StubApiServer(Paths.get("stubs/server/seed.json"), Paths.get("src/main/assets/system_const.json")).start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        // SPUtils keeps its SharedPreferences across tests
        SPUtils.getInstance().clear();
        host = Robolectric.setupActivity(AboutUsActivity.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    public static void signIn(int userId) {
        SPUtils.getInstance().put(SystemConst.USER_INFO, "{\"id\":" + userId + "}");
    }

    /**
     * The activity that host started last, set up from the intent it was given.
     */
    public static <T extends Activity> T started(Activity host, Class<T> cls) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        if (!cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Hands what picker set as its result to host, which started it.
     */
    public static void returnResult(Activity host, Activity picker) {
        shadowOf(host).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        shadowOf(getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out; latest toast: " + latestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idle();
        }
    }

    public static String latestToast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null) {
            TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            text = message.getText().toString();
        }
        return text;
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(latestToast()));
    }

    /**
     * Waits for the latest dialog to show a view with text (a button, a list entry, …), then
     * clicks that view.
     */
    public static Dialog clickInDialog(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), text).performClick();
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    /**
     * The first TextView under root showing text, or null.
     */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }
}
