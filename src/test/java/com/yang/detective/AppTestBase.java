package com.yang.detective;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Base of the job tests: the app runs against the backend stand-in on this machine, started
 * before the first App.onCreate (the app keeps its first base URL) and reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws ClassNotFoundException {
        // Retrofit picks its Android platform, whose answers arrive on the main looper, by the VM
        // name: name it as a device does while Retrofit sets up, before the app's first call.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppTestBase.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        backend = Backend.startForApp();
    }

    @Before
    public void resetBackend() {
        backend.reset();
        // Android creates the manifest's providers at start; Picasso.get() takes its context there.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // PictureSelector's tap guard keeps the last tap statically, while each test's clock starts over.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", -600L);
    }

    /** Lets the calls still in flight answer in this test, not in the next one. */
    @After
    public void drainCalls() {
        callsAnswered();
    }

    /** Waits until every call sent so far has answered and the main looper has run its answers. */
    protected static void callsAnswered() {
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) com.yang.detective.api.Api.getDefault().callFactory();
        waitFor("calls in flight", () -> client.dispatcher().runningCallsCount() == 0);
        // A call counts as finished only after it has posted its answer; run that answer too.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds; Retrofit's answers arrive there. */
    protected static void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The app's first start: the privacy terms accepted on the splash screen; gives the login screen's intent. */
    protected static Intent acceptPrivacyAtFirstStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("privacy dialog", () -> find(R.id.yes) != null);
        find(R.id.yes).performClick();
        return shadowOf(splash).getNextStartedActivity();
    }

    /** The next activity that the given one started, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    protected static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first view under v, shown or not, that matches. */
    protected static View descendant(View v, java.util.function.Predicate<View> match) {
        if (match.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = descendant(((ViewGroup) v).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits for the latest toast to hold this text. */
    protected static void toast(String text) {
        waitFor("the toast " + text, () -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).contains(text));
    }

    /** The screen that from has just started, brought up as Android would. */
    protected static <T extends Activity> T opened(Activity from, Class<T> type) {
        waitFor(type.getSimpleName(), () -> nextStarted(from) != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** The stand-in's bounty question with this id, or null. */
    protected static com.google.gson.JsonObject question(long id) {
        for (com.google.gson.JsonElement e : backend.data().getAsJsonArray("bountyQuestions")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Every window's root view, popups included, newest last. */
    @SuppressWarnings("unchecked")
    protected static java.util.List<View> windowRoots() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            return new java.util.ArrayList<>((java.util.List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The newest shown view with this id in any window (popups and dialogs included), or null. */
    protected static View find(int id) {
        java.util.List<View> roots = windowRoots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = byId(roots.get(i), id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** Depth-first search (BasePopup's window proxy hides its content from findViewById). */
    private static View byId(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byId(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The request that tap makes the app send to WeChat, caught on its way through App.api. */
    protected static com.tencent.mm.opensdk.modelbase.BaseReq sentToWeChat(Runnable tap) {
        com.tencent.mm.opensdk.openapi.IWXAPI real = App.api;
        com.tencent.mm.opensdk.modelbase.BaseReq[] sent = new com.tencent.mm.opensdk.modelbase.BaseReq[1];
        App.api = (com.tencent.mm.opensdk.openapi.IWXAPI) java.lang.reflect.Proxy.newProxyInstance(App.class.getClassLoader(),
                new Class<?>[]{com.tencent.mm.opensdk.openapi.IWXAPI.class}, (p, m, args) -> {
                    if (m.getName().equals("sendReq")) sent[0] = (com.tencent.mm.opensdk.modelbase.BaseReq) args[0];
                    return m.invoke(real, args);
                });
        try {
            tap.run();
            waitFor("the request to WeChat", () -> sent[0] != null);
        } finally {
            App.api = real;
        }
        return sent[0];
    }

    /** WeChat's answer to an auth request: the intent WeChat sends to WXEntryActivity. */
    protected static Intent wxAuthAnswer(String code, String state) {
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = state;
        android.os.Bundle answer = new android.os.Bundle();
        resp.toBundle(answer);
        // WeChat's message fields, which the SDK's handleIntent checks.
        String content = "weixin://sendresp";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        return new Intent(context(), com.yang.detective.wxapi.WXEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm"));
    }
}
