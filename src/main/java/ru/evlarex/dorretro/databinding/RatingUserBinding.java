/*
 * Wraps a layout whose one looked-up view is a name text. bind either finds that text by id or
 * throws with the id's resource name, and both inflate methods end in bind.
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
 * Binding for the author row of a response: the author name (layout rating_user).
 */
public final class RatingUserBinding implements ViewBinding {
    /**
     * Public with no nullness annotation. getRoot returns it typed only as View, so this field is
     * where the LinearLayout type is still visible.
     */
    public final LinearLayout rootView;

    public final TextView nameTV;

    /**
     * Public, so a holder can also be built from views the caller already has, with no lookup or
     * null check.
     */
    public RatingUserBinding(LinearLayout rootView, TextView nameTV) {
        this.rootView = rootView;
        this.nameTV = nameTV;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RatingUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RatingUserBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. Attachment is a separate addView on request,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.rating_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RatingUserBinding bind(@NonNull View rootView) {
        // A missing nameTV throws at once, with its full resource name in the message.
        TextView nameTV = ViewBindings.findChildViewById(rootView, R.id.nameTV);
        if (nameTV == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.nameTV));
        }
        return new RatingUserBinding((LinearLayout) rootView, nameTV);
    }
}
