/*
 * Holds typed references to the views of the fragment_auth_sign_up layout, so callers reach them
 * as fields instead of looking them up by id. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up fourteen child views by id in a fixed order and
 * only then calls the private constructor; it can also be used on a tree inflated elsewhere. A
 * binding is either complete, with every field non-null, or never created, because the first id
 * that cannot be found ends bind with a NullPointerException naming it.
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
import com.google.android.material.textfield.TextInputLayout;

import ru.cydenix.kladoiskatel.R;

public final class FragmentAuthSignUpBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to LinearLayout in bind; it is private and read only through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstname;

  @NonNull
  public final TextInputEditText etLastname;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPassword2;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstname;

  @NonNull
  public final TextInputLayout tilLastname;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPassword2;

  @NonNull
  public final TextView tvBtnSignIn;

  @NonNull
  public final TextView tvBtnSignUp;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references as given and checks nothing itself.
   */
  private FragmentAuthSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etFirstname,
      @NonNull TextInputEditText etLastname, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPassword2, @NonNull Toolbar tbToolbar,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilFirstname,
      @NonNull TextInputLayout tilLastname, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPassword2, @NonNull TextView tvBtnSignIn,
      @NonNull TextView tvBtnSignUp, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etFirstname = etFirstname;
    this.etLastname = etLastname;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.tbToolbar = tbToolbar;
    this.tilEmail = tilEmail;
    this.tilFirstname = tilFirstname;
    this.tilLastname = tilLastname;
    this.tilPassword = tilPassword;
    this.tilPassword2 = tilPassword2;
    this.tvBtnSignIn = tvBtnSignIn;
    this.tvBtnSignUp = tvBtnSignUp;
    this.tvError = tvError;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container,
   * and the caller must add getRoot() to one itself.
   */
  @NonNull
  public static FragmentAuthSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called without
   * a null check when it is true.
   */
  @NonNull
  public static FragmentAuthSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Doing the add separately below keeps the returned view the
    // layout's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_auth_sign_up, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so it stays in parent even if bind then throws for a
      // missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout, or the cast in the return throws
   * ClassCastException after all lookups succeed. Every required id must also be present among the
   * views below it.
   */
  @NonNull
  public static FragmentAuthSignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup leaves this labeled block by break, skipping the return and reaching the
    // throw while id still holds the id that failed. For example, if et_email is found but
    // et_firstname is not, the second break leaves id = R.id.et_firstname, and no later id is
    // searched.
    missingId: {
      id = R.id.et_email;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is cast to the local's type, so a view of a different class under the id fails with
      // ClassCastException here rather than reaching the null check.
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_firstname;
      TextInputEditText etFirstname = ViewBindings.findChildViewById(rootView, id);
      if (etFirstname == null) {
        break missingId;
      }

      id = R.id.et_lastname;
      TextInputEditText etLastname = ViewBindings.findChildViewById(rootView, id);
      if (etLastname == null) {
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

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_firstname;
      TextInputLayout tilFirstname = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstname == null) {
        break missingId;
      }

      id = R.id.til_lastname;
      TextInputLayout tilLastname = ViewBindings.findChildViewById(rootView, id);
      if (tilLastname == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_password2;
      TextInputLayout tilPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword2 == null) {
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

      // Reached only when all fourteen lookups found a view, so the constructor never receives
      // null.
      return new FragmentAuthSignUpBinding((LinearLayout) rootView, etEmail, etFirstname, etLastname,
          etPassword, etPassword2, tbToolbar, tilEmail, tilFirstname, tilLastname, tilPassword,
          tilPassword2, tvBtnSignIn, tvBtnSignUp, tvError);
    }
    // getResourceName turns the int id into its full package-qualified name, such as one ending in
    // id/et_firstname, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
