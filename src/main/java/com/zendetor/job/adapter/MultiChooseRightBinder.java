/*
 * Draws one MultiChooseRightBean as a row of BinderAdapter. onCreateViewBinding inflates the row
 * layout once for each new row, and convert fills it each time an item is bound to it. convert
 * sets the name, a colour list keyed on the selected state, and the selected flag, so the text
 * colour follows the bean's select value.
 */
package com.zendetor.job.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.databinding.ItemMultiChooseRightBinding;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * A row with the item's name, in the main colour while it is selected.
 */
public class MultiChooseRightBinder extends QuickViewBindingItemBinder<MultiChooseRightBean, ItemMultiChooseRightBinding> {

    @NonNull
    @Override
    public ItemMultiChooseRightBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the list adds the row to its parent itself.
        return ItemMultiChooseRightBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemMultiChooseRightBinding> holder, MultiChooseRightBean data) {
        ItemMultiChooseRightBinding binding = holder.getViewBinding();
        binding.tvName.setText(data.getName());
        binding.tvName.setTextColor(MyThemeUtils.createColorStateSelectedList(Color.parseColor("#333333"), MyThemeUtils.mMainColorRes));
        // Rows are reused, so the flag is set on every bind; without it a row would keep the
        // selected look of the item last drawn in it.
        binding.tvName.setSelected(data.isSelect());
    }
}
