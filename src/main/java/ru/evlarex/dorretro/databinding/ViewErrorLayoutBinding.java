/*
 * Inflates the error layout as its own LinearLayout root and exposes the title and subtitle text
 * views. Both inflate overloads inflate without attaching and optionally add the root to parent
 * afterwards. bind then checks the two ids and casts the root to LinearLayout.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout view_error_layout.xml.
 */
public final class ViewErrorLayoutBinding implements ViewBinding {
    /**
     * Unlike the merge bindings, the root here is the layout's own top view, typed as a
     * LinearLayout.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvSubtitle;

    private ViewErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the returned root has no parent and no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so parent is used only to build layout params for the root. The
        // root is returned instead of parent.
        View root = inflater.inflate(R.layout.view_error_layout, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent may be true only when parent is
            // non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewErrorLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_title is checked before tv_subtitle, so if both are absent the error names
            // tv_title.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if bind is handed a root that is not a
            // LinearLayout.
            return new ViewErrorLayoutBinding((LinearLayout) rootView, tvTitle, tvSubtitle);
        }
        // getResourceName turns the int id into a readable name of the form package:id/name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
