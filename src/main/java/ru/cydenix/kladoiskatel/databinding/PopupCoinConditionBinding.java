/*
 * Gives typed access to the ten TextViews of the popup_coin_condition layout under a
 * ConstraintLayout root. They are named as five pairs in which each short field has a partner with
 * the same stem plus Name. inflate builds the tree and hands it to bind, which finds all ten IDs
 * in a fixed order and throws naming the first one absent; otherwise every field is non-null. Both
 * inflate overloads go through bind, so a layout that loses or renames one of these IDs fails at
 * first inflation rather than at a later field access.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

public final class PopupCoinConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCOP;

  @NonNull
  public final TextView tvCOPName;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvFName;

  @NonNull
  public final TextView tvVF;

  @NonNull
  public final TextView tvVFName;

  @NonNull
  public final TextView tvVG;

  @NonNull
  public final TextView tvVGName;

  @NonNull
  public final TextView tvXF;

  @NonNull
  public final TextView tvXFName;

  /**
   * All ten parameters are TextView, so the argument order in bind is the only thing pairing each
   * field with its ID. Swapping two would compile and wire the wrong views.
   */
  private PopupCoinConditionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCOP,
      @NonNull TextView tvCOPName, @NonNull TextView tvF, @NonNull TextView tvFName,
      @NonNull TextView tvVF, @NonNull TextView tvVFName, @NonNull TextView tvVG,
      @NonNull TextView tvVGName, @NonNull TextView tvXF, @NonNull TextView tvXFName) {
    this.rootView = rootView;
    this.tvCOP = tvCOP;
    this.tvCOPName = tvCOPName;
    this.tvF = tvF;
    this.tvFName = tvFName;
    this.tvVF = tvVF;
    this.tvVFName = tvVFName;
    this.tvVG = tvVG;
    this.tvVGName = tvVGName;
    this.tvXF = tvXF;
    this.tvXFName = tvXFName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCoinConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCoinConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. The view is attached below when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_coin_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCoinConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so breaking out leaves the missing view's ID there
    // for the exception.
    missingId: {
      id = R.id.tvCOP;
      TextView tvCOP = ViewBindings.findChildViewById(rootView, id);
      if (tvCOP == null) {
        break missingId;
      }

      id = R.id.tvCOPName;
      TextView tvCOPName = ViewBindings.findChildViewById(rootView, id);
      if (tvCOPName == null) {
        break missingId;
      }

      id = R.id.tvF;
      TextView tvF = ViewBindings.findChildViewById(rootView, id);
      if (tvF == null) {
        break missingId;
      }

      id = R.id.tvFName;
      TextView tvFName = ViewBindings.findChildViewById(rootView, id);
      if (tvFName == null) {
        break missingId;
      }

      id = R.id.tvVF;
      TextView tvVF = ViewBindings.findChildViewById(rootView, id);
      if (tvVF == null) {
        break missingId;
      }

      id = R.id.tvVFName;
      TextView tvVFName = ViewBindings.findChildViewById(rootView, id);
      if (tvVFName == null) {
        break missingId;
      }

      id = R.id.tvVG;
      TextView tvVG = ViewBindings.findChildViewById(rootView, id);
      if (tvVG == null) {
        break missingId;
      }

      id = R.id.tvVGName;
      TextView tvVGName = ViewBindings.findChildViewById(rootView, id);
      if (tvVGName == null) {
        break missingId;
      }

      id = R.id.tvXF;
      TextView tvXF = ViewBindings.findChildViewById(rootView, id);
      if (tvXF == null) {
        break missingId;
      }

      id = R.id.tvXFName;
      TextView tvXFName = ViewBindings.findChildViewById(rootView, id);
      if (tvXFName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new PopupCoinConditionBinding((ConstraintLayout) rootView, tvCOP, tvCOPName, tvF,
          tvFName, tvVF, tvVFName, tvVG, tvVGName, tvXF, tvXFName);
    }
    // The message carries the full resource name, in package:id/name form, of the first ID that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
