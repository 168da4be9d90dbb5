/*
 * Binds the activity_main layout, a CoordinatorLayout root, to typed fields for a bottom
 * navigation view, image buttons, two vertical seek bars with their wrappers, plain views and an
 * included menu. inflate builds the tree and hands the root to bind. bind looks up each required
 * child in declaration order and stops at the first absent id, throwing a NullPointerException
 * with its resource name. The menu is found like the other views and then wrapped by
 * MenuMainBinding.bind, so lMenu exposes a nested binding.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;

import ru.cydenix.kladoiskatel.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bnvNavigation;

  @NonNull
  public final AppCompatImageView ivBtnDown;

  @NonNull
  public final AppCompatImageView ivBtnLeft;

  @NonNull
  public final ImageView ivBtnPositionLeft;

  @NonNull
  public final ImageView ivBtnPositionRight;

  @NonNull
  public final AppCompatImageView ivBtnRight;

  @NonNull
  public final AppCompatImageView ivBtnUp;

  @NonNull
  public final RelativeLayout lJoystick;

  /**
   * Holds a nested binding built from the view with id lMenu, not the view itself.
   */
  @NonNull
  public final MenuMainBinding lMenu;

  /**
   * The wrappers and the seek bars are looked up separately from the root, so each needs its own
   * id even when a seek bar sits inside its wrapper.
   */
  @NonNull
  public final VerticalSeekBarWrapper sbContainerLeft;

  @NonNull
  public final VerticalSeekBarWrapper sbContainerRight;

  @NonNull
  public final VerticalSeekBar sbLeft;

  @NonNull
  public final VerticalSeekBar sbRight;

  /**
   * Typed as plain View, so any view class under this id, and under vShadow, passes the assignment
   * in bind.
   */
  @NonNull
  public final View vMissClickFilter;

  @NonNull
  public final View vShadow;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bnvNavigation, @NonNull AppCompatImageView ivBtnDown,
      @NonNull AppCompatImageView ivBtnLeft, @NonNull ImageView ivBtnPositionLeft,
      @NonNull ImageView ivBtnPositionRight, @NonNull AppCompatImageView ivBtnRight,
      @NonNull AppCompatImageView ivBtnUp, @NonNull RelativeLayout lJoystick,
      @NonNull MenuMainBinding lMenu, @NonNull VerticalSeekBarWrapper sbContainerLeft,
      @NonNull VerticalSeekBarWrapper sbContainerRight, @NonNull VerticalSeekBar sbLeft,
      @NonNull VerticalSeekBar sbRight, @NonNull View vMissClickFilter, @NonNull View vShadow) {
    this.rootView = rootView;
    this.bnvNavigation = bnvNavigation;
    this.ivBtnDown = ivBtnDown;
    this.ivBtnLeft = ivBtnLeft;
    this.ivBtnPositionLeft = ivBtnPositionLeft;
    this.ivBtnPositionRight = ivBtnPositionRight;
    this.ivBtnRight = ivBtnRight;
    this.ivBtnUp = ivBtnUp;
    this.lJoystick = lJoystick;
    this.lMenu = lMenu;
    this.sbContainerLeft = sbContainerLeft;
    this.sbContainerRight = sbContainerRight;
    this.sbLeft = sbLeft;
    this.sbRight = sbRight;
    this.vMissClickFilter = vMissClickFilter;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only shapes the root's layout params, and
    // the addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The sixteen fields come from fifteen child lookups plus the root itself; a view of the wrong
   * class under an id ends in ClassCastException rather than the missing-id message.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      // Order decides the report: with ivBtnUp and vShadow both absent, id stops at R.id.ivBtnUp,
      // and only that name appears in the message.
      id = R.id.bnvNavigation;
      BottomNavigationView bnvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bnvNavigation == null) {
        break missingId;
      }

      id = R.id.ivBtnDown;
      AppCompatImageView ivBtnDown = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDown == null) {
        break missingId;
      }

      id = R.id.ivBtnLeft;
      AppCompatImageView ivBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnLeft == null) {
        break missingId;
      }

      id = R.id.ivBtnPositionLeft;
      ImageView ivBtnPositionLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPositionLeft == null) {
        break missingId;
      }

      id = R.id.ivBtnPositionRight;
      ImageView ivBtnPositionRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPositionRight == null) {
        break missingId;
      }

      id = R.id.ivBtnRight;
      AppCompatImageView ivBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnRight == null) {
        break missingId;
      }

      id = R.id.ivBtnUp;
      AppCompatImageView ivBtnUp = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnUp == null) {
        break missingId;
      }

      id = R.id.lJoystick;
      RelativeLayout lJoystick = ViewBindings.findChildViewById(rootView, id);
      if (lJoystick == null) {
        break missingId;
      }

      id = R.id.lMenu;
      View lMenu = ViewBindings.findChildViewById(rootView, id);
      if (lMenu == null) {
        break missingId;
      }
      // Runs before sbContainerLeft is looked up, so anything thrown from MenuMainBinding.bind
      // surfaces ahead of any later missing id.
      MenuMainBinding binding_lMenu = MenuMainBinding.bind(lMenu);

      id = R.id.sbContainerLeft;
      VerticalSeekBarWrapper sbContainerLeft = ViewBindings.findChildViewById(rootView, id);
      if (sbContainerLeft == null) {
        break missingId;
      }

      id = R.id.sbContainerRight;
      VerticalSeekBarWrapper sbContainerRight = ViewBindings.findChildViewById(rootView, id);
      if (sbContainerRight == null) {
        break missingId;
      }

      id = R.id.sbLeft;
      VerticalSeekBar sbLeft = ViewBindings.findChildViewById(rootView, id);
      if (sbLeft == null) {
        break missingId;
      }

      id = R.id.sbRight;
      VerticalSeekBar sbRight = ViewBindings.findChildViewById(rootView, id);
      if (sbRight == null) {
        break missingId;
      }

      id = R.id.vMissClickFilter;
      View vMissClickFilter = ViewBindings.findChildViewById(rootView, id);
      if (vMissClickFilter == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, so a wrong root type shows up as
      // ClassCastException, and only after every child was found.
      return new ActivityMainBinding((CoordinatorLayout) rootView, bnvNavigation, ivBtnDown,
          ivBtnLeft, ivBtnPositionLeft, ivBtnPositionRight, ivBtnRight, ivBtnUp, lJoystick,
          binding_lMenu, sbContainerLeft, sbContainerRight, sbLeft, sbRight, vMissClickFilter,
          vShadow);
    }
    // For example, this gives ru.cydenix.kladoiskatel:id/vShadow when vShadow is the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
