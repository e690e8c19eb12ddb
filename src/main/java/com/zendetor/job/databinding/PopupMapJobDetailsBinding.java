/*
 * Binds the map job-details popup, whose FrameLayout root holds a close icon and two included
 * sections, each wrapped in its own nested binding. Inflation hands the root to bind, which
 * resolves bottom, iv_close and job_detail in that order. It fails with a NullPointerException
 * naming the first id it cannot find.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class PopupMapJobDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutJobDetailBottomBinding bottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HeaderJobDetailBinding jobDetail;

  private PopupMapJobDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutJobDetailBottomBinding bottom, @NonNull ImageView ivClose,
      @NonNull HeaderJobDetailBinding jobDetail) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivClose = ivClose;
    this.jobDetail = jobDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMapJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMapJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation means the returned root is the popup's FrameLayout, not
    // the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_map_job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMapJobDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The bottom child is bound as a whole LayoutJobDetailBottomBinding, so any view missing
      // inside it throws from that nested bind before iv_close is checked.
      LayoutJobDetailBottomBinding binding_bottom = LayoutJobDetailBottomBinding.bind(bottom);

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.job_detail;
      View jobDetail = rootView.findViewById(id);
      if (jobDetail == null) {
        break missingId;
      }
      HeaderJobDetailBinding binding_jobDetail = HeaderJobDetailBinding.bind(jobDetail);

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PopupMapJobDetailsBinding((FrameLayout) rootView, binding_bottom, ivClose,
          binding_jobDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
