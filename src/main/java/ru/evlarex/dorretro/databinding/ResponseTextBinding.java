/*
 * Holds the two views of the response_text layout, a FrameLayout root and the TextView with id
 * responseTextTV, so callers reach them as fields instead of repeated lookups. Both inflate
 * overloads end in bind, and bind can also be used on a view inflated elsewhere.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Binding for the text of a response (layout response_text).
 */
public final class ResponseTextBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView responseTextTV;

    /**
     * The constructor is public and does no checks, so a caller that builds the binding directly
     * must pass the real views itself.
     */
    public ResponseTextBinding(FrameLayout rootView, TextView responseTextTV) {
        this.rootView = rootView;
        this.responseTextTV = responseTextTV;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ResponseTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResponseTextBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater builds the root's layout
        // params from the parent but leaves attaching to the next step. A true attachToParent
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.response_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResponseTextBinding bind(@NonNull View rootView) {
        TextView responseTextTV = ViewBindings.findChildViewById(rootView, R.id.responseTextTV);
        if (responseTextTV == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.responseTextTV));
        }
        // The cast assumes the layout's root is a FrameLayout. Any other root type throws
        // ClassCastException here.
        return new ResponseTextBinding((FrameLayout) rootView, responseTextTV);
    }
}
