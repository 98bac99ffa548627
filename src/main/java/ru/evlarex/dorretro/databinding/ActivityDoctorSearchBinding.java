/*
 * Gives typed access to the views of the doctor search layout so callers never repeat id lookups.
 * Both inflate methods create the layout and hand its root to bind, and bind can also be called
 * directly on a root inflated elsewhere. bind finds each required view under the root and passes
 * them all to the private constructor, which sets the final fields once. If a required id is
 * absent, no instance is built and a NullPointerException names that id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout activity_doctor_search.xml.
 */
public final class ActivityDoctorSearchBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind sets it to the same object as rootContainer.
     */
    @NonNull private final LinearLayout rootView;

    /**
     * Not found by id. bind passes the root itself, cast to LinearLayout, so this field and
     * rootView are one view.
     */
    @NonNull public final LinearLayout rootContainer;
    @NonNull public final Toolbar toolbar;
    @NonNull public final ImageView backIcon;
    @NonNull public final FrameLayout searchContainer;
    @NonNull public final TextInputLayout searchInputLayout;
    @NonNull public final TextInputEditText searchInput;
    @NonNull public final FrameLayout resultsList;
    @NonNull public final RecyclerView searchResults;
    @NonNull public final LinearLayout emptyStateGroup;
    @NonNull public final ProgressBar progressBar;

    /**
     * Reached only from bind, after every argument has passed its null check.
     */
    private ActivityDoctorSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootContainer, @NonNull Toolbar toolbar, @NonNull ImageView backIcon, @NonNull FrameLayout searchContainer, @NonNull TextInputLayout searchInputLayout, @NonNull TextInputEditText searchInput, @NonNull FrameLayout resultsList, @NonNull RecyclerView searchResults, @NonNull LinearLayout emptyStateGroup, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.toolbar = toolbar;
        this.backIcon = backIcon;
        this.searchContainer = searchContainer;
        this.searchInputLayout = searchInputLayout;
        this.searchInput = searchInput;
        this.resultsList = resultsList;
        this.searchResults = searchResults;
        this.emptyStateGroup = emptyStateGroup;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater with attachToRoot false, so it only supplies layout params for
     * the root; attaching is done by hand below. When attachToParent is true, parent must be
     * non-null, because addView is called on it.
     */
    @NonNull
    public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_doctor_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorSearchBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so a break out of the labeled block still
        // knows which view was missing.
        int id;
        // Lookups run in field order and stop at the first null, so only one missing view is ever
        // reported: if both back_icon and progress_bar were absent, the exception names back_icon
        // and progress_bar is never searched.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.search_container;
            FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.search_input_layout;
            TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchInputLayout == null) {
                break missingId;
            }

            id = R.id.search_input;
            TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.results_list;
            FrameLayout resultsList = ViewBindings.findChildViewById(rootView, id);
            if (resultsList == null) {
                break missingId;
            }

            id = R.id.search_results;
            RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
            if (searchResults == null) {
                break missingId;
            }

            id = R.id.empty_state_group;
            LinearLayout emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateGroup == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast twice, for rootView and rootContainer. A root that is not a
            // LinearLayout throws ClassCastException here, not the missing-view error.
            return new ActivityDoctorSearchBinding((LinearLayout) rootView, (LinearLayout) rootView, toolbar, backIcon, searchContainer, searchInputLayout, searchInput, resultsList, searchResults, emptyStateGroup, progressBar);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name
        // of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
