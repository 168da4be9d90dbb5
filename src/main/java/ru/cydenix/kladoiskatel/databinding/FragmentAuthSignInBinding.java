/*
 * Gives callers the sign-in screen's views as fields: the email and password inputs, the toolbar,
 * three text buttons and the error text. Both inflate overloads end in bind. bind looks up each
 * view by id in a fixed order and builds the binding only when all seven are found. Otherwise it
 * throws and names the first id that was missing.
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
 * Holds the views of R.layout.fragment_auth_sign_in. Each public field is set once in the
 * constructor and is non-null once bind returns.
 */
public final class FragmentAuthSignInBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout, because bind casts the inflated root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvBtnRestoreAccess;

  @NonNull
  public final TextView tvBtnSignIn;

  @NonNull
  public final TextView tvBtnSignUp;

  @NonNull
  public final TextView tvError;

  /**
   * Called only from bind, after every lookup has returned a view, so no argument reaches it as
   * null.
   */
  private FragmentAuthSignInBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword, @NonNull Toolbar tbToolbar, @NonNull TextView tvBtnRestoreAccess, @NonNull TextView tvBtnSignIn, @NonNull TextView tvBtnSignUp, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tbToolbar = tbToolbar;
    this.tvBtnRestoreAccess = tvBtnRestoreAccess;
    this.tvBtnSignIn = tvBtnSignIn;
    this.tvBtnSignUp = tvBtnSignUp;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentAuthSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentAuthSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while the addView below does the attaching. The View returned is therefore the
    // layout's own root, not parent.
    View root = inflater.inflate(R.layout.fragment_auth_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, so each id must belong to a descendant. A root that
   * is not a LinearLayout makes the cast in the return throw ClassCastException.
   */
  @NonNull
  public static FragmentAuthSignInBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tbToolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tvBtnRestoreAccess;
      TextView tvBtnRestoreAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRestoreAccess == null) {
        break missingId;
      }

      id = R.id.tv_btn_sign_in;
      TextView tvBtnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSignIn == null) {
        break missingId;
      }

      id = R.id.tv_btn_sign_up;
      TextView tvBtnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSignUp == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new FragmentAuthSignInBinding((LinearLayout) rootView, etEmail, etPassword, tbToolbar, tvBtnRestoreAccess, tvBtnSignIn, tvBtnSignUp, tvError);
    }
    // Turns the numeric id into its full resource name, in the package:id/entry form, so the
    // message names the view, for example the et_email entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
