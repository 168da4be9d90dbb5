/*
 * Binds the menu_main layout, a ConstraintLayout root holding seven LinearLayouts, four
 * ViewMenuItem views, a TabLayout and three plain divider Views. inflate creates the tree
 * unattached and, when asked, adds it to the parent before calling bind. bind looks up fifteen
 * child ids in a fixed order and takes the root itself as menuSheet. It returns a binding only
 * when all fifteen are present; the first absent id ends the search with a NullPointerException.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.cydenix.kladoiskatel.R;
import ru.cydenix.kladoiskatel.ui.view.ViewMenuItem;

public final class MenuMainBinding implements ViewBinding {

  /**
   * Корневое view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lBtnCoins;

  @NonNull
  public final LinearLayout lBtnCollection;

  @NonNull
  public final LinearLayout lBtnMarkers;

  @NonNull
  public final LinearLayout lBtnMyFinds;

  @NonNull
  public final LinearLayout lBtnSettings;

  @NonNull
  public final LinearLayout lBtnStore;

  @NonNull
  public final LinearLayout lMapsNear;

  /**
   * The root view itself, so it and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout menuSheet;

  @NonNull
  public final ViewMenuItem miMap1;

  @NonNull
  public final ViewMenuItem miMap2;

  @NonNull
  public final ViewMenuItem miMarkers;

  @NonNull
  public final ViewMenuItem miWikimapia;

  @NonNull
  public final TabLayout tlMapType;

  /**
   * The field name drops the underscore of the layout id vDivider_1; the other two dividers follow
   * the same rule.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  /**
   * Seven LinearLayout, four ViewMenuItem and three View parameters share types, so a wrong order
   * here or at the call in bind compiles without error.
   */
  private MenuMainBinding(
          @NonNull ConstraintLayout rootView,
          @NonNull LinearLayout lBtnCoins,
          @NonNull LinearLayout lBtnCollection,
          @NonNull LinearLayout lBtnMarkers,
          @NonNull LinearLayout lBtnMyFinds,
          @NonNull LinearLayout lBtnSettings,
          @NonNull LinearLayout lBtnStore,
          @NonNull LinearLayout lMapsNear,
          @NonNull ConstraintLayout menuSheet,
          @NonNull ViewMenuItem miMap1,
          @NonNull ViewMenuItem miMap2,
          @NonNull ViewMenuItem miMarkers,
          @NonNull ViewMenuItem miWikimapia,
          @NonNull TabLayout tlMapType,
          @NonNull View vDivider1,
          @NonNull View vDivider2,
          @NonNull View vDivider3
  ) {
    this.rootView = rootView;
    this.lBtnCoins = lBtnCoins;
    this.lBtnCollection = lBtnCollection;
    this.lBtnMarkers = lBtnMarkers;
    this.lBtnMyFinds = lBtnMyFinds;
    this.lBtnSettings = lBtnSettings;
    this.lBtnStore = lBtnStore;
    this.lMapsNear = lMapsNear;
    this.menuSheet = menuSheet;
    this.miMap1 = miMap1;
    this.miMap2 = miMap2;
    this.miMarkers = miMarkers;
    this.miWikimapia = miWikimapia;
    this.tlMapType = tlMapType;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMainBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent
  ) {
    View root = inflater.inflate(R.layout.menu_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuMainBinding bind(@NonNull View rootView) {
    @IdRes
    int id;

    // Каждый отсутствующий view прерывает блок; id указывает на него в исключении
    missingId: {
      id = R.id.lBtnCoins;
      LinearLayout lBtnCoins = ViewBindings.findChildViewById(rootView, id);
      if (lBtnCoins == null) {
        break missingId;
      }

      id = R.id.lBtnCollection;
      LinearLayout lBtnCollection = ViewBindings.findChildViewById(rootView, id);
      if (lBtnCollection == null) {
        break missingId;
      }

      id = R.id.lBtnMarkers;
      LinearLayout lBtnMarkers = ViewBindings.findChildViewById(rootView, id);
      if (lBtnMarkers == null) {
        break missingId;
      }

      id = R.id.lBtnMyFinds;
      LinearLayout lBtnMyFinds = ViewBindings.findChildViewById(rootView, id);
      if (lBtnMyFinds == null) {
        break missingId;
      }

      id = R.id.lBtnSettings;
      LinearLayout lBtnSettings = ViewBindings.findChildViewById(rootView, id);
      if (lBtnSettings == null) {
        break missingId;
      }

      id = R.id.lBtnStore;
      LinearLayout lBtnStore = ViewBindings.findChildViewById(rootView, id);
      if (lBtnStore == null) {
        break missingId;
      }

      id = R.id.lMapsNear;
      LinearLayout lMapsNear = ViewBindings.findChildViewById(rootView, id);
      if (lMapsNear == null) {
        break missingId;
      }

      // Sits after the seven LinearLayout lookups, so any of those missing is reported before a
      // non-ConstraintLayout root causes ClassCastException.
      @SuppressWarnings("UnintentionalCast")
      ConstraintLayout menuSheet = (ConstraintLayout) rootView;

      id = R.id.miMap1;
      // The result is assigned to a ViewMenuItem variable, so a view of another class under this
      // id throws ClassCastException instead of giving null; the layout must declare these four
      // ids on ViewMenuItem.
      ViewMenuItem miMap1 = ViewBindings.findChildViewById(rootView, id);
      if (miMap1 == null) {
        break missingId;
      }

      id = R.id.miMap2;
      ViewMenuItem miMap2 = ViewBindings.findChildViewById(rootView, id);
      if (miMap2 == null) {
        break missingId;
      }

      id = R.id.miMarkers;
      ViewMenuItem miMarkers = ViewBindings.findChildViewById(rootView, id);
      if (miMarkers == null) {
        break missingId;
      }

      id = R.id.miWikimapia;
      ViewMenuItem miWikimapia = ViewBindings.findChildViewById(rootView, id);
      if (miWikimapia == null) {
        break missingId;
      }

      id = R.id.tlMapType;
      // A missing tlMapType is reported only after all four menu items were found.
      TabLayout tlMapType = ViewBindings.findChildViewById(rootView, id);
      if (tlMapType == null) {
        break missingId;
      }

      id = R.id.vDivider_1;
      // The divider lookups run last, so a layout missing both a divider and a button reports the
      // button.
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider_3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      // The cast root in the first argument and menuSheet are the same object, passed twice so
      // both the private field and the public one hold it.
      return new MenuMainBinding(
          (ConstraintLayout) rootView,
          lBtnCoins,
          lBtnCollection,
          lBtnMarkers,
          lBtnMyFinds,
          lBtnSettings,
          lBtnStore,
          lMapsNear,
          menuSheet,
          miMap1,
          miMap2,
          miMarkers,
          miWikimapia,
          tlMapType,
          vDivider1,
          vDivider2,
          vDivider3
      );
    }
    // For a missing lMapsNear, id equals R.id.lMapsNear here and the message ends with
    // package:id/lMapsNear.
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
