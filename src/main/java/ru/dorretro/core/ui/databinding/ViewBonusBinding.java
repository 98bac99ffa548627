/*
 * Exposes the icon, title, additional text and redirect image of view_bonus, a merge layout whose
 * views sit directly inside the host view passed to inflate. inflate adds those views to the host
 * and binds against it, so the host becomes getRoot. bind requires all four views and throws a
 * NullPointerException naming the first absent one.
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
 * Binding for view_bonus, merged into the bonus view.
 */
public final class ViewBonusBinding implements ViewBinding {

    /**
     * Not cast to a layout type, because the root is the host view, whose type this class does not
     * fix.
     */
    private final View rootView;

    public final ImageView icon;

    public final TextView title;

    public final TextView textAdditional;

    public final ImageView imgRedirect;

    private ViewBonusBinding(View rootView, ImageView icon, TextView title, TextView textAdditional, ImageView imgRedirect) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.textAdditional = textAdditional;
        this.imgRedirect = imgRedirect;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to [parent]. */
    public static ViewBonusBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This call returns parent with the merged views now among its children; the result is
        // unused because bind is given parent directly.
        inflater.inflate(R.layout.view_bonus, parent);
        return bind(parent);
    }

    public static ViewBonusBinding bind(View rootView) {
        int id;
        id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw missing(rootView, id);
        }
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_additional;
        TextView textAdditional = ViewBindings.findChildViewById(rootView, id);
        if (textAdditional == null) {
            throw missing(rootView, id);
        }
        id = R.id.img_redirect;
        ImageView imgRedirect = ViewBindings.findChildViewById(rootView, id);
        if (imgRedirect == null) {
            throw missing(rootView, id);
        }
        // When reached through inflate, rootView is the host itself, so getRoot returns the view
        // the caller passed in.
        return new ViewBonusBinding(rootView, icon, title, textAdditional, imgRedirect);
    }

    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
