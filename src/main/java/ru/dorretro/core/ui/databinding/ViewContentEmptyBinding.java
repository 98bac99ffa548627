/*
 * Gives direct, typed access to the image, title and text views of the empty-content layout.
 * inflate adds the layout's views to the given parent and passes that parent to bind. bind finds
 * the three views under it and wraps them, and it also works on any view that already holds them.
 * A view that cannot be found ends binding with a NullPointerException naming its resource.
 */
package ru.dorretro.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorretro.core.ui.R;

/**
 * Binding for view_content_empty, merged into the empty-content view.
 */
public final class ViewContentEmptyBinding implements ViewBinding {

    /**
     * The view the lookups ran against; after inflate it is the caller's parent, not a view from
     * the layout.
     */
    private final View rootView;

    public final ImageView image;

    public final TextView textTitle;

    public final TextView text;

    private ViewContentEmptyBinding(View rootView, ImageView image, TextView textTitle, TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.textTitle = textTitle;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to [parent]. */
    public static ViewContentEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Checked first, so nothing is inflated when there is no parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_content_empty, parent);
        return bind(parent);
    }

    /**
     * Looks up image, text_title and text in that order; when several are absent, the first of
     * these is the one reported.
     */
    public static ViewContentEmptyBinding bind(View rootView) {
        int id;
        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_title;
        TextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            throw missing(rootView, id);
        }
        return new ViewContentEmptyBinding(rootView, image, textTitle, text);
    }

    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
