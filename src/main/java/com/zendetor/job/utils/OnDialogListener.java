package com.zendetor.job.utils;

/**
 * The confirm button of a DialogUtils dialog.
 */
public interface OnDialogListener {
    void onConfirm();
}
