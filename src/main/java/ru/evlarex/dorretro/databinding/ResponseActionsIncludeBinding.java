/*
 * Holds typed references to two action texts, a like button and an edit button. Both inflate
 * methods inflate the layout and call bind, which can also wrap an existing tree. bind finds the
 * like button first and throws straight away if it is missing, then does the same for the edit
 * button. Each check has its own message, so the error names the first absent view.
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
 * Binding for the like and edit actions under a response (layout response_actions_include).
 */
public final class ResponseActionsIncludeBinding implements ViewBinding {
    /**
     * Public and unannotated. getRoot hands it back only as a View, so code needing the
     * LinearLayout type reads this field.
     */
    public final LinearLayout rootView;

    public final TextView btnLike;

    public final TextView btnEdit;

    /**
     * Public, so callers may build a holder from existing views, skipping bind's lookups and
     * checks.
     */
    public ResponseActionsIncludeBinding(LinearLayout rootView, TextView btnLike, TextView btnEdit) {
        this.rootView = rootView;
        this.btnLike = btnLike;
        this.btnEdit = btnEdit;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ResponseActionsIncludeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResponseActionsIncludeBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with the parent for layout params but without attaching it. The addView below
        // attaches it on request, and parent must be non-null then.
        View root = inflater.inflate(R.layout.response_actions_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResponseActionsIncludeBinding bind(@NonNull View rootView) {
        // Checked first, so if both views are missing only btnLike appears in the error.
        TextView btnLike = ViewBindings.findChildViewById(rootView, R.id.btnLike);
        if (btnLike == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.btnLike));
        }
        // Reached only after btnLike has been found, so its error means the edit view alone is
        // missing.
        TextView btnEdit = ViewBindings.findChildViewById(rootView, R.id.btnEdit);
        if (btnEdit == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.btnEdit));
        }
        return new ResponseActionsIncludeBinding((LinearLayout) rootView, btnLike, btnEdit);
    }
}
