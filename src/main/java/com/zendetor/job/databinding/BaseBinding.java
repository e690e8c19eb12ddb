package com.zendetor.job.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The root view that each binding of this package holds.
 */
public abstract class BaseBinding<T extends View> implements ViewBinding {
  private final T rootView;

  BaseBinding(T rootView) {
    this.rootView = rootView;
  }

  @Override
  public T getRoot() {
    return rootView;
  }
}
