/*
 * Inflates the activity_roboshop layout and exposes its close icon, progress frame, item list and
 * two text views as typed fields. The inflate overloads produce the view tree and pass it to bind.
 * bind resolves each child by ID in field order and throws on the first one it cannot find, so a
 * returned binding always holds all five views.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

public final class ActivityRoboshopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout lProgress;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Two parameters are TextViews, so swapping tvMessage and tvTitle in a call would still compile.
   * The only call, in bind, passes them in declaration order.
   */
  private ActivityRoboshopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull FrameLayout lProgress, @NonNull RecyclerView rvItems, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lProgress = lProgress;
    this.rvItems = rvItems;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoboshopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, no layout params are built for the root. Its own
    // layout_ attributes therefore take no effect until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoboshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_roboshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoboshopBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.l_progress;
      FrameLayout lProgress = ViewBindings.findChildViewById(rootView, id);
      if (lProgress == null) {
        break missingId;
      }

      id = R.id.rv_items;
      // findChildViewById returns the view cast to the local's type. If the view found under
      // rv_items is not a RecyclerView, the result is a ClassCastException rather than the
      // missing-view error.
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityRoboshopBinding((ConstraintLayout) rootView, ivClose, lProgress, rvItems,
          tvMessage, tvTitle);
    }
    // id still holds the last ID tried, which is the one that failed. getResourceName turns it
    // into its package:type/entry form for the message; for example, a missing tv_title is
    // reported by its id/tv_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
