/*
 * Turns R.layout.dialog_need_subscribe into typed references to ivClose and
 * tvBtnChoosePaymentSystem. Each inflate method ends in bind. bind needs both children present and
 * a ConstraintLayout root before it builds the binding.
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

/**
 * Holds the views of R.layout.dialog_need_subscribe. Each public field is set once in the
 * constructor and is non-null once bind returns.
 */
public final class DialogNeedSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBtnChoosePaymentSystem;

  private DialogNeedSubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvBtnChoosePaymentSystem) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBtnChoosePaymentSystem = tvBtnChoosePaymentSystem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNeedSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNeedSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns root itself; parent, when given, still
    // supplies LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_need_subscribe, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeedSubscribeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.ivClose;
      // Lookups run in this order, so if both children are absent the error names ivClose.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBtnChoosePaymentSystem;
      TextView tvBtnChoosePaymentSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnChoosePaymentSystem == null) {
        break missingId;
      }

      return new DialogNeedSubscribeBinding((ConstraintLayout) rootView, ivClose, tvBtnChoosePaymentSystem);
    }
    // getResourceName gives the full name, in the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
