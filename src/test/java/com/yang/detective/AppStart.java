package com.yang.detective;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the app as Android would on a first install, from the manifest's launcher
 * (SplashActivity), against the backend stand-in, and prints what each screen shows. It accepts
 * the privacy terms and logs in with an SMS code, as a user does. Not part of `mvn test`; run it
 * with `mvn -B test -Dtest=AppStart` (see the README).
 */
public class AppStart extends AppTestBase {

    private static final String PHONE = "13800138000";

    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("the first screen", () -> find(R.id.yes) != null);
        print(splash);
        System.out.println("> tap 同意 (agree)");
        find(R.id.yes).performClick();
        Activity login = follow(splash);
        ((CheckBox) login.findViewById(R.id.check_agreement)).setChecked(true);
        ((EditText) login.findViewById(R.id.phone)).setText(PHONE);
        System.out.println("> tick the agreement, enter " + PHONE + ", tap send code");
        login.findViewById(R.id.send_code).performClick();
        waitFor("the code screen", () -> find(R.id.et_code) != null);
        print(login);
        String code = backend.smsCode(PHONE);
        System.out.println("> type the SMS code " + code + " and log in");
        ((EditText) find(R.id.et_code)).setText(code);
        if (find(R.id.login) != null) {
            find(R.id.login).performClick();
        }
        waitFor("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login);
    }

    /** Opens the screen that from started, as Android does, and prints it once it has loaded. */
    private static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity to = Robolectric.buildActivity(classOf(next), next).setup().get();
        long end = System.currentTimeMillis() + 1500;
        waitFor(next.getComponent().getShortClassName(), () -> System.currentTimeMillis() > end);
        print(to);
        return to;
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> classOf(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The activity's visible texts, then each open dialog's. */
    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        for (View root : windowRoots()) {
            if (root != activity.getWindow().getDecorView() && owner(root.getContext()) != activity) {
                continue;
            }
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            if (!texts.isEmpty()) {
                boolean dialog = root != activity.getWindow().getDecorView();
                System.out.println((dialog ? "  [dialog] " : "  ") + String.join(" | ", texts));
            }
        }
    }

    private static Activity owner(android.content.Context c) {
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            String s = ((TextView) v).getText().toString().trim().replace('\n', ' ');
            if (!s.isEmpty()) {
                out.add(s.length() > 60 ? s.substring(0, 60) + "…" : s);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
