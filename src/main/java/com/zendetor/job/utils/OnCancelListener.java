package com.zendetor.job.utils;

/**
 * The cancel button of a DialogUtils dialog.
 */
public interface OnCancelListener {
    void onCancel();
}
