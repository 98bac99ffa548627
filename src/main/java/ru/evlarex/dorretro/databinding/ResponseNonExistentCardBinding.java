/*
 * Holds typed references to the avatar image and name text of a card layout. Either inflate method
 * inflates the layout and passes its root to bind, which also accepts a view tree inflated
 * elsewhere. bind checks the avatar first and then the name, throwing as soon as either is
 * missing, with that view's resource name in the message. When both are found it builds the
 * holder.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Binding for the card of a doctor or clinic that is no longer listed (layout response_non_existent_card).
 */
public final class ResponseNonExistentCardBinding implements ViewBinding {
    /**
     * Public with no nullness annotation. getRoot returns it only as a View, so the LinearLayout
     * type is reachable through this field.
     */
    public final LinearLayout rootView;

    public final ImageView avatarIV;

    public final TextView nameTV;

    /**
     * Public, so a card holder can be made from views the caller already holds, without the id
     * lookups in bind.
     */
    public ResponseNonExistentCardBinding(LinearLayout rootView, ImageView avatarIV, TextView nameTV) {
        this.rootView = rootView;
        this.avatarIV = avatarIV;
        this.nameTV = nameTV;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ResponseNonExistentCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResponseNonExistentCardBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params during inflation. Attachment is a separate
        // step on request, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.response_non_existent_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResponseNonExistentCardBinding bind(@NonNull View rootView) {
        // Looked up before the name, so a card missing both views reports only avatarIV.
        ImageView avatarIV = ViewBindings.findChildViewById(rootView, R.id.avatarIV);
        if (avatarIV == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.avatarIV));
        }
        // Reached only after the avatar was found, so this error means the name text alone is
        // missing.
        TextView nameTV = ViewBindings.findChildViewById(rootView, R.id.nameTV);
        if (nameTV == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.nameTV));
        }
        return new ResponseNonExistentCardBinding((LinearLayout) rootView, avatarIV, nameTV);
    }
}
