/*
 * Collects the views of the doctor search details screen: a toolbar wrapped in its own nested
 * binding, a Compose host, a state view, an error view, an empty view and a progress bar. inflate
 * creates the layout and delegates to bind, which checks each required id under the root in turn.
 * It builds the binding only when all of them are found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.dorretro.core.ui.viewgroup.StateViewGroup;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout activity_doctor_search_details.xml.
 */
public final class ActivityDoctorSearchDetailsBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * Nested binding built over the view with id toolbar. Reach the toolbar's inner views through
     * this object.
     */
    @NonNull public final LayoutDoctorSearchDetailsToolbarBinding toolbar;
    @NonNull public final ComposeView composeView;
    @NonNull public final StateViewGroup stateView;
    @NonNull public final FullScreenErrorView errorView;
    /**
     * Typed as plain View, so callers get only the base View API for it, such as visibility.
     */
    @NonNull public final View emptyView;
    @NonNull public final ProgressBar progressBar;

    private ActivityDoctorSearchDetailsBinding(@NonNull LinearLayout rootView, @NonNull LayoutDoctorSearchDetailsToolbarBinding toolbar, @NonNull ComposeView composeView, @NonNull StateViewGroup stateView, @NonNull FullScreenErrorView errorView, @NonNull View emptyView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.composeView = composeView;
        this.stateView = stateView;
        this.errorView = errorView;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDoctorSearchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params to the inflater; attaching happens through addView, which
     * needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ActivityDoctorSearchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_doctor_search_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorSearchDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            // This lookup only proves that a view with the id toolbar exists under the root.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The nested bind runs before compose_view is checked, so whatever it does about its
            // own views happens ahead of the remaining lookups here.
            LayoutDoctorSearchDetailsToolbarBinding toolbar = LayoutDoctorSearchDetailsToolbarBinding.bind(toolbarView);

            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.state_view;
            StateViewGroup stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.error_view;
            FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Any other root throws ClassCastException here
            // instead of the missing-view error.
            return new ActivityDoctorSearchDetailsBinding((LinearLayout) rootView, toolbar, composeView, stateView, errorView, emptyView, progressBar);
        }
        // Reached only by a break, with id still holding the lookup that returned null; it is
        // turned into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
