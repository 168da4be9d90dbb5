/*
 * Binds the activity_maps layout into typed references: a RelativeLayout root holding a bottom
 * navigation view, a status bar view and a fragment container. Both inflate methods end in bind.
 * bind looks up the three children in order and builds the instance only when all exist; otherwise
 * it throws with the missing view's resource name.
 */
package ru.cydenix.kladoiskatel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.cydenix.kladoiskatel.R;

public final class ActivityMapsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BottomNavigationView bnvNavigation;

    /**
     * The same object as the private root returned by getRoot; bind fills it by casting the root,
     * not by lookup.
     */
    @NonNull
    public final RelativeLayout lRoot;

    @NonNull
    public final View lStatusBar;

    @NonNull
    public final FragmentContainerView navHostFragment;

    private ActivityMapsBinding(@NonNull RelativeLayout rootView,
            @NonNull BottomNavigationView bnvNavigation, @NonNull RelativeLayout lRoot,
            @NonNull View lStatusBar, @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.bnvNavigation = bnvNavigation;
        this.lRoot = lRoot;
        this.lStatusBar = lStatusBar;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the layout root that bind
        // expects. The attach, when requested, is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_maps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A break leaves id naming the missing child. For example, if only the fragment container
        // is absent, id is R.id.navHostFragment.
        missingId: {
            id = R.id.bnvNavigation;
            BottomNavigationView bnvNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bnvNavigation == null) {
                break missingId;
            }

            // The cast comes after bnvNavigation is found, so a root that is not a RelativeLayout
            // fails here with ClassCastException once that first child exists.
            RelativeLayout lRoot = (RelativeLayout) rootView;

            id = R.id.lStatusBar;
            View lStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (lStatusBar == null) {
                break missingId;
            }

            id = R.id.navHostFragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            return new ActivityMapsBinding((RelativeLayout) rootView, bnvNavigation, lRoot,
                    lStatusBar, navHostFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
