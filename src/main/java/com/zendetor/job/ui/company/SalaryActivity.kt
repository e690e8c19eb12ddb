/*
 * Edits one salary in one of two modes, chosen by the partTime extra, which also decides which
 * layout shows and which fields come back. The part-time mode builds radio groups from the TYPES
 * and UNITS maps and adds a field for the rate. The full-time mode shows a 面议 check box and fields
 * for a low and a high amount. On confirm the values are checked and returned with RESULT_OK,
 * under the keys skipTo used, together with partTime.
 */
package com.zendetor.job.ui.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.blankj.utilcode.util.ToastUtils
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.databinding.ActivitySalaryBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.MyThemeUtils

/**
 * The salary of a job. Part-time: the settlement (endAll, day, week, month), a rate and its unit
 * (1 per hour, 2 per day, 3 per time). Full-time: 面议, or a low and a high in 元/月.
 */
class SalaryActivity : BaseActivity<MainViewModel, ActivitySalaryBinding>() {
    private var mPartTime = false

    companion object {
        /*** 结算方式*/
        private val TYPES = mapOf("endAll" to "完工结算", "day" to "日结", "week" to "周结", "month" to "月结")
        /*** 薪资单位*/
        private val UNITS = mapOf("1" to "元/时", "2" to "元/天", "3" to "元/次")

        /**
         * 兼职
         */
        @JvmStatic
        fun skipTo(activity: Activity, type: String?, low: String?, unit: Int, requestCode: Int) {
            // The unit goes in as an int and is later matched against the UNITS keys as text.
            activity.startActivityForResult(Intent(activity, SalaryActivity::class.java).putExtra("partTime", true)
                .putExtra("type", type).putExtra("low", low).putExtra("unit", unit), requestCode)
        }

        /**
         * 全职
         */
        @JvmStatic
        fun skipTo(activity: Activity, face: Boolean, low: String?, high: String?, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, SalaryActivity::class.java).putExtra("partTime", false)
                .putExtra("face", face).putExtra("low", low).putExtra("high", high), requestCode)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPartTime = intent.getBooleanExtra("partTime", false)
        binding.titleSalary.tvEditTitle.text = "薪资待遇"
        binding.titleSalary.tvTitleDesc.text = "合理的薪资更能吸引求职者"
        MyThemeUtils.setViewBackground(binding.titleSalary.tvEdit)
        if (mPartTime) {
            binding.llPartTime.visibility = View.VISIBLE
            addOptions(binding.rgSalaryType, TYPES, intent.getStringExtra("type"))
            // A missing unit gives "0", which matches no key, so the first unit, 元/时, stays
            // checked.
            addOptions(binding.rgSalaryUnit, UNITS, intent.getIntExtra("unit", 0).toString())
            binding.edtSalaryRate.setText(intent.getStringExtra("low"))
        } else {
            binding.llFullTime.visibility = View.VISIBLE
            binding.cbSalaryFace.isChecked = intent.getBooleanExtra("face", false)
            binding.edtSalaryLow.setText(intent.getStringExtra("low"))
            binding.edtSalaryHigh.setText(intent.getStringExtra("high"))
        }
    }

    /**
     * One button an option, tagged with its value; the given value is checked, else the first.
     */
    private fun addOptions(group: RadioGroup, options: Map<String, String>, value: String?) {
        // mapOf keeps insertion order, so the buttons appear in the order the maps list them.
        options.entries.forEachIndexed { i, (tag, name) ->
            val button = RadioButton(this).apply { id = View.generateViewId(); text = name; this.tag = tag }
            group.addView(button)
            // The first button is always checked, and a matching button checked later takes the
            // check over. For example, value "week" checks endAll and then week, which stays
            // checked; a null value leaves endAll checked.
            if (i == 0 || tag == value) group.check(button.id)
        }
    }

    /**
     * The !! relies on addOptions having checked a button, and the returned tag is the option's
     * map key.
     */
    private fun checkedTag(group: RadioGroup) = group.findViewById<View>(group.checkedRadioButtonId)!!.tag as String

    override fun loadData() {}

    override fun setListener() {
        binding.titleSalary.ivLeft.setOnClickListener { finish() }
        binding.titleSalary.tvEdit.setOnClickListener {
            // partTime goes back with the result, so the caller knows which keys are present.
            val intent = Intent().putExtra("partTime", mPartTime)
            if (mPartTime) {
                val rate = getStringByUI(binding.edtSalaryRate)
                if (rate.isEmpty()) {
                    ToastUtils.showShort("请输入薪资")
                    return@setOnClickListener
                }
                // The unit tag goes back as an int, so "2" becomes 2.
                intent.putExtra("type", checkedTag(binding.rgSalaryType)).putExtra("low", rate)
                    .putExtra("unit", checkedTag(binding.rgSalaryUnit).toInt())
            } else {
                val face = binding.cbSalaryFace.isChecked
                val low = getStringByUI(binding.edtSalaryLow)
                val high = getStringByUI(binding.edtSalaryHigh)
                // With 面议 checked, both fields may be empty and are returned as they are.
                if (!face && (low.isEmpty() || high.isEmpty())) {
                    ToastUtils.showShort("请输入薪资范围")
                    return@setOnClickListener
                }
                // For example, a low of 8000 and a high of 6000 stop here, while equal values
                // pass.
                if (!face && low.toInt() > high.toInt()) {
                    ToastUtils.showShort("最低薪资不能高于最高薪资")
                    return@setOnClickListener
                }
                intent.putExtra("face", face).putExtra("low", low).putExtra("high", high)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun getViewBinding(): ActivitySalaryBinding = ActivitySalaryBinding.inflate(layoutInflater)
}
