/*
 * Binds the fragment_maps_all layout, rooted at a LinearLayout, to a search container with its
 * edit field and cancel and microphone icons, a RecyclerView, a toolbar and a ViewStatus view. The
 * inflate overloads build the tree and call bind, which resolves seven child ids one after
 * another. The first id that cannot be found ends the lookup and raises a NullPointerException
 * carrying its resource name. When all ids are found, the private constructor stores the views in
 * final fields, and callers read them straight from those public fields.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;
import ru.cydenix.kladoiskatel.ui.view.ViewStatus;

public final class FragmentMapsAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBtnSearchCancel;

  @NonNull
  public final AppCompatImageView ivBtnSearchMic;

  @NonNull
  public final LinearLayout lSearch;

  @NonNull
  public final RecyclerView rvMaps;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final ViewStatus vsStatus;

  /**
   * Reachable only from bind, so every argument has already passed its null check.
   */
  private FragmentMapsAllBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBtnSearchCancel, @NonNull AppCompatImageView ivBtnSearchMic,
      @NonNull LinearLayout lSearch, @NonNull RecyclerView rvMaps, @NonNull Toolbar tbToolbar,
      @NonNull ViewStatus vsStatus) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBtnSearchCancel = ivBtnSearchCancel;
    this.ivBtnSearchMic = ivBtnSearchMic;
    this.lSearch = lSearch;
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
  public static FragmentMapsAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only, and the view is added by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_maps_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapsAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This order sets which error is reported: etSearch is checked first and vsStatus last, so
      // if both are absent the message names etSearch.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBtnSearchCancel;
      ImageView ivBtnSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSearchCancel == null) {
        break missingId;
      }

      id = R.id.ivBtnSearchMic;
      AppCompatImageView ivBtnSearchMic = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSearchMic == null) {
        break missingId;
      }

      // The search container is looked up by its own id among the root's descendants,
      // independently of the views found before it.
      id = R.id.lSearch;
      LinearLayout lSearch = ViewBindings.findChildViewById(rootView, id);
      if (lSearch == null) {
        break missingId;
      }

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

      // The cast of the root to LinearLayout comes after all lookups, so a root of the wrong type
      // is only detected once every child is present.
      return new FragmentMapsAllBinding((LinearLayout) rootView, etSearch, ivBtnSearchCancel,
          ivBtnSearchMic, lSearch, rvMaps, tbToolbar, vsStatus);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
