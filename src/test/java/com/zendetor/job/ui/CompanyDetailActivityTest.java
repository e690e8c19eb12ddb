/*
 * Tests the company detail screen, opened through its skipTo from the shared host screen and set
 * up from that intent. A signed-in user's chat button starts the chat screen with the company
 * contact's ids. Without sign-in, a dialog leads to the login screen. A null success result
 * toasts, and a failed load closes the screen.
 */
package com.zendetor.job.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zendetor.job.TestSupport;
import com.zendetor.job.ui.chat.ChatActivity;
import com.zendetor.job.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompanyDetailActivityTest extends TestSupport {
    private CompanyDetailActivity open(int id) {
        CompanyDetailActivity.skipTo(host, id);
        return started(host, CompanyDetailActivity.class);
    }

    @Test
    public void signedInUserChatsWithTheContact() {
        signIn(3001);
        CompanyDetailActivity activity = open(501);
        // The scroll view turns visible once the company data has arrived from the stub server.
        waitFor(() -> activity.nsv.getVisibility() == View.VISIBLE);
        assertEquals("郑州云帆网络科技有限公司", activity.binding.tvCompanyName.getText().toString());
        activity.binding.btCompanyChat.performClick();
        // peek leaves the intent queued, so started() below can still take it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chat = shadowOf(activity).peekNextStartedActivity();
        assertEquals("im_company_501", chat.getStringExtra("imUserId"));
        assertEquals("https://img.example.com/company/501/logo.png", chat.getStringExtra("logo"));
        assertEquals("王晓明", started(activity, ChatActivity.class).binding.titleChat.tvTitle.getText().toString());
    }

    @Test
    public void withoutSignInTheChatAsksToSignIn() {
        CompanyDetailActivity activity = open(501);
        activity.binding.btCompanyChat.performClick();
        clickInDialog("去登录");
        assertEquals("登录", started(activity, LoginActivity.class).binding.tvTitle.getText().toString());
    }

    @Test
    public void aNullCompanyToastsAndAnErrorCloses() {
        CompanyDetailActivity activity = open(501);
        // Calls the load callback directly with null, without the server, to hit its empty-result
        // branch.
        new LoadCompanyDetailCallback(activity).onSuccess(null);
        assertEquals("数据加载失败，请稍后再试", latestToast());

        // With the server down, the detail request fails and the screen is expected to finish
        // itself.
        server.stop();
        CompanyDetailActivity failed = open(501);
        waitFor(failed::isFinishing);
    }
}
