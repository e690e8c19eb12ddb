/*
 * Tests the company's job release screen against the stub server, either for a new job (empty id)
 * or for an existing one. The helpers open the screen and wait for its defaults, answer a row's
 * picker with a ready result, or pick from a single-choice dialog. Submitting advances the clock
 * past the double-tap guard. The tests fill the form, submit, and then check the resulting toast
 * or dialog and the job the server stored. The seed holds two jobs, so the first new job sits at
 * index 2.
 */
package com.zendetor.job.ui.company;

import static android.app.Activity.RESULT_OK;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zendetor.job.R;
import com.zendetor.job.TestSupport;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.ui.EditContentActivity;
import com.zendetor.job.ui.MultiChooseActivity;
import com.zendetor.job.ui.map.MapAddressSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CompanyPositionReleaseActivityTest extends TestSupport {
    static CompanyPositionReleaseActivity open(Activity host, String id) {
        CompanyPositionReleaseActivity.skipTo((BaseActivity) host, id, 1);
        CompanyPositionReleaseActivity activity = started(host, CompanyPositionReleaseActivity.class);
        // mPreTitles and the people count are filled only after the screen's startup requests
        // answer, so before this the form is not ready.
        waitFor(() -> activity.mPreTitles != null && activity.binding.peoples.tvPeopleNum.length() > 0);
        return activity;
    }

    /**
     * Answers the screen that the row's click started with RESULT_OK and data.
     */
    static void answer(Activity activity, View row, Intent data) {
        row.performClick();
        // Hands RESULT_OK and data back for the intent the click started, without running that
        // screen.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), RESULT_OK, data);
    }

    static void pick(int index) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checks the entry, then confirms with the positive button; idling runs what the choice
        // posted.
        shadowOf(picker).clickOnItem(index);
        picker.getButton(BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Submits, past ClickUtils' guard against a double tap.
     */
    static void submit(CompanyPositionReleaseActivity activity) {
        // ClickUtils drops a click within 500 ms of the last one, and Robolectric's clock stands
        // still, so two submits at the same time would count as a double tap; moving 1 s ahead
        // lets each submit through.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.binding.btConfirm.performClick();
    }

    /**
     * The defaults leave name, recruiting company, category, salary and description to fill.
     */
    private CompanyPositionReleaseActivity openFilled() {
        CompanyPositionReleaseActivity activity = open(host, "");
        activity.binding.positionName.edtInfoValue.setText("测试工程师");
        activity.binding.positionCompany.cslMenu.performClick();
        // Second entry of the recruiting-company list.
        pick(1);
        answer(activity, activity.binding.positionType.cslMenu, new Intent().putExtra("result", new MultiChooseRightBean(2, "技术", 22, "测试工程师")));
        answer(activity, activity.binding.salaryRange.cslMenu, new Intent().putExtra("face", false).putExtra("low", "6000").putExtra("high", "9000"));
        answer(activity, activity.binding.positionDescription.cslMenu, new Intent().putExtra("content", "负责测试"));
        return activity;
    }

    /**
     * Clicks in the dialog that followed the answer, once the loading is seen closed.
     */
    static Dialog clickAfterLoading(String text) {
        waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        // By the time the dialog is there, the loading dialog from MyUtils must already be closed.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        return clickInDialog(text);
    }

    private JsonObject job(int index) {
        // Live object from the server state; the new job of a test is at index 2, after the two
        // seeded ones.
        return server.state().getAsJsonArray("jobs").get(index).getAsJsonObject();
    }

    @Test
    public void newJobGetsTheCompanyDefaultsAndReleasesWithTopUp() {
        CompanyPositionReleaseActivity activity = open(host, "");
        assertEquals("发布职位", activity.binding.btConfirm.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.positionCompany.cslMenu.getVisibility());
        assertEquals("全职", activity.binding.positionNature.tvInfoValue.getText().toString());
        assertEquals("1", activity.binding.peoples.tvPeopleNum.getText().toString());
        assertEquals("不限", activity.binding.peoples.tvEduValue.getText().toString());
        assertEquals("不限", activity.binding.peoples.tvWoekExpValue.getText().toString());
        assertEquals("金水区", activity.binding.positionArea.tvInfoValue.getText().toString());
        assertEquals("王晓明", activity.binding.positionContact.edtInfoValue.getText().toString());
        assertEquals("0371-12345678", activity.binding.positionPhone2.edtInfoValue.getText().toString());
        assertEquals("不接受", activity.binding.graduate.tvInfoValue.getText().toString());
        assertEquals(2, activity.binding.positionWelfare.lvWelfare.getChildCount());
        assertEquals("是", activity.binding.hide.tvInfoValue.getText().toString());
        // A new form has an empty name, so the first check fails.
        submit(activity);
        assertEquals("请输入职位名称", latestToast());

        activity = openFilled();
        submit(activity);
        // VIP: a top-up price above 0, so the authentication check, the balance and the popup
        Dialog popup = clickAfterLoading("发布并置顶");
        assertTrue(find(popup.getWindow().getDecorView(), "职位置顶（账户余额：100元）") != null);
        waitForToast("职位已发布!");
        assertTrue(activity.isFinishing());
        assertEquals(RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject job = job(2);
        assertEquals("洛阳云帆信息技术有限公司:测试工程师", job.get("title").getAsString());
        assertEquals(6000, job.get("salary_low").getAsInt());
        // The first option starts checked, and it is one day.
        assertEquals(1, job.getAsJsonObject("top").get("day").getAsInt());
        // With a price of 10 a day, one day takes the balance from 100 to 100 − 10·1 = 90.
        assertEquals(90, server.state().getAsJsonObject("company").get("e_balance").getAsInt());
    }

    @Test
    public void releaseEndsByTheCompanysState() {
        JsonObject company = server.state().getAsJsonObject("company");
        // A non-VIP company gets no top popup: the release goes straight through.
        company.addProperty("is_vip", false);
        CompanyPositionReleaseActivity activity = openFilled();
        submit(activity);
        waitForToast("发布成功");
        assertTrue(activity.isFinishing());

        // not yet validated: topping waits for the review
        company.addProperty("is_vip", true);
        // While jobs are audited, topping is stored as pre_top for later, not charged.
        company.addProperty("job_audit", true);
        activity = openFilled();
        submit(activity);
        clickInDialog("发布并置顶");
        waitForToast("职位已发布!");
        assertEquals("site", job(3).getAsJsonObject("pre_top").get("type").getAsString());
        // A balance of 5 is below one day's 10, so the toast names both amounts and the screen
        // stays open.
        company.addProperty("e_balance", 5);
        activity = openFilled();
        submit(activity);
        clickInDialog("发布并置顶");
        waitForToast("余额不足，置顶需要10元，当前余额5元");
        assertTrue(!activity.isFinishing());

        // A company under review gets an acknowledgement dialog, after which the screen closes
        // with RESULT_OK.
        company.addProperty("auth_state", "reviewing");
        activity = openFilled();
        submit(activity);
        clickAfterLoading("好的");
        assertTrue(activity.isFinishing());
        assertEquals(RESULT_OK, shadowOf(activity).getResultCode());
        // The two seeded jobs plus four from this test: the release with too little balance was
        // stored as well.
        assertEquals(6, server.state().getAsJsonArray("jobs").size());
    }

    @Test
    public void submitRefusesBadContactFields() {
        CompanyPositionReleaseActivity activity = openFilled();
        // Each row is name, phone one, phone two and the expected toast; the fields are checked in
        // that order, so each row breaks only the next rule.
        String[][] cases = {
                {"王", "13812345678", "", "联系人名称，请输入2-10个字符"},
                {"Tom", "13812345678", "", "联系人名称，请输入汉字或者\"·\""},
                {"阿·布", "12345", "", "联系方式一，请输入正确的手机号或座机号"},
                {"阿·布", "0371-1234567", "1234", "联系方式二，请输入正确的手机号或座机号"},
                {"阿·布", "13812345678", "13912345678", "请输入正确的邮箱"}};
        // Set invalid from the start, so only the last row, with every other field valid, reaches
        // the email check.
        activity.binding.email.edtInfoValue.setText("hr@example");
        for (String[] c : cases) {
            activity.binding.positionContact.edtInfoValue.setText(c[0]);
            activity.binding.positionPhone1.edtInfoValue.setText(c[1]);
            activity.binding.positionPhone2.edtInfoValue.setText(c[2]);
            submit(activity);
            assertEquals(c[3], latestToast());
        }
        activity.binding.email.edtInfoValue.setText("HR@Example.com");
        submit(activity);
        clickInDialog("仅发布");
        waitForToast("发布成功");
        // The email is stored lower-cased.
        assertEquals("hr@example.com", job(2).get("contact_email").getAsString());
        assertEquals("阿·布", job(2).get("contact_name").getAsString());
    }

    static void clickItem(RecyclerView list, int position) {
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // this the lookup below returns null.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /*** the row opens a two-list picker: a left entry, then a right one*/
    private static void pickTwoLists(CompanyPositionReleaseActivity activity, View row, Class<? extends MultiChooseActivity> cls,
                                     int left, int right) {
        row.performClick();
        MultiChooseActivity picker = started(activity, cls);
        // The right list depends on the left entry, so the left one is clicked first.
        clickItem(picker.binding.rlLeft, left);
        clickItem(picker.binding.rlRight, right);
        returnResult(activity, picker);
    }

    @Test
    public void everyRowPicksItsValueAndSubmitSendsIt() {
        CompanyPositionReleaseActivity activity = open(host, "");
        activity.binding.positionName.edtInfoValue.setText("Java开发");
        activity.binding.positionCompany.cslMenu.performClick();
        pick(2);
        assertEquals("云帆餐饮管理有限公司", activity.binding.positionCompany.tvInfoValue.getText().toString());

        // The left entry at 1 and the right at 0 give the 技术-Java开发 category.
        pickTwoLists(activity, activity.binding.positionType.cslMenu, CompanyChooseCategoryActivity.class, 1, 0);
        assertEquals("技术-Java开发", activity.binding.positionType.tvInfoValue.getText().toString());

        // part-time salary, then back to full-time, which clears it
        activity.binding.positionNature.cslMenu.performClick();
        // Entry 1 of the job nature list makes the salary screen take a rate instead of a range.
        pick(1);
        activity.binding.salaryRange.cslMenu.performClick();
        SalaryActivity salary = started(activity, SalaryActivity.class);
        salary.binding.edtSalaryRate.setText("30");
        click(salary, "日结");
        click(salary, "元/天");
        salary.binding.titleSalary.tvEdit.performClick();
        returnResult(activity, salary);
        assertEquals("30元/天(日结)", activity.binding.salaryRange.tvInfoValue.getText().toString());
        activity.binding.positionNature.cslMenu.performClick();
        pick(0);
        // Switching back to full-time clears the part-time salary.
        assertEquals("", activity.binding.salaryRange.tvInfoValue.getText().toString());
        activity.binding.salaryRange.cslMenu.performClick();
        salary = started(activity, SalaryActivity.class);
        salary.binding.edtSalaryLow.setText("5000");
        salary.binding.edtSalaryHigh.setText("8000");
        salary.binding.titleSalary.tvEdit.performClick();
        returnResult(activity, salary);
        assertEquals("5000-8000元/月", activity.binding.salaryRange.tvInfoValue.getText().toString());

        activity.binding.peoples.cslTwo.performClick();
        // The popup view is added as the second child of the content frame.
        View popup = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
        ((EditText) popup.findViewById(R.id.edt_people)).setText("5");
        // These click the popup's radio buttons by their text.
        click(activity, "本科");
        click(activity, "3-5年");
        popup.findViewById(R.id.bt_confirm).performClick();
        // The confirm posts an event; idling delivers it to the screen.
        shadowOf(getMainLooper()).idle();
        assertEquals("5", activity.binding.peoples.tvPeopleNum.getText().toString());
        assertEquals("本科", activity.binding.peoples.tvEduValue.getText().toString());
        assertEquals("3-5年", activity.binding.peoples.tvWoekExpValue.getText().toString());

        activity.binding.positionDescription.cslMenu.performClick();
        EditContentActivity description = started(activity, EditContentActivity.class);
        description.binding.edtContent.setText("负责后端开发");
        description.binding.titleEditContent.tvEdit.performClick();
        returnResult(activity, description);

        // 开封 is not among the company's sites: the subsite check clears it
        pickTwoLists(activity, activity.binding.positionArea.cslMenu, MultiChooseActivity.class, 2, 0);
        // and its site's empty trade areas hide the row before the next pick asks again
        waitFor(() -> activity.binding.positionArea.tvInfoValue.length() == 0
                && activity.binding.positionTrade.cslMenu.getVisibility() == View.GONE);
        // Second pick: 西工区 is accepted.
        pickTwoLists(activity, activity.binding.positionArea.cslMenu, MultiChooseActivity.class, 1, 0);
        assertEquals("西工区", activity.binding.positionArea.tvInfoValue.getText().toString());

        waitFor(() -> activity.binding.positionTrade.cslMenu.getVisibility() == View.VISIBLE);
        activity.binding.positionTrade.cslMenu.performClick();
        FilterLabelActivity trade = started(activity, FilterLabelActivity.class);
        // The trade-area screen fills its list after a request, so the test waits for both
        // entries.
        waitFor(() -> trade.binding.lv.getChildCount() == 2);
        trade.binding.lv.getChildAt(0).performClick();
        trade.binding.bottomBt.btConfirm.performClick();
        returnResult(activity, trade);
        assertEquals("王城公园", activity.binding.positionTrade.tvInfoValue.getText().toString());

        activity.binding.tvMapTips.performClick();
        MapAddressSelectActivity map = started(activity, MapAddressSelectActivity.class);
        waitFor(() -> map.binding.rl.getAdapter().getItemCount() == 2);
        clickItem(map.binding.rl, 1);
        returnResult(activity, map);
        assertEquals("洛阳云帆分公司", activity.mMarker.getSnippet());
        activity.binding.tvMapClear.performClick();
        // Clearing the map asks first; 确定 hides the map.
        clickInDialog("确定");
        assertEquals(View.GONE, activity.binding.mapView.getVisibility());
        activity.binding.tvMapEdit.performClick();
        // The map screen is returned with no pick made.
        returnResult(activity, started(activity, MapAddressSelectActivity.class));

        activity.binding.tvOptionClose.performClick();
        assertEquals(View.GONE, activity.binding.cslOption.getVisibility());
        // The close icon opens the section again, and the toggle text shows 收起.
        activity.binding.ivOptionClose.performClick();
        assertEquals("收起", activity.binding.tvOptionClose.getText().toString());
        activity.binding.graduate.cslMenu.performClick();
        pick(1);
        activity.binding.hide.cslMenu.performClick();
        pick(1);
        activity.binding.positionWelfare.csl.performClick();
        CompanyWelfareActivity welfare = started(activity, CompanyWelfareActivity.class);
        // Adds a third welfare to the two defaults.
        welfare.binding.lv.getChildAt(2).performClick();
        welfare.binding.include.tvEdit.performClick();
        returnResult(activity, welfare);
        assertEquals(3, activity.binding.positionWelfare.lvWelfare.getChildCount());

        submit(activity);
        clickInDialog("仅发布");
        waitForToast("发布成功");
        JsonObject job = job(2);
        assertEquals("云帆餐饮管理有限公司:Java开发", job.get("title").getAsString());
        String[][] sent = {{"category_id", "21"}, {"work_type", "1"}, {"salary_high", "8000"}, {"peoples", "5"}, {"edu", "4"},
                {"work_years", "3"}, {"content", "负责后端开发"}, {"region", "201"}, {"trading_area_id", "4"}, {"address_id", "0"},
                {"fresh_graduate", "1"}, {"welfare", "1,2,3"}, {"is_privacy", "0"}};
        for (String[] field : sent) {
            // The field name is the failure message, so a mismatch names the field.
            assertEquals(field[0], field[1], job.get(field[0]).getAsString());
        }
    }

    @Test
    public void salaryRefusesAnEmptyRateOrRangeAndLowAboveHigh() {
        // A day rate with an empty value must be refused with 请输入薪资.
        SalaryActivity.skipTo(host, "day", "", 2, 3);
        SalaryActivity salary = started(host, SalaryActivity.class);
        salary.binding.titleSalary.tvEdit.performClick();
        assertEquals("请输入薪资", latestToast());
        // A range with only the low end filled is refused; then 9000 over 6000 is refused; the
        // screen stays open.
        SalaryActivity.skipTo(host, false, "9000", "", 3);
        salary = started(host, SalaryActivity.class);
        salary.binding.titleSalary.tvEdit.performClick();
        assertEquals("请输入薪资范围", latestToast());
        salary.binding.edtSalaryHigh.setText("6000");
        salary.binding.titleSalary.tvEdit.performClick();
        assertEquals("最低薪资不能高于最高薪资", latestToast());
        assertTrue(!salary.isFinishing());
    }

    @Test
    public void savedJobFillsEveryRowAndSaves() {
        CompanyPositionReleaseActivity activity = open(host, "1001");
        // The saved job's fields arrive after the screen is open.
        waitFor(() -> activity.binding.positionName.edtInfoValue.length() > 0);
        assertEquals("保存", activity.binding.btConfirm.getText().toString());
        assertEquals("Java开发工程师", activity.binding.positionName.edtInfoValue.getText().toString());
        assertEquals("郑州云帆网络科技有限公司", activity.binding.positionCompany.tvInfoValue.getText().toString());
        assertEquals("技术-Java开发", activity.binding.positionType.tvInfoValue.getText().toString());
        assertEquals("8000-12000元/月", activity.binding.salaryRange.tvInfoValue.getText().toString());
        assertEquals("本科", activity.binding.peoples.tvEduValue.getText().toString());
        assertEquals("花园路", activity.binding.positionTrade.tvInfoValue.getText().toString());
        waitFor(() -> activity.binding.positionTrade.cslMenu.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.binding.mapView.getVisibility());
        assertEquals("云帆大厦", activity.mMarker.getSnippet());
        assertEquals("接受", activity.binding.graduate.tvInfoValue.getText().toString());
        assertEquals("否", activity.binding.hide.tvInfoValue.getText().toString());
        // a region of the same site keeps the trade area
        pickTwoLists(activity, activity.binding.positionArea.cslMenu, MultiChooseActivity.class, 0, 1);
        assertEquals("花园路", activity.binding.positionTrade.tvInfoValue.getText().toString());

        activity.binding.positionName.edtInfoValue.setText("高级Java开发");
        submit(activity);
        waitForToast("保存成功");
        assertTrue(activity.isFinishing());
        // Saving updates the job at index 0 in place and adds no new job.
        assertEquals("郑州云帆网络科技有限公司:高级Java开发", job(0).get("title").getAsString());
    }
}
