/*
 * Holds the button and progress bar of the progress button layout. inflate adds the layout's views
 * to the given parent and binds against it, so getRoot returns that parent; bind can also wrap an
 * existing view containing both. Lookups run button first, then progress_bar, and the first
 * missing view ends binding with a NullPointerException.
 */
package ru.dorretro.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorretro.core.ui.R;

/**
 * Binding for view_progress_button, merged into the progress button view.
 */
public final class ViewProgressButtonBinding implements ViewBinding {

    private final View rootView;

    public final MaterialButton button;

    /**
     * Set from a successful lookup, so it is non-null on any binding that bind returns.
     */
    public final ProgressBar progressBar;

    private ViewProgressButtonBinding(View rootView, MaterialButton button, ProgressBar progressBar) {
        this.rootView = rootView;
        this.button = button;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to [parent]. */
    public static ViewProgressButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Throws before touching the inflater when no parent is given.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_progress_button, parent);
        return bind(parent);
    }

    public static ViewProgressButtonBinding bind(View rootView) {
        int id;
        id = R.id.button;
        MaterialButton button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            throw missing(rootView, id);
        }
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw missing(rootView, id);
        }
        return new ViewProgressButtonBinding(rootView, button, progressBar);
    }

    /**
     * Names the missing id by its full resource name in the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
