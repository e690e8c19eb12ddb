/*
 * Reuses the two-level chooser with the categories from SystemConst, the title 职位类别 and its own
 * result.
 */
package com.zendetor.job.ui.company

import android.app.Activity
import android.content.Intent
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.MultiChooseRightBean
import com.zendetor.job.ui.MultiChooseActivity

/**
 * Picks a job category: a subarea, then one of its categories, returned as "result".
 */
class CompanyChooseCategoryActivity : MultiChooseActivity() {

    companion object {
        @JvmStatic
        fun skipTo(activity: Activity, type: Int, categoryId: String, requestCode: Int) {
            // The category id is passed in as selectIds, so the chooser preselects that category
            // and its group.
            activity.startActivityForResult(Intent(activity, CompanyChooseCategoryActivity::class.java)
                .putExtra("type", type).putExtra("selectIds", categoryId), requestCode)
        }
    }

    override fun getChooseTitle() = "职位类别"

    override fun getItems(): List<MultiChooseRightBean> = SystemConst.getCategories()

    override fun onChoose(bean: MultiChooseRightBean) {
        // Returns the whole chosen bean rather than separate ids; putExtra accepts the bean only
        // as a Parcelable or Serializable.
        setResult(RESULT_OK, Intent().putExtra("result", bean))
        finish()
    }
}
