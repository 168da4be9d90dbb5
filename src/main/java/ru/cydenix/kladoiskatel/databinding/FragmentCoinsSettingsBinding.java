/*
 * Binds the fragment_coins_settings layout, whose only required child is tbToolbar. inflate builds
 * the tree and passes its root to bind. With just one id to check, bind tests it directly instead
 * of using a labeled block, and throws a NullPointerException naming the id when the toolbar is
 * absent.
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

public final class FragmentCoinsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar tbToolbar;

  private FragmentCoinsSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar tbToolbar) {
    this.rootView = rootView;
    this.tbToolbar = tbToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_coins_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinsSettingsBinding bind(@NonNull View rootView) {
    int id = R.id.tbToolbar;
    Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
    if (tbToolbar == null) {
      // The id is turned into its full resource name for the message before throwing, so no
      // binding without a toolbar is created.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a LinearLayout, or this cast throws ClassCastException after the toolbar
    // was found.
    return new FragmentCoinsSettingsBinding((LinearLayout) rootView, tbToolbar);
  }
}
