/*
 * Binds the feedback layout, whose root is a StateViewGroup, to typed fields for its error view,
 * fragment host and progress bar. Both inflate overloads end in bind, which looks up each required
 * child by ID and throws with the resource name of the first one missing.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.dorretro.core.ui.viewgroup.StateViewGroup;
import ru.evlarex.dorretro.R;

/**
 * Binding of activity_app_feedback.xml: the support chat host inside a state view, with its error
 * view and progress.
 */
public final class ActivityAppFeedbackBinding implements ViewBinding {
    @NonNull private final StateViewGroup rootView;

    @NonNull public final FullScreenErrorView errorView;
    @NonNull public final FragmentContainerView host;
    @NonNull public final ProgressBar progressBar;
    /**
     * This is the same object as rootView and getRoot, exposed under a second public name.
     */
    @NonNull public final StateViewGroup stateViewGroup;

    private ActivityAppFeedbackBinding(@NonNull StateViewGroup rootView, @NonNull FullScreenErrorView errorView,
            @NonNull FragmentContainerView host, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.host = host;
        this.progressBar = progressBar;
        this.stateViewGroup = rootView;
    }

    @NonNull
    public static ActivityAppFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false lets bind receive the layout's own root rather than the
        // parent, and attaching is done separately with addView. If attachToParent is true, parent
        // must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_app_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still names the view that was
        // not found. For example, if host is absent, the message carries the resource name of
        // R.id.host.
        missingId: {
            id = R.id.error_view;
            FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.host;
            FragmentContainerView host = ViewBindings.findChildViewById(rootView, id);
            if (host == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a StateViewGroup; any other root type throws
            // ClassCastException here.
            return new ActivityAppFeedbackBinding((StateViewGroup) rootView, errorView, host, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public StateViewGroup getRoot() {
        return rootView;
    }
}
