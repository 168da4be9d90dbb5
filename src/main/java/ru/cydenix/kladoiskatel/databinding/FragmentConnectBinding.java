/*
 * Binds the fragment_connect layout, whose root is a SwipeRefreshLayout, to typed fields for an
 * image view and a text view. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each child by id in a fixed order and throws on the first one it cannot find; otherwise
 * it builds the holder. The swipe field and getRoot return the same root object.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

public final class FragmentConnectBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView networkImage;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView textInternet;

  private FragmentConnectBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView networkImage, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView textInternet) {
    this.rootView = rootView;
    this.networkImage = networkImage;
    this.swipe = swipe;
    this.textInternet = textInternet;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent while still
    // returning the inflated root rather than parent, and attaching is then done by hand. If
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.network_image;
      AppCompatImageView networkImage = ViewBindings.findChildViewById(rootView, id);
      if (networkImage == null) {
        break missingId;
      }

      // No lookup is needed for swipe because the root view is the refresh layout, so it is cast
      // rather than searched for. A root of another type fails here with a ClassCastException.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      id = R.id.text_internet;
      TextView textInternet = ViewBindings.findChildViewById(rootView, id);
      if (textInternet == null) {
        break missingId;
      }

      return new FragmentConnectBinding((SwipeRefreshLayout) rootView, networkImage, swipe,
          textInternet);
    }
    // id still holds the id of the lookup that failed, so the message names that view; for
    // instance, if text_internet is absent, the exception names text_internet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
