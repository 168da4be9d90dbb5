/*
 * Gives typed access to the toolbar and two ViewSection children of the fragment_coins_catalog
 * layout. inflate builds the tree and hands its root to bind. bind finds tbToolbar, vsSectionSssr
 * and vsSectionTsar in that order and constructs the binding only if all three exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;
import ru.cydenix.kladoiskatel.ui.activity.coins.fragments.catalog.ViewSection;

public final class FragmentCoinsCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final ViewSection vsSectionSssr;

  @NonNull
  public final ViewSection vsSectionTsar;

  private FragmentCoinsCatalogBinding(@NonNull LinearLayout rootView, @NonNull Toolbar tbToolbar,
      @NonNull ViewSection vsSectionSssr, @NonNull ViewSection vsSectionTsar) {
    this.rootView = rootView;
    this.tbToolbar = tbToolbar;
    this.vsSectionSssr = vsSectionSssr;
    this.vsSectionTsar = vsSectionTsar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached; the
   * caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentCoinsCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinsCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets parent's layout params while
    // inflate still returns the layout root rather than parent. If attachToParent is true, parent
    // must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_coins_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinsCatalogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If tbToolbar is found but vsSectionSssr is not, the break leaves id at R.id.vsSectionSssr,
    // the message names that id, and vsSectionTsar is never searched.
    missingId: {
      id = R.id.tbToolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.vsSectionSssr;
      // The result is cast to ViewSection, so a view of another class under this id ends in
      // ClassCastException instead of the missing-view message.
      ViewSection vsSectionSssr = ViewBindings.findChildViewById(rootView, id);
      if (vsSectionSssr == null) {
        break missingId;
      }

      id = R.id.vsSectionTsar;
      ViewSection vsSectionTsar = ViewBindings.findChildViewById(rootView, id);
      if (vsSectionTsar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all three lookups have passed.
      return new FragmentCoinsCatalogBinding((LinearLayout) rootView, tbToolbar, vsSectionSssr,
          vsSectionTsar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
