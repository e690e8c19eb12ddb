/*
 * Checks the about screen: its title and version text, that the logo image arrives, and that the
 * terms and privacy links each start the web screen with their own title. It then starts the web
 * screen from the privacy intent, checks that the title and loaded url come from that intent, and
 * checks that the back arrow finishes the about screen.
 */
package com.zendetor.job.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.zendetor.job.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void showsTheAppAndOpensItsTerms() {
        // try-with-resources closes the controller, which takes the activity down at the end.
        try (ActivityController<AboutUsActivity> controller = Robolectric.buildActivity(AboutUsActivity.class).setup()) {
            AboutUsActivity activity = controller.get();
            assertEquals("关于", activity.binding.titleAboutUs.tvTitle.getText().toString());
            assertEquals("当前版本 1.0.0", activity.binding.tvAboutUsVer.getText().toString());
            // The logo is set later, so waitFor idles the main looper until a drawable is there.
            TestSupport.waitFor(() -> activity.binding.ivAboutUsLogo.getDrawable() != null);

            activity.binding.tvAboutUsTerms.performClick();
            // getNextStartedActivity takes the intent off the queue, so the next call sees the
            // privacy intent and not this one.
            Intent terms = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
            assertEquals("用户协议", terms.getStringExtra("title"));
            activity.binding.tvAboutUsPrivacy.performClick();
            Intent privacy = shadowOf(activity).getNextStartedActivity();
            assertEquals("隐私政策", privacy.getStringExtra("title"));

            // The privacy intent is fed straight to the web screen, so its title and url extras
            // are what the screen must show.
            try (ActivityController<WebViewActivity> web = Robolectric.buildActivity(WebViewActivity.class, privacy).setup()) {
                assertEquals("隐私政策", web.get().binding.titleWebView.tvTitle.getText().toString());
                assertEquals(privacy.getStringExtra("url"), shadowOf(web.get().binding.webView).getLastLoadedUrl());
                assertTrue(privacy.getStringExtra("url").contains("privacypolicy"));
            }

            activity.binding.titleAboutUs.ivLeft.performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
