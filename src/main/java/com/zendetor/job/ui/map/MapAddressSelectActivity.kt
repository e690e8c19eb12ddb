/*
 * Lists the company's saved addresses fetched through the view model and returns the one tapped.
 * Each address becomes a row, marked when its id equals the incoming addressId. mAddresses keeps
 * the same list, so a row position finds its address. The result carries the id, the name and both
 * coordinates.
 */
package com.zendetor.job.ui.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendetor.job.adapter.BinderAdapter
import com.zendetor.job.adapter.MultiChooseRightBinder
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.MultiChooseRightBean
import com.zendetor.job.bean.ReleasePositionDetailBean.AddressInfoBean
import com.zendetor.job.databinding.ActivityMapAddressSelectBinding
import com.zendetor.job.ui.MainViewModel

/**
 * Picks one of the company's saved addresses; returns its id, name, lat and lng.
 */
class MapAddressSelectActivity : BaseActivity<MainViewModel, ActivityMapAddressSelectBinding>() {
    private var mAddresses: List<AddressInfoBean> = emptyList()
    private val mAdapter = BinderAdapter()

    companion object {
        @JvmStatic
        fun skipTo(activity: Activity, addressId: Int, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, MapAddressSelectActivity::class.java).putExtra("addressId", addressId), requestCode)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val addressId = intent.getIntExtra("addressId", 0)
        binding.titleMapAddress.tvTitle.text = "所在位置"
        mAdapter.addItemBinder(MultiChooseRightBean::class.java, MultiChooseRightBinder())
        binding.rl.layoutManager = LinearLayoutManager(this)
        binding.rl.adapter = mAdapter
        mViewModel.companyAddressLiveData.observe(this) { it.handler(object : Callback<List<AddressInfoBean>>() {
            override fun onSuccess(data: List<AddressInfoBean>) {
                mAddresses = data
                // Rows are mapped one to one and in order, and the click handler's indexing relies
                // on this.
                mAdapter.setList(data.map { address -> MultiChooseRightBean(address.id, address.name, address.id == addressId) })
            }
        }) }
        // The observer is registered before the request, so the answer is received.
        loadData()
    }

    override fun loadData() {
        mViewModel.getCompanyAddress()
    }

    override fun setListener() {
        binding.titleMapAddress.ivLeft.setOnClickListener { finish() }
        // Until the answer arrives, mAddresses is empty and the adapter holds no rows, so no click
        // can reach this index.
        mAdapter.setOnItemClickListener { _, _, position ->
            val address = mAddresses[position]
            // location is [lng, lat]
            setResult(RESULT_OK, Intent().putExtra("addressId", address.id).putExtra("addressName", address.name)
                .putExtra("lat", address.location[1]).putExtra("lng", address.location[0]))
            finish()
        }
    }

    override fun getViewBinding(): ActivityMapAddressSelectBinding = ActivityMapAddressSelectBinding.inflate(layoutInflater)
}
