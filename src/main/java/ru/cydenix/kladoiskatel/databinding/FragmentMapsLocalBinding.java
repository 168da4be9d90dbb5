/*
 * Binds the fragment_maps_local layout, rooted at a LinearLayout, to a RecyclerView, a toolbar and
 * a ViewStatus view. Both inflate overloads create the tree and pass it to bind. bind finds the
 * three children by id in order and builds the holder only when none is absent; otherwise it
 * throws, naming the first absent id.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;
import ru.cydenix.kladoiskatel.ui.view.ViewStatus;

public final class FragmentMapsLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMaps;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final ViewStatus vsStatus;

  private FragmentMapsLocalBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMaps,
      @NonNull Toolbar tbToolbar, @NonNull ViewStatus vsStatus) {
    this.rootView = rootView;
    this.rvMaps = rvMaps;
    this.tbToolbar = tbToolbar;
    this.vsStatus = vsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapsLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapsLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while the inflated root, not parent, is returned. With
    // attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_maps_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapsLocalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id pointing at the child that
      // was not found; with rvMaps absent, rvMaps is reported even if the others are also absent.
      id = R.id.rvMaps;
      RecyclerView rvMaps = ViewBindings.findChildViewById(rootView, id);
      if (rvMaps == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.vsStatus;
      ViewStatus vsStatus = ViewBindings.findChildViewById(rootView, id);
      if (vsStatus == null) {
        break missingId;
      }

      // Casting the root needs a LinearLayout root, and a root of another type throws a
      // ClassCastException here.
      return new FragmentMapsLocalBinding((LinearLayout) rootView, rvMaps, tbToolbar, vsStatus);
    }
    // Converts the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
