/*
 * Binds the item_search_header_with_button row. The two-argument inflate inflates it detached,
 * requires action_button and then title_text, and returns both with the ConstraintLayout root. The
 * three-argument inflate calls it and adds the root to parent only after binding succeeded. A
 * missing view gives a NullPointerException whose message holds the full resource name of the
 * first id not found.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.evlarex.dorretro.R;

/**
 * Обёртка над раскладкой item_search_header_with_button.xml.
 */
public final class ItemSearchHeaderWithButtonBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;

    /**
     * Holds the view found under action_button.
     */
    @NonNull public final MaterialButton actionButton;
    /**
     * Holds the view found under title_text.
     */
    @NonNull public final TextView titleText;

    public ItemSearchHeaderWithButtonBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton actionButton,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemSearchHeaderWithButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Lookups happen inside the two-argument inflate, so a missing view throws before the root
        // is attached; attaching with a null parent throws in addView.
        ItemSearchHeaderWithButtonBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    @NonNull
    public static ItemSearchHeaderWithButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_search_header_with_button, parent, false);
        // Remembers the id of the first required child that is missing
        int missingId = R.id.action_button;
        // missingId is updated before each lookup, so the fall-through names whichever id returned
        // null first.
        MaterialButton actionButton = ViewBindings.findChildViewById(root, R.id.action_button);
        if (actionButton != null) {
            missingId = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(root, R.id.title_text);
            if (titleText != null) {
                // Throws ClassCastException if the layout root is not a ConstraintLayout.
                return new ItemSearchHeaderWithButtonBinding((ConstraintLayout) root, actionButton, titleText);
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        // For example, if action_button is found but title_text is not, the message names
        // title_text.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
