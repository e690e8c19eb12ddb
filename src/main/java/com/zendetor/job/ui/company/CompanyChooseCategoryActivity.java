package com.zendetor.job.ui.company;

import android.app.Activity;
import android.content.Intent;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.ui.MultiChooseActivity;

import java.util.List;

/**
 * Picks a job category: a subarea, then one of its categories, returned as "result".
 */
public class CompanyChooseCategoryActivity extends MultiChooseActivity {

    public static void skipTo(Activity activity, int type, String categoryId, int requestCode) {
        Intent intent = new Intent(activity, CompanyChooseCategoryActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("selectIds", categoryId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected String getChooseTitle() {
        return "职位类别";
    }

    @Override
    protected List<MultiChooseRightBean> getItems() {
        return SystemConst.getCategories();
    }

    @Override
    protected void onChoose(MultiChooseRightBean bean) {
        Intent intent = new Intent();
        intent.putExtra("result", bean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
