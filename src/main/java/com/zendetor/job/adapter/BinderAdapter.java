package com.zendetor.job.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;

/**
 * The app's list adapter: each item class is drawn by the binder added for it.
 */
public class BinderAdapter extends BaseBinderAdapter {
}
