/*
 * Binds the fragment_coins_governors layout, giving typed fields for an ImageView, an RvGovernors
 * view, the toolbar and a ViewStatus. inflate creates the tree and hands its root to bind. bind
 * searches ivBtnMore, rvGovernors, tbToolbar and vsStatus in that order and constructs the binding
 * only when all four exist. The first id that cannot be found is reported by name in a
 * NullPointerException, so no partly filled binding is ever returned.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;
import ru.cydenix.kladoiskatel.ui.activity.coins.fragments.governors.RvGovernors;
import ru.cydenix.kladoiskatel.ui.view.ViewStatus;

public final class FragmentCoinsGovernorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnMore;

  @NonNull
  public final RvGovernors rvGovernors;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final ViewStatus vsStatus;

  private FragmentCoinsGovernorsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnMore, @NonNull RvGovernors rvGovernors, @NonNull Toolbar tbToolbar,
      @NonNull ViewStatus vsStatus) {
    this.rootView = rootView;
    this.ivBtnMore = ivBtnMore;
    this.rvGovernors = rvGovernors;
    this.tbToolbar = tbToolbar;
    this.vsStatus = vsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is not attached and gets no layout params from a container; the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static FragmentCoinsGovernorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinsGovernorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root while parent still supplies its
    // layout params. A true attachToParent with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.fragment_coins_governors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinsGovernorsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If only rvGovernors is absent, the ivBtnMore check passes, the second break leaves id =
    // R.id.rvGovernors, and tbToolbar and vsStatus are never looked up.
    missingId: {
      id = R.id.ivBtnMore;
      ImageView ivBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMore == null) {
        break missingId;
      }

      id = R.id.rvGovernors;
      // The found view is cast to RvGovernors, so a view of another class with this id throws
      // ClassCastException rather than the missing-view exception.
      RvGovernors rvGovernors = ViewBindings.findChildViewById(rootView, id);
      if (rvGovernors == null) {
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

      // The LinearLayout cast of rootView happens only here, after all four lookups succeed.
      return new FragmentCoinsGovernorsBinding((LinearLayout) rootView, ivBtnMore, rvGovernors,
          tbToolbar, vsStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
