/*
 * Gives typed access to the views of the message_map_blocked layout, which are a close ImageView
 * and four TextViews under a ConstraintLayout root. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by ID and either returns a binding with every field
 * non-null or throws naming the first ID it could not find. Callers keep the binding and use its
 * public final fields instead of repeated findViewById calls, and place getRoot where the layout
 * belongs.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

public final class MessageMapBlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBtnBuyMap;

  @NonNull
  public final TextView tvBtnToSubs;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private MessageMapBlockedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvBtnBuyMap, @NonNull TextView tvBtnToSubs, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBtnBuyMap = tvBtnBuyMap;
    this.tvBtnToSubs = tvBtnToSubs;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageMapBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container, so the
    // caller supplies them when it adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageMapBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout parameters. The view is
    // added below when requested, and parent must then be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.message_map_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageMapBlockedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so breaking out on a miss leaves id holding that view's
    // ID for the message below, and later lookups are skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_btn_buy_map;
      TextView tvBtnBuyMap = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBuyMap == null) {
        break missingId;
      }

      id = R.id.tv_btn_to_subs;
      TextView tvBtnToSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnToSubs == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new MessageMapBlockedBinding((ConstraintLayout) rootView, ivClose, tvBtnBuyMap,
          tvBtnToSubs, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
