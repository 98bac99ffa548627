/*
 * Binds item_title. inflate inflates the layout detached, adds the root to parent when asked, and
 * calls bind. bind requires title_text and then subtitle_text under the LinearLayout root,
 * throwing a NullPointerException that names the first id not found. The public constructor builds
 * a binding with no root, in which case getRoot falls back to titleText.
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
 * Обёртка над раскладкой item_title.xml.
 */
public final class ItemTitleBinding implements ViewBinding {
    /**
     * Set by bind to the inflated layout, or null when built through the public constructor.
     */
    @Nullable private final LinearLayout rootView;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    public ItemTitleBinding(
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        // No root is given here, so null is stored and getRoot answers with titleText.
        this(null, titleText, subtitleText);
    }

    private ItemTitleBinding(
            @Nullable LinearLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The inflated item_title layout when there is one, else titleText.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView != null ? rootView : titleText;
    }

    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_title, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming the id just searched; for example, title
        // found but subtitle missing leaves id as subtitle_text.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // ClassCastException if the root is not a LinearLayout.
            return new ItemTitleBinding((LinearLayout) rootView, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
