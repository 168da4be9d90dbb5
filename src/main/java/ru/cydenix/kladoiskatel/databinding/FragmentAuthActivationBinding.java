/*
 * Turns R.layout.fragment_auth_activation into typed references to a TextInputEditText, a Toolbar
 * and three TextViews. inflate builds the LinearLayout tree and calls bind. bind finds each of the
 * five children by id in order. It either returns a binding holding all of them or throws, naming
 * the first one missing.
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
 * Holds the views of R.layout.fragment_auth_activation. Each public field is set once in the
 * constructor and is non-null once bind returns.
 */
public final class FragmentAuthActivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etCode;

  /**
   * This is the AppCompat class androidx.appcompat.widget.Toolbar; a platform
   * android.widget.Toolbar in the layout would fail bind with ClassCastException.
   */
  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvBtnActivate;

  /**
   * Bound from id tv_email: the field name is the id turned into camel case, so search the layout
   * for tv_email, not tvEmail.
   */
  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvError;

  private FragmentAuthActivationBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etCode, @NonNull Toolbar tbToolbar, @NonNull TextView tvBtnActivate, @NonNull TextView tvEmail, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tbToolbar = tbToolbar;
    this.tvBtnActivate = tvBtnActivate;
    this.tvEmail = tvEmail;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the unattached binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams for parent, while this method
    // still returns the binding.
    View root = inflater.inflate(R.layout.fragment_auth_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthActivationBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.etCode;
      // Lookups go in field order; if etCode and tv_error are both missing, only etCode is
      // reported.
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tvBtnActivate;
      TextView tvBtnActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnActivate == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new FragmentAuthActivationBinding((LinearLayout) rootView, etCode, tbToolbar, tvBtnActivate, tvEmail, tvError);
    }
    // Example: a layout without tv_error yields a message ending in id/tv_error, the resource name
    // rather than the field name tvError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
