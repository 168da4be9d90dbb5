/*
 * Turns R.layout.fragment_auth_restore_access into typed references to a TextInputEditText, a
 * Toolbar and a TextView. inflate builds the LinearLayout tree and calls bind. bind finds the
 * three children in order and either returns the binding or throws with the resource name of the
 * first one missing.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;

import ru.cydenix.kladoiskatel.R;

/**
 * Holds the views of R.layout.fragment_auth_restore_access. Each public field is set once in the
 * constructor and is non-null once bind returns.
 */
public final class FragmentAuthRestoreAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id et_email; the field name is that id in camel case.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvBtnRestore;

  private FragmentAuthRestoreAccessBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etEmail, @NonNull Toolbar tbToolbar, @NonNull TextView tvBtnRestore) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.tbToolbar = tbToolbar;
    this.tvBtnRestore = tvBtnRestore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthRestoreAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthRestoreAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its LayoutParams but not attached; addView below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auth_restore_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthRestoreAccessBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      // Must be the AppCompat Toolbar class imported above; a platform Toolbar with this id fails
      // the assignment.
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tvBtnRestore;
      TextView tvBtnRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRestore == null) {
        break missingId;
      }

      return new FragmentAuthRestoreAccessBinding((LinearLayout) rootView, etEmail, tbToolbar, tvBtnRestore);
    }
    // Example: without tvBtnRestore, both earlier lookups succeed, id ends as R.id.tvBtnRestore
    // and the message ends in id/tvBtnRestore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
