/*
 * Turns R.layout.fragment_auth_reset_password into typed references to three TextInputEditText
 * fields, a Toolbar and a TextView. The inflate methods create the LinearLayout tree and pass it
 * to bind. bind resolves the five children in a set order and returns a binding only if every one
 * exists. Otherwise it throws, naming the first absent id.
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
 * Holds the views of R.layout.fragment_auth_reset_password. Each public field is set once in the
 * constructor and is non-null once bind returns.
 */
public final class FragmentAuthResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * Comes from id et_password2; ids with underscores become camel-case fields, so the XML uses
   * et_password and et_password2.
   */
  @NonNull
  public final TextInputEditText etPassword2;

  /**
   * This is androidx.appcompat.widget.Toolbar, not the platform Toolbar; a view of another class
   * fails in bind.
   */
  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvBtnChangePassword;

  private FragmentAuthResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etCode, @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPassword2, @NonNull Toolbar tbToolbar, @NonNull TextView tvBtnChangePassword) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.tbToolbar = tbToolbar;
    this.tvBtnChangePassword = tvBtnChangePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets LayoutParams suited to parent; attaching happens only through the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_auth_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthResetPasswordBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.etCode;
      // A found view of the wrong class makes this assignment throw ClassCastException rather than
      // the missing-view error.
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password2;
      TextInputEditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tvBtnChangePassword;
      TextView tvBtnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnChangePassword == null) {
        break missingId;
      }

      // The top element of the layout must be a LinearLayout for this cast to succeed.
      return new FragmentAuthResetPasswordBinding((LinearLayout) rootView, etCode, etPassword, etPassword2, tbToolbar, tvBtnChangePassword);
    }
    // Example: with et_password2 missing, the message ends in id/et_password2, and tbToolbar and
    // tvBtnChangePassword are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
