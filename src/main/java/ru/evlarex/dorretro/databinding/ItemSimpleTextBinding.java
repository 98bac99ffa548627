/*
 * Binds item_simple_text. The inflate overloads inflate the layout detached, add the root to
 * parent if asked, and pass it to bind. bind requires title_text and then body_text under the
 * LinearLayout root. It throws a NullPointerException naming the first id not found.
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
 * View binding of layout item_simple_text.xml.
 */
public final class ItemSimpleTextBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView titleText;
    @NonNull public final TextView bodyText;

    /**
     * Private, so instances come only from bind or the inflate overloads.
     */
    private ItemSimpleTextBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView bodyText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false; the addView below attaches, and parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_simple_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSimpleTextBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still naming the id just searched; for example, a
        // missing body_text leaves id as body_text.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.body_text;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            // ClassCastException if the root is not a LinearLayout.
            return new ItemSimpleTextBinding((LinearLayout) rootView, titleText, bodyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
