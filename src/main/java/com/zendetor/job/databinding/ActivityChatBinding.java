/*
 * Holds typed references to the chat layout's views, the title, logo and company name. It follows
 * the same path: inflate builds activity_chat, and bind hands the root to the constructor, which
 * looks each child up by id just once.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendetor.job.R;

public final class ActivityChatBinding extends BaseBinding<LinearLayout> {
  public final LayoutTitleBinding titleChat;
  public final ImageView ivChatLogo;
  public final TextView tvChatCompany;

  private ActivityChatBinding(View root) {
    super((LinearLayout) root);
    // The title is an included layout, so its root view is found here and wrapped in a
    // LayoutTitleBinding.
    titleChat = LayoutTitleBinding.bind(Views.need(root, R.id.title_chat));
    ivChatLogo = Views.need(root, R.id.iv_chat_logo);
    tvChatCompany = Views.need(root, R.id.tv_chat_company);
  }

  public static ActivityChatBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

  public static ActivityChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return bind(Views.inflate(inflater, R.layout.activity_chat, parent, attachToParent));
  }

  public static ActivityChatBinding bind(View rootView) { return new ActivityChatBinding(rootView); }
}
