/*
 * Wraps the scroll_horiz layout so callers get its HorizontalScrollView root and the
 * gallery_holder LinearLayout as typed fields. Both inflate overloads build the view and pass it
 * to bind, which finds the child by id once and fails right away, naming the resource, if it is
 * absent.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

public final class ScrollHorizBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout galleryHolder;

  private ScrollHorizBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout galleryHolder) {
    this.rootView = rootView;
    this.galleryHolder = galleryHolder;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollHorizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollHorizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve against it; the view is attached
    // separately below so it is added exactly once.
    View root = inflater.inflate(R.layout.scroll_horiz, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollHorizBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.gallery_holder;
      LinearLayout galleryHolder = ViewBindings.findChildViewById(rootView, id);
      if (galleryHolder == null) {
        break missingId;
      }

      // The cast needs the layout root to be a HorizontalScrollView; any other root type throws
      // ClassCastException.
      return new ScrollHorizBinding((HorizontalScrollView) rootView, galleryHolder);
    }
    // Reached only through a break, with id still holding the failed lookup, so the message
    // carries the full resource name of gallery_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
