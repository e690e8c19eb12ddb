package com.zendetor.job.ui.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.MultiChooseRightBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.ReleasePositionDetailBean;
import com.zendetor.job.databinding.ActivityMapAddressSelectBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one of the company's saved addresses; returns its id, name, lat and lng.
 */
public class MapAddressSelectActivity extends BaseActivity<MainViewModel, ActivityMapAddressSelectBinding> {
    private int mAddressId;
    private List<ReleasePositionDetailBean.AddressInfoBean> mAddresses = new ArrayList<>();
    private final List<MultiChooseRightBean> mItems = new ArrayList<>();
    private BinderAdapter mAdapter;

    public static void skipTo(Activity activity, int addressId, int requestCode) {
        Intent intent = new Intent(activity, MapAddressSelectActivity.class);
        intent.putExtra("addressId", addressId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mAddressId = getIntent().getIntExtra("addressId", 0);
        binding.titleMapAddress.tvTitle.setText("所在位置");
        mAdapter = new BinderAdapter();
        mAdapter.addItemBinder(MultiChooseRightBean.class, new MultiChooseRightBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(this));
        binding.rl.setAdapter(mAdapter);
        mViewModel.getCompanyAddressLiveData().observe(this, resource -> resource.handler(new OnCallback<List<ReleasePositionDetailBean.AddressInfoBean>>() {
            @Override
            public void onSuccess(List<ReleasePositionDetailBean.AddressInfoBean> data) {
                mAddresses = data;
                mItems.clear();
                for (ReleasePositionDetailBean.AddressInfoBean address : data) {
                    mItems.add(new MultiChooseRightBean(address.getId(), address.getName(), address.getId() == mAddressId));
                }
                mAdapter.setList(mItems);
            }
        }));
        loadData();
    }

    @Override
    protected void loadData() {
        mViewModel.getCompanyAddress();
    }

    @Override
    protected void setListener() {
        binding.titleMapAddress.ivLeft.setOnClickListener(v -> finish());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReleasePositionDetailBean.AddressInfoBean address = mAddresses.get(position);
            Intent intent = new Intent();
            intent.putExtra("addressId", address.getId());
            intent.putExtra("addressName", address.getName());
            // location is [lng, lat]
            intent.putExtra("lat", address.getLocation().get(1).doubleValue());
            intent.putExtra("lng", address.getLocation().get(0).doubleValue());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected ActivityMapAddressSelectBinding getViewBinding() {
        return ActivityMapAddressSelectBinding.inflate(getLayoutInflater());
    }
}
