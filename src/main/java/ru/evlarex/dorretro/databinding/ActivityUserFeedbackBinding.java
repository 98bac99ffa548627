/*
 * Binds the feedback screen's layout. inflate builds R.layout.activity_user_feedback, and bind
 * then looks up the container first and the toolbar second. If either is missing, bind throws a
 * NullPointerException naming that id. Otherwise the root, cast to LinearLayout, and both views
 * are stored in final fields.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

/**
 * Binding of activity_user_feedback.xml: the toolbar and the container of the user's feedback
 * list screen.
 */
public final class ActivityUserFeedbackBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with the narrower
     * LinearLayout type.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final FrameLayout container;
    @NonNull public final Toolbar toolbar;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ActivityUserFeedbackBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached by the inflater, so bind gets the layout root; a given parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.activity_user_feedback, parent, false);
        // Attaching needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // The container is searched before the toolbar, so with both missing the message names
        // R.id.container.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root type fails this cast.
            return new ActivityUserFeedbackBinding((LinearLayout) rootView, container, toolbar);
        }
        // Converts the missing numeric id to its resource name for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
