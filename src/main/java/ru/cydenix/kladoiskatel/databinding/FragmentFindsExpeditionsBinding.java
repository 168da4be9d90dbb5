/*
 * Binds the fragment_finds_expeditions layout, rooted at a LinearLayout, to a FrameLayout,
 * lBtnAdd, and a toolbar. The inflate overloads create the tree and defer to bind. bind finds both
 * children by id and either returns a holder with both set or throws, naming the first id that is
 * absent.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

public final class FragmentFindsExpeditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lBtnAdd;

  @NonNull
  public final Toolbar tbToolbar;

  private FragmentFindsExpeditionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lBtnAdd, @NonNull Toolbar tbToolbar) {
    this.rootView = rootView;
    this.lBtnAdd = lBtnAdd;
    this.tbToolbar = tbToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindsExpeditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindsExpeditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false, so the view is built
    // without parent layout parameters and is left unattached.
    View root = inflater.inflate(R.layout.fragment_finds_expeditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindsExpeditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // lBtnAdd is checked before tbToolbar, so a layout lacking both reports lBtnAdd.
      id = R.id.lBtnAdd;
      FrameLayout lBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (lBtnAdd == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      return new FragmentFindsExpeditionsBinding((LinearLayout) rootView, lBtnAdd, tbToolbar);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
