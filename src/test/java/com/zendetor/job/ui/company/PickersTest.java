/*
 * Drives the welfare, label and position pickers under Robolectric. Each test starts a picker
 * through its static skipTo launcher on the shared host, waits for its list to fill, then taps
 * labels, rows or the bottom reset and confirm buttons and reads the picker's result intent. The
 * label and position helpers wrap the launch and the wait. The result helper checks that the
 * picker finished with RESULT_OK before it hands back the intent.
 */
package com.zendetor.job.ui.company;

import static com.zendetor.job.ui.company.CompanyPositionReleaseActivityTest.clickItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.zendetor.job.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The welfare, label and position pickers, each returning what its code puts into
 * the result intent.
 */
@RunWith(RobolectricTestRunner.class)
public class PickersTest extends TestSupport {
    /**
     * Fails the test unless the picker has finished with RESULT_OK, so a picker that is still open
     * or was cancelled never reaches the extras assertions.
     */
    private static Intent result(Activity picker) {
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }

    private FilterLabelActivity label(int type, String siteId, String ids) {
        FilterLabelActivity.skipTo(host, type, siteId, ids, 1);
        FilterLabelActivity picker = started(host, FilterLabelActivity.class);
        // && binds before ||, so the wait ends once labels appear, or at once for type 3 with site
        // "3", whose list may stay empty.
        waitFor(() -> picker.binding.lv.getChildCount() > 0 || type == 3 && "3".equals(siteId));
        return picker;
    }

    private FilterPositionActivity position(int type, String id) {
        FilterPositionActivity.skipTo(host, type, id, 1);
        FilterPositionActivity picker = started(host, FilterPositionActivity.class);
        waitFor(() -> picker.binding.rl.getAdapter().getItemCount() > 0);
        return picker;
    }

    @Test
    public void welfarePreselectsTheIdsAndReturnsTheSelectionInLabelOrder() {
        // The ids are given out of order; the next assertion shows that ids 1 and 3 sit at
        // positions 0 and 2.
        CompanyWelfareActivity.skipTo(host, "3,1", 1);
        CompanyWelfareActivity welfare = started(host, CompanyWelfareActivity.class);
        assertEquals("职位福利", welfare.binding.include.tvEditTitle.getText().toString());
        assertEquals(Arrays.asList(0, 2), welfare.binding.lv.getSelectLabels());
        // Tapping position 3 adds a third label, so the result is "1,3,4" in label order, not in
        // the "3,1" order it was given, with three welfare objects.
        welfare.binding.lv.getChildAt(3).performClick();
        welfare.binding.include.tvEdit.performClick();
        assertEquals("1,3,4", result(welfare).getStringExtra("ids"));
        assertEquals(3, result(welfare).getParcelableArrayListExtra("welfare").size());
    }

    @Test
    public void resumeLabelsAreSeveralAndResetClearsThem() {
        // Ids "2" and "5" preselect positions 1 and 4, and the reset button clears both.
        FilterLabelActivity picker = label(1, null, "2,5");
        assertEquals(Arrays.asList(1, 4), picker.binding.lv.getSelectLabels());
        picker.binding.bottomBt.btCancel.performClick();
        assertEquals(0, picker.binding.lv.getSelectLabels().size());
        picker.binding.lv.getChildAt(2).performClick();
        picker.binding.lv.getChildAt(0).performClick();
        // The taps went to position 2 and then position 0, yet the ids come back as "1,3": label
        // order wins over tap order.
        picker.binding.bottomBt.btConfirm.performClick();
        assertEquals("1,3", result(picker).getStringExtra("ids"));
    }

    @Test
    public void workExperienceIsOneAndUnlimitedOrNoneReturnsMinusOne() {
        FilterLabelActivity picker = label(2, null, "3");
        // Position 0 holds the unlimited label, so here id 3 selects position 3 and position 1
        // returns id 1.
        assertEquals("不限", ((android.widget.TextView) picker.binding.lv.getChildAt(0)).getText().toString());
        assertEquals(Arrays.asList(3), picker.binding.lv.getSelectLabels());
        // Tapping the selected label again leaves it selected: there is one choice, and a tap
        // cannot undo it.
        picker.binding.lv.getChildAt(3).performClick();
        assertEquals(Arrays.asList(3), picker.binding.lv.getSelectLabels());
        picker.binding.lv.getChildAt(1).performClick();
        picker.binding.bottomBt.btConfirm.performClick();
        assertEquals("1", result(picker).getStringExtra("id"));
        assertEquals("1年以下", result(picker).getStringExtra("name"));

        // With no preselected id, confirming returns "-1". The same holds after a reset, and the
        // name is then empty.
        picker = label(2, null, "");
        picker.binding.bottomBt.btConfirm.performClick();
        assertEquals("-1", result(picker).getStringExtra("id"));
        picker = label(2, null, "");
        picker.binding.bottomBt.btCancel.performClick();
        picker.binding.bottomBt.btConfirm.performClick();
        assertEquals("-1", result(picker).getStringExtra("id"));
        assertEquals("", result(picker).getStringExtra("name"));
    }

    @Test
    public void tradeAreaIsOneOfTheSiteAndNoneReturnsEmpty() {
        // Id "2" preselects position 1 among the areas of site 1.
        FilterLabelActivity picker = label(3, "1", "2");
        assertEquals(Arrays.asList(1), picker.binding.lv.getSelectLabels());
        // After a reset, confirming still returns id "1" named CBD, unlike work experience, which
        // returns "-1".
        picker.binding.bottomBt.btCancel.performClick();
        picker.binding.bottomBt.btConfirm.performClick();
        assertEquals("1", result(picker).getStringExtra("id"));
        assertEquals("CBD", result(picker).getStringExtra("name"));

        // Site "3" gives an empty id after reset and confirm; the label helper does not wait for
        // labels in this case.
        picker = label(3, "3", "");
        picker.binding.bottomBt.btCancel.performClick();
        picker.binding.bottomBt.btConfirm.performClick();
        assertEquals("", result(picker).getStringExtra("id"));
    }

    @Test
    public void positionsAreOneChoiceAndAZeroIdCountsAsNone() {
        // A job with id 0 is added to the server state before the picker starts, so the list the
        // picker loads includes it.
        JsonObject all = new JsonObject();
        all.addProperty("id", 0);
        all.addProperty("title", "全部职位");
        server.state().getAsJsonArray("jobs").add(all);
        FilterPositionActivity picker = position(1001, "");
        assertEquals("职位", picker.binding.titleFilterPosition.tvTitle.getText().toString());
        picker.binding.bottomBt.btCancel.performClick();
        // Position 1 returns id "1002". Position 2, which the test takes to be the id-0 job,
        // returns an empty id, as if nothing were chosen.
        clickItem(picker.binding.rl, 1);
        picker.binding.bottomBt.btConfirm.performClick();
        assertEquals("1002", result(picker).getStringExtra("id"));

        picker = position(1001, "");
        clickItem(picker.binding.rl, 2);
        picker.binding.bottomBt.btConfirm.performClick();
        assertEquals("", result(picker).getStringExtra("id"));
    }

    @Test
    public void remarksPreselectTheIdAndResetClearsThem() {
        // Remarks use type 1002. Id "2" preselects the row named 不合适, and a reset before
        // confirming leaves an empty name.
        FilterPositionActivity picker = position(1002, "2");
        picker.binding.bottomBt.btConfirm.performClick();
        assertEquals("2", result(picker).getStringExtra("id"));
        assertEquals("不合适", result(picker).getStringExtra("name"));

        picker = position(1002, "2");
        picker.binding.bottomBt.btCancel.performClick();
        picker.binding.bottomBt.btConfirm.performClick();
        assertEquals("", result(picker).getStringExtra("name"));
    }
}
