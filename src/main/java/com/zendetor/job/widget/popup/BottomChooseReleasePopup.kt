/*
 * Sets up a bottom popup: onCreate inflates its layout into the popup content and fills the people
 * field. It builds one radio button per education and work-experience entry. Each tab is wired to
 * showTab, which marks one tab selected and shows only the page at the same index. On confirm, the
 * people count is checked, and the checked radio ids are mapped back to list entries before the
 * event is posted. The tab text colours follow the selected state through a ColorStateList, so
 * showTab alone recolours them.
 */
package com.zendetor.job.widget.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.BottomChooseReleaseEvent
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.databinding.PopupBottomChooseReleaseBinding
import com.zendetor.job.utils.MyThemeUtils

/**
 * Picks the number of people, the education and the work experience of a job in three tabs
 * (tab 0, 1, 2), and posts all three as a BottomChooseReleaseEvent on confirm.
 */
class BottomChooseReleasePopup(
    context: Context, private val tab: Int, private val peoples: String?,
    private val eduCode: String?, private val workExpCode: String?
) : BottomPopupView(context) {
    /**
     * Read once per popup; a radio button's id minus one indexes these lists, so they must keep
     * the order addOptions saw.
     */
    private val educations = SystemConst.getEducationList()
    private val workExps = SystemConst.getWorkExpsList(false)
    private lateinit var binding: PopupBottomChooseReleaseBinding

    override fun onCreate() {
        binding = PopupBottomChooseReleaseBinding.inflate(LayoutInflater.from(context), popupContentView as ViewGroup, true)
        binding.edtPeople.setText(peoples)
        addOptions(binding.rgEdu, educations, eduCode)
        addOptions(binding.rgExp, workExps, workExpCode)
        // Grey while not selected, the main colour while selected; showTab flips isSelected.
        listOf(binding.tvTabPeople, binding.tvTabEdu, binding.tvTabExp).forEachIndexed { i, tabView ->
            tabView.setTextColor(MyThemeUtils.createColorStateSelectedList(0xFF666666.toInt(), MyThemeUtils.mMainColorRes))
            tabView.setOnClickListener { showTab(i) }
        }
        showTab(tab)
        MyThemeUtils.setButtonBackground(binding.btConfirm)
        binding.btConfirm.setOnClickListener {
            val people = binding.edtPeople.text.toString().trim()
            // An empty, non-numeric, zero or negative count all fall to 0 here and get the toast,
            // e.g. "abc" gives null and then 0.
            if ((people.toIntOrNull() ?: 0) <= 0) {
                ToastUtils.showShort("请输入招聘人数")
                return@setOnClickListener
            }
            // Turns the id back into the list index: a checked id of 3 picks educations[2].
            val edu = educations[binding.rgEdu.checkedRadioButtonId - 1]
            val workExp = workExps[binding.rgExp.checkedRadioButtonId - 1]
            LiveEventBus.get(BottomChooseReleaseEvent::class.java)
                .post(BottomChooseReleaseEvent(people, edu.code, edu.value, workExp.code, workExp.value, true))
        }
    }

    private fun showTab(tab: Int) {
        listOf(binding.tvTabPeople, binding.tvTabEdu, binding.tvTabExp).forEachIndexed { i, tabView -> tabView.isSelected = i == tab }
        // The pages are in the same order as the tabs, so tab 1 shows rgEdu only.
        listOf(binding.edtPeople, binding.rgEdu, binding.rgExp).forEachIndexed { i, page ->
            page.visibility = if (i == tab) View.VISIBLE else View.GONE
        }
    }

    /**
     * One button a value, its id the value's index + 1; the current code is checked, else the first.
     */
    private fun addOptions(group: RadioGroup, values: List<CodeValueBean>, code: String?) {
        values.forEachIndexed { i, value ->
            group.addView(RadioButton(context).apply { id = i + 1; text = value.value })
        }
        // An unknown or null code gives indexOfFirst -1, so +1 is 0 and is raised to 1, which
        // checks the first button; a code found at index 2 checks id 3.
        group.check((values.indexOfFirst { it.code == code } + 1).coerceAtLeast(1))
    }
}
