/*
 * Binds view_status: a title, a message, a progress bar and an action view typed as TextView.
 * Inflate adds the layout's views into the caller's parent and binds that parent, so getRoot()
 * returns the parent. Bind resolves the four children in a fixed order and throws, naming the
 * resource, for the first one missing.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

public final class ViewStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Declared as TextView, so only TextView members are reachable without a cast.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ViewStatusBinding(@NonNull View rootView, @NonNull TextView btnAction,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.pbProgress = pbProgress;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent and the return value is ignored; bind then searches under
    // parent.
    inflater.inflate(R.layout.view_status, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStatusBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Order is btnAction, pbProgress, tvMessage, tvTitle; if pbProgress and tvTitle are both
      // absent, only pbProgress is reported.
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is kept as a plain View, with no cast.
      return new ViewStatusBinding(rootView, btnAction, pbProgress, tvMessage, tvTitle);
    }
    // The exception is NullPointerException, not a resource error, and its text ends with the
    // missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
