/*
 * Binds view_menu_item's icon, on/off switch and title inside a parent the caller supplies.
 * Inflate adds the layout's views to that parent and binds the parent itself, so getRoot() returns
 * it. Bind finds ivIcon, swOn and tvTitle under whatever root it is given and throws for the first
 * one it cannot find.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.cydenix.kladoiskatel.R;

public final class ViewMenuItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final SwitchCompat swOn;

  @NonNull
  public final TextView tvTitle;

  private ViewMenuItemBinding(@NonNull View rootView, @NonNull RoundedImageView ivIcon,
      @NonNull SwitchCompat swOn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.swOn = swOn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected with the message "parent", because the layout's views must be added to an
    // existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a root attaches the views and returns that root, so parent is the view that
    // gets bound.
    inflater.inflate(R.layout.view_menu_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMenuItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookup order is ivIcon, swOn, tvTitle; a break leaves id set to the one that was not found.
    missingId: {
      id = R.id.ivIcon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.swOn;
      SwitchCompat swOn = ViewBindings.findChildViewById(rootView, id);
      if (swOn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is made, so any View type works as the root.
      return new ViewMenuItemBinding(rootView, ivIcon, swOn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
