/*
 * Binds the activity_maps_old layout into typed, non-null references. The layout is a
 * ConstraintLayout root with an app bar, a toolbar, bottom navigation, a search card, an EditText,
 * image buttons and a no-swipe pager. The inflate methods inflate the layout and hand the root to
 * bind. bind looks up the eight children in a fixed order and calls the private constructor only
 * when all are present. Callers then read the public fields directly and get the root through
 * getRoot.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

import ru.cydenix.kladoiskatel.R;
import ru.cydenix.kladoiskatel.utils.NoSwipeViewPager;

public final class ActivityMapsOldBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot returns it with that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView closeSearchBtn;

    @NonNull
    public final BottomNavigationView navBottom;

    @NonNull
    public final EditText search;

    @NonNull
    public final MaterialCardView searchBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final NoSwipeViewPager viewPager;

    @NonNull
    public final AppCompatImageView voice;

    private ActivityMapsOldBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ImageView closeSearchBtn,
            @NonNull BottomNavigationView navBottom, @NonNull EditText search,
            @NonNull MaterialCardView searchBar, @NonNull Toolbar toolbar,
            @NonNull NoSwipeViewPager viewPager, @NonNull AppCompatImageView voice) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.closeSearchBtn = closeSearchBtn;
        this.navBottom = navBottom;
        this.search = search;
        this.searchBar = searchBar;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.voice = voice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapsOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapsOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind always gets the layout root instead of the
        // parent. The manual attach below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_maps_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapsOldBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // id changes before every lookup, so a break carries the id of the first missing view out
        // of this block. For example, if app_bar through search are present but the card is not,
        // id is R.id.search_bar.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.close_search_btn;
            ImageView closeSearchBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeSearchBtn == null) {
                break missingId;
            }

            id = R.id.nav_bottom;
            BottomNavigationView navBottom = ViewBindings.findChildViewById(rootView, id);
            if (navBottom == null) {
                break missingId;
            }

            id = R.id.search;
            EditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.search_bar;
            MaterialCardView searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.voice;
            AppCompatImageView voice = ViewBindings.findChildViewById(rootView, id);
            if (voice == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only at this return, so a wrong root type is
            // reported as ClassCastException after all eight lookups pass, not as a missing view.
            return new ActivityMapsOldBinding((ConstraintLayout) rootView, appBar, closeSearchBtn,
                    navBottom, search, searchBar, toolbar, viewPager, voice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
