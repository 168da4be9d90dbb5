/*
 * Turns R.layout.dialog_end_subscription into typed view references. Both inflate methods end in
 * bind, which looks up four required children by id in a fixed order. It either builds the binding
 * or throws on the first child that is absent. The one-argument inflate passes no parent, and
 * getRoot hands back the ConstraintLayout root.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

/**
 * Holds the views of R.layout.dialog_end_subscription. Each public field is set once in the
 * constructor and is non-null once bind returns.
 */
public final class DialogEndSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuyMap;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lButtons;

  @NonNull
  public final TextView tvTextToSubs;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogEndSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBuyMap, @NonNull ImageView ivClose, @NonNull LinearLayout lButtons, @NonNull TextView tvTextToSubs) {
    this.rootView = rootView;
    this.btnBuyMap = btnBuyMap;
    this.ivClose = ivClose;
    this.lButtons = lButtons;
    this.tvTextToSubs = tvTextToSubs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEndSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so its size
    // depends on whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEndSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching LayoutParams; attaching is done by hand
    // below, so the method can return the binding rather than the parent.
    View root = inflater.inflate(R.layout.dialog_end_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEndSubscriptionBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.btnBuyMap;
      // Searches the descendants of rootView; a view found with this id but of another class fails
      // the assignment with ClassCastException.
      TextView btnBuyMap = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyMap == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lButtons;
      LinearLayout lButtons = ViewBindings.findChildViewById(rootView, id);
      if (lButtons == null) {
        break missingId;
      }

      id = R.id.tvTextToSubs;
      TextView tvTextToSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextToSubs == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogEndSubscriptionBinding((ConstraintLayout) rootView, btnBuyMap, ivClose, lButtons, tvTextToSubs);
    }
    // Example: if ivClose is missing, id still holds R.id.ivClose and the message ends with
    // id/ivClose; tvTextToSubs and lButtons are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
