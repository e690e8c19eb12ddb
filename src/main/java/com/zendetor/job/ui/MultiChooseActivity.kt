/*
 * Builds a two-level list from one flat list of entries, each carrying the id and name of its left
 * group. initData derives the left list from the distinct left ids and marks one group: the group
 * holding the incoming selected id, or else the first entry's group. showRights then rebuilds the
 * right list for a single group. A click on a left row re-marks the selection and calls
 * showRights; a click on a right row hands that entry to onChoose. Subclasses change the title,
 * the entries and the result through the three open methods.
 */
package com.zendetor.job.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendetor.job.adapter.BinderAdapter
import com.zendetor.job.adapter.MultiChooseRightBinder
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.MultiChooseRightBean
import com.zendetor.job.databinding.ActivityMultiChooseBinding

/**
 * A two-level choice: the left list holds the first level, the right list the entries of the left
 * one that is selected. Type 6 picks a work area: a site, then one of its regions.
 */
open class MultiChooseActivity : BaseActivity<MainViewModel, ActivityMultiChooseBinding>() {
    /*** 传入的已选id*/
    private var mSelectId: String? = null
    /*** 右侧全部条目, 各带其左侧的id与名称*/
    private lateinit var mItems: List<MultiChooseRightBean>
    private val mLefts = ArrayList<MultiChooseRightBean>()
    private var mRights: List<MultiChooseRightBean> = emptyList()
    private val mLeftAdapter = BinderAdapter()
    private val mRightAdapter = BinderAdapter()

    companion object {
        @JvmStatic
        fun skipTo(activity: Activity, type: Int, selectIds: String?, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, MultiChooseActivity::class.java)
                .putExtra("type", type).putExtra("selectIds", selectIds), requestCode)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mSelectId = intent.getStringExtra("selectIds")
        binding.titleMultiChoose.tvTitle.text = getChooseTitle()
        mItems = getItems()
        // Ids are compared as text. With selectIds "12" and entry 12 in group 3, group 3 is
        // selected. With null or no match the first entry's group is used, so getItems must not
        // return an empty list or mItems[0] throws.
        val selectLeftId = (mItems.find { it.id.toString() == mSelectId } ?: mItems[0]).leftId
        // the entries come grouped by their left one
        for (item in mItems.distinctBy { it.leftId }) {
            // distinctBy keeps the first entry for each left id and keeps their order.
            mLefts.add(MultiChooseRightBean(item.leftId, item.leftName, item.leftId == selectLeftId))
        }
        for ((list, adapter) in listOf(binding.rlLeft to mLeftAdapter, binding.rlRight to mRightAdapter)) {
            adapter.addItemBinder(MultiChooseRightBean::class.java, MultiChooseRightBinder())
            list.layoutManager = LinearLayoutManager(this)
            list.adapter = adapter
        }
        mLeftAdapter.setList(mLefts)
        showRights(selectLeftId)
    }

    private fun showRights(leftId: Int) {
        // Fresh beans are built on each call so isSelect is set anew. An entry is marked only when
        // its id text equals the incoming one, so a null selectIds marks none.
        mRights = mItems.filter { it.leftId == leftId }.map {
            MultiChooseRightBean(it.leftId, it.leftName, it.id, it.name).apply { isSelect = id.toString() == mSelectId }
        }
        mRightAdapter.setList(mRights)
    }

    override fun loadData() {}

    override fun setListener() {
        binding.titleMultiChoose.ivLeft.setOnClickListener { finish() }
        mLeftAdapter.setOnItemClickListener { _, _, position ->
            mLefts.forEachIndexed { i, left -> left.isSelect = i == position }
            mLeftAdapter.setList(mLefts)
            showRights(mLefts[position].id)
        }
        // Each showRights replaces mRights, so position indexes the right list currently shown.
        mRightAdapter.setOnItemClickListener { _, _, position -> onChoose(mRights[position]) }
    }

    protected open fun getChooseTitle() = "工作区域"

    protected open fun getItems(): List<MultiChooseRightBean> = SystemConst.getRegions()

    /**
     * Returns the site's id, the region's id and its name.
     */
    protected open fun onChoose(bean: MultiChooseRightBean) {
        setResult(RESULT_OK, Intent().putExtra("selectLeftIds", bean.leftId.toString())
            .putExtra("selectRightIds", bean.id.toString()).putExtra("selectRightNames", bean.name))
        finish()
    }

    override fun getViewBinding(): ActivityMultiChooseBinding = ActivityMultiChooseBinding.inflate(layoutInflater)
}
