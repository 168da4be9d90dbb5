/*
 * Binds the seekbars layout's two vertical seek bars and their wrappers. Inflate adds the layout's
 * views straight into the caller's parent and then binds that parent, so the parent becomes
 * getRoot() and the four children are found under it. Bind looks them up in a fixed order and
 * stops at the first one that is missing.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;

import ru.cydenix.kladoiskatel.R;

public final class SeekbarsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final VerticalSeekBar seekLeft;

  @NonNull
  public final VerticalSeekBarWrapper seekLeftContainer;

  @NonNull
  public final VerticalSeekBar seekRight;

  @NonNull
  public final VerticalSeekBarWrapper seekRightContainer;

  private SeekbarsBinding(@NonNull View rootView, @NonNull VerticalSeekBar seekLeft,
      @NonNull VerticalSeekBarWrapper seekLeftContainer, @NonNull VerticalSeekBar seekRight,
      @NonNull VerticalSeekBarWrapper seekRightContainer) {
    this.rootView = rootView;
    this.seekLeft = seekLeft;
    this.seekLeftContainer = seekLeftContainer;
    this.seekRight = seekRight;
    this.seekRightContainer = seekRightContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views have no root of their own to return; null is
    // rejected with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so bind is given parent and
    // the return value is ignored.
    inflater.inflate(R.layout.seekbars, parent);
    return bind(parent);
  }

  @NonNull
  public static SeekbarsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookup order is seek_left, seek_left_container, seek_right, seek_right_container; if both
    // seek_left and seek_right are missing, only seek_left is reported.
    missingId: {
      id = R.id.seek_left;
      VerticalSeekBar seekLeft = ViewBindings.findChildViewById(rootView, id);
      if (seekLeft == null) {
        break missingId;
      }

      id = R.id.seek_left_container;
      VerticalSeekBarWrapper seekLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekLeftContainer == null) {
        break missingId;
      }

      id = R.id.seek_right;
      VerticalSeekBar seekRight = ViewBindings.findChildViewById(rootView, id);
      if (seekRight == null) {
        break missingId;
      }

      id = R.id.seek_right_container;
      VerticalSeekBarWrapper seekRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekRightContainer == null) {
        break missingId;
      }

      // The root stays a plain View with no cast, so any view type is accepted as the root.
      return new SeekbarsBinding(rootView, seekLeft, seekLeftContainer, seekRight,
          seekRightContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
