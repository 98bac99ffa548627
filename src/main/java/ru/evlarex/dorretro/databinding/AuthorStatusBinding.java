/*
 * Wraps the author_status layout, whose only required child is a ResponseStatusView. inflate
 * inflates the layout and hands the root to bind. bind looks up R.id.feedbackResponseTV and either
 * throws a NullPointerException naming it or returns the binding with the root cast to
 * FrameLayout.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.response.view.ResponseStatusView;

/**
 * Binding for the status row of a response (layout author_status).
 */
public final class AuthorStatusBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot, which exposes it only as a plain View.
     */
    public final FrameLayout rootView;

    public final ResponseStatusView feedbackResponseTV;

    /**
     * Public, so callers can build a binding from views they already hold, without any lookup or
     * null check.
     */
    public AuthorStatusBinding(FrameLayout rootView, ResponseStatusView feedbackResponseTV) {
        this.rootView = rootView;
        this.feedbackResponseTV = feedbackResponseTV;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AuthorStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false, so bind receives the layout root. A true attachToParent requires a
     * non-null parent.
     */
    public static AuthorStatusBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.author_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AuthorStatusBinding bind(@NonNull View rootView) {
        ResponseStatusView feedbackResponseTV = ViewBindings.findChildViewById(rootView, R.id.feedbackResponseTV);
        if (feedbackResponseTV == null) {
            // Only one view is required, so the check is inline and the resource name is joined to
            // the message directly.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.feedbackResponseTV));
        }
        // The root view must be a FrameLayout, or this cast throws ClassCastException.
        return new AuthorStatusBinding((FrameLayout) rootView, feedbackResponseTV);
    }
}
