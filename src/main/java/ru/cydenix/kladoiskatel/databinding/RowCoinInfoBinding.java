/*
 * Gives typed access to the row_coin_info layout: a ConstraintLayout root and two TextViews found
 * by the IDs property_name and property_value. bind either returns a binding with all fields
 * non-null or throws naming the first missing ID.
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

public final class RowCoinInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as getRoot, since bind takes it from the root rather than looking it
   * up by ID.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView propertyName;

  @NonNull
  public final TextView propertyValue;

  private RowCoinInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout2, @NonNull TextView propertyName,
      @NonNull TextView propertyValue) {
    this.rootView = rootView;
    this.layout_2 = layout2;
    this.propertyName = propertyName;
    this.propertyValue = propertyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters. The view is attached below on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_coin_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCoinInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is needed for the root itself. If it is not a ConstraintLayout, this cast throws
      // ClassCastException before any child is searched.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      // From here on, id is set before each search, so a break leaves the missing view's ID for
      // the exception.
      id = R.id.property_name;
      TextView propertyName = ViewBindings.findChildViewById(rootView, id);
      if (propertyName == null) {
        break missingId;
      }

      id = R.id.property_value;
      TextView propertyValue = ViewBindings.findChildViewById(rootView, id);
      if (propertyValue == null) {
        break missingId;
      }

      return new RowCoinInfoBinding((ConstraintLayout) rootView, layout2, propertyName,
          propertyValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
