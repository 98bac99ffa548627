/*
 * Binds a FilterTextIndicatorButton to the icon, text and indicator text that its merge layout
 * contributes. inflate adds the layout's views to parent and binds parent itself; bind looks up
 * icon, text and indicator_text in turn, throwing a NullPointerException that names the first
 * missing ID, and casts the root to the button type.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.search.details.maps.view.FilterTextIndicatorButton;

/**
 * Binding for view_filter_text_indicator_button (a merge layout): root is a FilterTextIndicatorButton
 * holding the icon, the text under it and the count indicator beside the icon.
 */
public final class ViewFilterTextIndicatorButtonBinding implements ViewBinding {
    public final FilterTextIndicatorButton rootView;

    public final ImageView icon;

    public final TextView text;

    public final TextView indicatorText;

    public ViewFilterTextIndicatorButtonBinding(FilterTextIndicatorButton rootView,
            ImageView icon, TextView text, TextView indicatorText) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
        this.indicatorText = indicatorText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to [parent], which must be the button. */
    @NonNull
    public static ViewFilterTextIndicatorButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with a parent and no attach flag adds the merged children to parent and
        // returns parent, which is why bind is then called on parent.
        inflater.inflate(R.layout.view_filter_text_indicator_button, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewFilterTextIndicatorButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first sets id, so on a break the message carries the failing ID; with
            // icon and text present and indicator_text absent, it names indicator_text.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.indicator_text;
            TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
            if (indicatorText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FilterTextIndicatorButton.
            return new ViewFilterTextIndicatorButtonBinding((FilterTextIndicatorButton) rootView, icon, text, indicatorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
