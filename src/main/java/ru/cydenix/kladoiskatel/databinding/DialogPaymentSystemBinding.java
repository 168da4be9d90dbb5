/*
 * Turns R.layout.dialog_payment_system into typed references to its five required children: a
 * CheckBox, two ImageViews, a LinearLayout and a TextView. inflate creates the view tree and
 * passes it to bind. bind looks the children up one at a time and stops at the first gap, throwing
 * with that view's resource name. A binding exists only when all five were found.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Holds the views of R.layout.dialog_payment_system. Each public field is set once in the
 * constructor and is non-null once bind returns.
 */
public final class DialogPaymentSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox, so the view with id cbOffer must be a CheckBox, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CheckBox cbOffer;

  @NonNull
  public final ImageView ivBtnRobokassa;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lBtnGoogleplay;

  @NonNull
  public final TextView tvOffer;

  private DialogPaymentSystemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbOffer, @NonNull ImageView ivBtnRobokassa, @NonNull ImageView ivClose, @NonNull LinearLayout lBtnGoogleplay, @NonNull TextView tvOffer) {
    this.rootView = rootView;
    this.cbOffer = cbOffer;
    this.ivBtnRobokassa = ivBtnRobokassa;
    this.ivClose = ivClose;
    this.lBtnGoogleplay = lBtnGoogleplay;
    this.tvOffer = tvOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it is not attached anywhere yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives root LayoutParams that fit parent; addView
    // below then attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_payment_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentSystemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.cbOffer;
      // Searches below rootView, not rootView itself; null here means the id is absent from the
      // tree.
      CheckBox cbOffer = ViewBindings.findChildViewById(rootView, id);
      if (cbOffer == null) {
        break missingId;
      }

      id = R.id.ivBtnRobokassa;
      ImageView ivBtnRobokassa = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnRobokassa == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lBtnGoogleplay;
      LinearLayout lBtnGoogleplay = ViewBindings.findChildViewById(rootView, id);
      if (lBtnGoogleplay == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast fails unless the layout's
      // top element is a ConstraintLayout.
      return new DialogPaymentSystemBinding((ConstraintLayout) rootView, cbOffer, ivBtnRobokassa, ivClose, lBtnGoogleplay, tvOffer);
    }
    // Example: a tree with cbOffer and ivBtnRobokassa but no ivClose leaves id at R.id.ivClose, so
    // the exception message ends in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
