/*
 * Tests the job detail screen as the signed-in seeker 3001, against the stub server's seeker and
 * jobs state. Each test opens a job through skipTo and waits until its detail bean has loaded. The
 * apply flow is checked through its branches: a stale resume offers a refresh, a rejected or
 * incomplete resume leads to the resume screen, and a vanished job shows the server's error. The
 * dial buttons are covered for listed numbers and for the privacy number. The last test checks the
 * generated layout bindings.
 */
package com.zendetor.job.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.zendetor.job.TestSupport;
import com.zendetor.job.databinding.LayoutJobDetailBottomBinding;
import com.zendetor.job.databinding.PopupMapJobDetailsBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JobDetailActivityTest extends TestSupport {
    @Before
    public void signInTheSeeker() {
        signIn(3001);
    }

    private JobDetailActivity open(int id) {
        JobDetailActivity.skipTo(host, id, 1);
        JobDetailActivity activity = started(host, JobDetailActivity.class);
        // Until the detail bean is set, the bottom buttons are not yet in their final state.
        waitFor(() -> activity.getMJobDetailBean() != null);
        return activity;
    }

    /**
     * Returns the live seeker object, so changes here are what the server answers next; fresh
     * stamps refresh_time with now, and in these tests a fresh seeker gets no refresh prompt.
     */
    private JsonObject seeker(boolean fresh) {
        JsonObject seeker = server.state().getAsJsonObject("seeker");
        if (fresh) {
            seeker.addProperty("refresh_time", System.currentTimeMillis());
        }
        return seeker;
    }

    /**
     * A successful application shows this toast, then disables the button as 已申请 and sets
     * RESULT_OK for whoever opened the screen.
     */
    private static void assertApplied(JobDetailActivity activity, Button button) {
        waitForToast("投递成功 ");
        assertEquals("已申请", button.getText().toString());
        assertFalse(button.isEnabled());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void applyRefreshesAStaleResumeThenApplies() {
        JobDetailActivity activity = open(1002);
        // Job 1002 uses the second bottom layout, whose apply button is btJobBottomSend2.
        assertEquals(2, activity.getMStyle());
        activity.binding.bottomJobDetail.btJobBottomSend2.performClick();
        // The seeded refresh_time is stale, so applying first asks to refresh the resume.
        clickInDialog("去刷新");
        assertApplied(activity, activity.binding.bottomJobDetail.btJobBottomSend2);
        assertEquals(1002, seeker(false).getAsJsonArray("applied").get(0).getAsInt());
        // Refreshing stamped a time within the last minute.
        assertTrue(seeker(false).get("refresh_time").getAsLong() > System.currentTimeMillis() - 60_000);
    }

    @Test
    public void cancellingTheRefreshStillApplies() {
        JobDetailActivity activity = open(1001);
        activity.binding.bottomJobDetail.btJobBottom.performClick();
        // Declining the refresh still applies, and refresh_time keeps its seeded value.
        clickInDialog("取消");
        assertApplied(activity, activity.binding.bottomJobDetail.btJobBottom);
        assertEquals(1767196800000L, seeker(false).get("refresh_time").getAsLong());
        // a job taken down meanwhile: the check's failure is told
        JobDetailActivity gone = open(1002);
        // The second job is removed after the screen loaded, so only the check made on apply can
        // notice it.
        server.state().getAsJsonArray("jobs").remove(1);
        gone.binding.bottomJobDetail.btJobBottomSend2.performClick();
        waitForToast("职位不存在");
    }

    @Test
    public void aRejectedOrIncompleteResumeOpensTheResume() {
        // Fresh, so no refresh prompt; the rejected audit and its remark make the apply button
        // show the reason instead.
        seeker(true).addProperty("audit", "rejected");
        seeker(false).addProperty("remark", "照片不清晰");
        JobDetailActivity activity = open(1001);
        activity.binding.bottomJobDetail.btJobBottom.performClick();
        // The reason appears as 原因： followed by the remark, in the dialog the click returned.
        assertNotNull(find(clickInDialog("去修改").getWindow().getDecorView(), "原因：照片不清晰"));
        assertEquals("我的简历", started(activity, MyResumeActivity.class).binding.tvTitle.getText().toString());

        seeker(false).addProperty("audit", "passed");
        // A passed but incomplete resume gets the 立即完善 prompt instead.
        seeker(false).addProperty("complete", false);
        activity.binding.bottomJobDetail.btJobBottom.performClick();
        clickInDialog("立即完善");
        started(activity, MyResumeActivity.class);
        // Neither branch applied.
        assertTrue(seeker(false).getAsJsonArray("applied").isEmpty());
    }

    @Test
    public void contactWaitsForTheApplicationThenDials() {
        seeker(true);
        JobDetailActivity activity = open(1001);
        // Before the seeker has applied, the dial area offers 立即申请 instead of the numbers.
        activity.binding.bottomJobDetail.cslDial.performClick();
        waitFor(() -> find(activity.getWindow().getDecorView(), "立即申请") != null);
        click(activity, "立即申请");
        assertApplied(activity, activity.binding.bottomJobDetail.btJobBottom);
        activity.binding.bottomJobDetail.cslDial.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "联系企业") != null);
        // The list holds only non-empty numbers, mobile first, so item 0 is the mobile number.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13812345678", dial.getDataString());

        // Already applied when opened, so the button starts disabled; this job's dial goes through
        // the privacy-number dialog.
        seeker(false).getAsJsonArray("applied").add(1002);
        JobDetailActivity privacy = open(1002);
        assertFalse(privacy.binding.bottomJobDetail.btJobBottomSend2.isEnabled());
        assertEquals("已申请", privacy.binding.bottomJobDetail.btJobBottomSend2.getText().toString());
        privacy.binding.bottomJobDetail.btJobBottomDial2.performClick();
        clickInDialog("拨打");
        assertEquals("tel:17000001234", shadowOf(privacy).getNextStartedActivity().getDataString());
    }

    @Test
    public void bindingsBindTheirLayoutsOrNameTheMissingView() {
        LayoutInflater inflater = LayoutInflater.from(host);
        LayoutJobDetailBottomBinding bottom = LayoutJobDetailBottomBinding.inflate(inflater);
        // The generated binding's root is the layout's csl view, and the included bottom layout is
        // reachable through popup.bottom.
        assertEquals(bottom.getRoot(), bottom.csl);
        PopupMapJobDetailsBinding popup = PopupMapJobDetailsBinding.inflate(inflater);
        assertEquals(popup.getRoot().findViewById(com.zendetor.job.R.id.bottom), popup.bottom.getRoot());
        try {
            // An empty layout has none of the required ids, so bind throws and names the first one
            // it looks for.
            LayoutJobDetailBottomBinding.bind(new LinearLayout(host));
            throw new AssertionError("bound");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.zendetor.job:id/bt_job_bottom", e.getMessage());
        }
    }
}
