/*
 * Holds typed references to every view of the job-detail bottom bar, so callers can reach its
 * buttons, icons, labels and containers without doing their own lookups. Either inflate overload
 * builds the layout and passes its root to bind. bind looks up each required child by id in a
 * fixed order. Only when all of them are found does it pass them to the private constructor, and
 * one child is wrapped in a nested LineBinding. If a child is absent, binding stops with a
 * NullPointerException that names that id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Instances cannot change after construction, because every field is final and is set once by the
 * constructor, which only bind calls.
 */
public final class LayoutJobDetailBottomBinding implements ViewBinding {
  /**
   * This is the inflated layout root. It must be a LinearLayout because bind casts it, and csl
   * holds this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btJobBottom;

  @NonNull
  public final Button btJobBottomDial2;

  @NonNull
  public final Button btJobBottomDial3;

  @NonNull
  public final Button btJobBottomSend2;

  @NonNull
  public final Button btJobBottomSend3;

  @NonNull
  public final Button btJobChat;

  /**
   * Not looked up by id: bind assigns the root itself here, so csl and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout csl;

  @NonNull
  public final LinearLayout cslChat;

  @NonNull
  public final ConstraintLayout cslChat2;

  @NonNull
  public final ConstraintLayout cslChat3;

  @NonNull
  public final LinearLayout cslDial;

  @NonNull
  public final ImageView ivJobBottomCall;

  @NonNull
  public final ImageView ivJobBottomChat;

  @NonNull
  public final ImageView ivJobBottomChat2;

  @NonNull
  public final ImageView ivJobBottomChat3;

  /**
   * The child with id iv_job_bottom_line is exposed through its own LineBinding rather than as a
   * plain View.
   */
  @NonNull
  public final LineBinding ivJobBottomLine;

  @NonNull
  public final ConstraintLayout stlye2;

  @NonNull
  public final ConstraintLayout stlye3;

  @NonNull
  public final LinearLayout style1;

  @NonNull
  public final TextView tvJobBottomCall;

  @NonNull
  public final TextView tvJobBottomChat;

  @NonNull
  public final TextView tvJobBottomChat2;

  @NonNull
  public final TextView tvJobBottomChat3;

  /**
   * Only stores references and performs no checks, so each field being non-null depends on bind
   * having verified every lookup first.
   */
  private LayoutJobDetailBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btJobBottom,
      @NonNull Button btJobBottomDial2, @NonNull Button btJobBottomDial3,
      @NonNull Button btJobBottomSend2, @NonNull Button btJobBottomSend3,
      @NonNull Button btJobChat, @NonNull LinearLayout csl, @NonNull LinearLayout cslChat,
      @NonNull ConstraintLayout cslChat2, @NonNull ConstraintLayout cslChat3,
      @NonNull LinearLayout cslDial, @NonNull ImageView ivJobBottomCall,
      @NonNull ImageView ivJobBottomChat, @NonNull ImageView ivJobBottomChat2,
      @NonNull ImageView ivJobBottomChat3, @NonNull LineBinding ivJobBottomLine,
      @NonNull ConstraintLayout stlye2, @NonNull ConstraintLayout stlye3,
      @NonNull LinearLayout style1, @NonNull TextView tvJobBottomCall,
      @NonNull TextView tvJobBottomChat, @NonNull TextView tvJobBottomChat2,
      @NonNull TextView tvJobBottomChat3) {
    this.rootView = rootView;
    this.btJobBottom = btJobBottom;
    this.btJobBottomDial2 = btJobBottomDial2;
    this.btJobBottomDial3 = btJobBottomDial3;
    this.btJobBottomSend2 = btJobBottomSend2;
    this.btJobBottomSend3 = btJobBottomSend3;
    this.btJobChat = btJobChat;
    this.csl = csl;
    this.cslChat = cslChat;
    this.cslChat2 = cslChat2;
    this.cslChat3 = cslChat3;
    this.cslDial = cslDial;
    this.ivJobBottomCall = ivJobBottomCall;
    this.ivJobBottomChat = ivJobBottomChat;
    this.ivJobBottomChat2 = ivJobBottomChat2;
    this.ivJobBottomChat3 = ivJobBottomChat3;
    this.ivJobBottomLine = ivJobBottomLine;
    this.stlye2 = stlye2;
    this.stlye3 = stlye3;
    this.style1 = style1;
    this.tvJobBottomCall = tvJobBottomCall;
    this.tvJobBottomChat = tvJobBottomChat;
    this.tvJobBottomChat2 = tvJobBottomChat2;
    this.tvJobBottomChat3 = tvJobBottomChat3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static LayoutJobDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below makes this method return the layout's own root.
    // Inflating with attach set to true would return the parent instead, which bind could not use.
    // A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_job_detail_bottom, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the order listed, so when several are absent only the first one in this
   * sequence is reported. findViewById also matches rootView itself. Casting rootView to
   * LinearLayout throws ClassCastException if the root has another type.
   */
  @NonNull
  public static LayoutJobDetailBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the id just tried. Reaching the end of the
    // block means every lookup succeeded, and the method returns from inside it.
    missingId: {
      id = R.id.bt_job_bottom;
      Button btJobBottom = rootView.findViewById(id);
      if (btJobBottom == null) {
        break missingId;
      }

      id = R.id.bt_job_bottom_dial2;
      Button btJobBottomDial2 = rootView.findViewById(id);
      if (btJobBottomDial2 == null) {
        break missingId;
      }

      id = R.id.bt_job_bottom_dial3;
      Button btJobBottomDial3 = rootView.findViewById(id);
      if (btJobBottomDial3 == null) {
        break missingId;
      }

      id = R.id.bt_job_bottom_send2;
      Button btJobBottomSend2 = rootView.findViewById(id);
      if (btJobBottomSend2 == null) {
        break missingId;
      }

      id = R.id.bt_job_bottom_send3;
      Button btJobBottomSend3 = rootView.findViewById(id);
      if (btJobBottomSend3 == null) {
        break missingId;
      }

      id = R.id.bt_job_chat;
      Button btJobChat = rootView.findViewById(id);
      if (btJobChat == null) {
        break missingId;
      }

      // The root serves as csl directly instead of being looked up, so no null check applies to
      // it.
      LinearLayout csl = (LinearLayout) rootView;

      id = R.id.csl_chat;
      LinearLayout cslChat = rootView.findViewById(id);
      if (cslChat == null) {
        break missingId;
      }

      id = R.id.csl_chat2;
      ConstraintLayout cslChat2 = rootView.findViewById(id);
      if (cslChat2 == null) {
        break missingId;
      }

      id = R.id.csl_chat3;
      ConstraintLayout cslChat3 = rootView.findViewById(id);
      if (cslChat3 == null) {
        break missingId;
      }

      id = R.id.csl_dial;
      LinearLayout cslDial = rootView.findViewById(id);
      if (cslDial == null) {
        break missingId;
      }

      id = R.id.iv_job_bottom_call;
      ImageView ivJobBottomCall = rootView.findViewById(id);
      if (ivJobBottomCall == null) {
        break missingId;
      }

      id = R.id.iv_job_bottom_chat;
      ImageView ivJobBottomChat = rootView.findViewById(id);
      if (ivJobBottomChat == null) {
        break missingId;
      }

      id = R.id.iv_job_bottom_chat2;
      ImageView ivJobBottomChat2 = rootView.findViewById(id);
      if (ivJobBottomChat2 == null) {
        break missingId;
      }

      id = R.id.iv_job_bottom_chat3;
      ImageView ivJobBottomChat3 = rootView.findViewById(id);
      if (ivJobBottomChat3 == null) {
        break missingId;
      }

      id = R.id.iv_job_bottom_line;
      View ivJobBottomLine = rootView.findViewById(id);
      if (ivJobBottomLine == null) {
        break missingId;
      }
      // The nested LineBinding.bind runs its own checks before the lookups below. If it throws,
      // the later views are never checked.
      LineBinding binding_ivJobBottomLine = LineBinding.bind(ivJobBottomLine);

      id = R.id.stlye2;
      ConstraintLayout stlye2 = rootView.findViewById(id);
      if (stlye2 == null) {
        break missingId;
      }

      id = R.id.stlye3;
      ConstraintLayout stlye3 = rootView.findViewById(id);
      if (stlye3 == null) {
        break missingId;
      }

      id = R.id.style1;
      LinearLayout style1 = rootView.findViewById(id);
      if (style1 == null) {
        break missingId;
      }

      id = R.id.tv_job_bottom_call;
      TextView tvJobBottomCall = rootView.findViewById(id);
      if (tvJobBottomCall == null) {
        break missingId;
      }

      id = R.id.tv_job_bottom_chat;
      TextView tvJobBottomChat = rootView.findViewById(id);
      if (tvJobBottomChat == null) {
        break missingId;
      }

      id = R.id.tv_job_bottom_chat2;
      TextView tvJobBottomChat2 = rootView.findViewById(id);
      if (tvJobBottomChat2 == null) {
        break missingId;
      }

      id = R.id.tv_job_bottom_chat3;
      TextView tvJobBottomChat3 = rootView.findViewById(id);
      if (tvJobBottomChat3 == null) {
        break missingId;
      }

      return new LayoutJobDetailBottomBinding((LinearLayout) rootView, btJobBottom, btJobBottomDial2,
          btJobBottomDial3, btJobBottomSend2, btJobBottomSend3, btJobChat, csl, cslChat, cslChat2,
          cslChat3, cslDial, ivJobBottomCall, ivJobBottomChat, ivJobBottomChat2, ivJobBottomChat3,
          binding_ivJobBottomLine, stlye2, stlye3, style1, tvJobBottomCall, tvJobBottomChat,
          tvJobBottomChat2, tvJobBottomChat3);
    }
    // Example: if csl_chat2 is absent, id still equals R.id.csl_chat2 here, so getResourceName
    // yields a name of the form package:id/csl_chat2 and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
