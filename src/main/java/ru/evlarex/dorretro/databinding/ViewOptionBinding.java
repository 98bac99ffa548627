/*
 * Binds an OptionView to the image view and title text its merge layout adds. inflate attaches the
 * layout's views to parent and calls bind on parent; bind looks up image_view then text_title,
 * throwing a NullPointerException naming the first missing ID, and casts the root to OptionView.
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
import ru.evlarex.dorretro.presentation.common.view.OptionView;

/**
 * Binding of view_option.xml: the icon and the title of an option row, merged into OptionView.
 */
public final class ViewOptionBinding implements ViewBinding {
    @NonNull public final OptionView rootView;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView textTitle;

    /**
     * iconImage is stored as imageView and titleText as textTitle.
     */
    public ViewOptionBinding(@NonNull OptionView rootView, @NonNull ImageView iconImage,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.imageView = iconImage;
        this.textTitle = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is a merge: it is always inflated into parent, which must be the OptionView.
     */
    @NonNull
    public static ViewOptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Since parent is passed as the root, the inflater adds the merged views to it and bind
        // can search parent directly.
        inflater.inflate(R.layout.view_option, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before every search, so a found image_view followed by a missing
            // text_title reports text_title.
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            return new ViewOptionBinding((OptionView) rootView, imageView, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
