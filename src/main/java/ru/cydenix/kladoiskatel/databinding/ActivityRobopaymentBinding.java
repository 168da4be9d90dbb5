/*
 * Inflates the activity_robopayment layout and holds typed references to its progress bar,
 * toolbar, message text and web view. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves every child by ID and throws if any is absent, so a returned binding always
 * holds all four views. getRoot returns the ConstraintLayout at the top of the tree.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cydenix.kladoiskatel.R;

public final class ActivityRobopaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final WebView wvRobo;

  /**
   * Private, so instances come only from bind. Every field is therefore set once, to a view that
   * was actually found, and is never null.
   */
  private ActivityRobopaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull Toolbar tbToolbar, @NonNull TextView tvMessage,
      @NonNull WebView wvRobo) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.tbToolbar = tbToolbar;
    this.tvMessage = tvMessage;
    this.wvRobo = wvRobo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRobopaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRobopaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only to build the root's layout params from its layout_
    // attributes. Attaching is left to the next step, so the inflater returns the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_robopayment, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRobopaymentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tb_toolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.wv_robo;
      WebView wvRobo = ViewBindings.findChildViewById(rootView, id);
      if (wvRobo == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top element is not a ConstraintLayout fails here with
      // ClassCastException, even though every child was found.
      return new ActivityRobopaymentBinding((ConstraintLayout) rootView, pbProgress, tbToolbar,
          tvMessage, wvRobo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
