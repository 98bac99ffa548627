/*
 * Wraps the edit-feedback layout as a ViewBinding whose root is a FragmentContainerView. Both
 * inflate overloads build the view and pass it to bind, which casts it once and keeps it as both
 * container and root.
 */
package ru.dorretro.feature.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import ru.dorretro.feature.feedback.R;

public final class ActivityEditFeedbackBinding implements ViewBinding {

    public final FragmentContainerView container;

    public ActivityEditFeedbackBinding(FragmentContainerView container) {
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return container;
    }

    public static ActivityEditFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false here and attaches by hand afterwards, so bind receives the layout root and
        // not the parent that LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.activity_edit_feedback, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout's root (R.layout.activity_edit_feedback) is the fragment container itself.
     */
    public static ActivityEditFeedbackBinding bind(View rootView) {
        // Fails fast on null; a root of another view type fails the cast below with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityEditFeedbackBinding((FragmentContainerView) rootView);
    }
}
