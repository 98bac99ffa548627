/*
 * Builds a binding over R.layout.activity_recommendations: a FrameLayout root holding a
 * FragmentContainerView with id nav_host_fragment. Both inflate overloads end in bind, the only
 * path to the private constructor, so every instance has passed the child lookup.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout activity_recommendations.xml.
 */
public final class ActivityRecommendationsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the FrameLayout type rather
     * than a plain View.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final FragmentContainerView navHostFragment;

    private ActivityRecommendationsBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached. Attaching it is left to addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_recommendations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecommendationsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup share the one throw below. id is set before
        // each lookup, and success returns from inside the block. Any break therefore leaves id
        // naming the view that was not found.
        missingId: {
            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            return new ActivityRecommendationsBinding((FrameLayout) rootView, navHostFragment);
        }
        // Reached only after a break, so the message reports the resource name of
        // nav_host_fragment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
