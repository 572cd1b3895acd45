package com.yang.detective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import razerdp.basepopup.BasePopupWindow;

public class StartupJobsTest extends AppTestBase {
    @Test
    public void j01_acceptPrivacyOpensLogin() {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = c.get();
        waitFor("privacy dialog", () -> find(R.id.yes) != null);
        android.view.View yes = find(R.id.yes);
        assertNotNull("privacy dialog shown", yes);
        yes.performClick();
        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
