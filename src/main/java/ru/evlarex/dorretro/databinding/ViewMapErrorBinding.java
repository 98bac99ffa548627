/*
 * Inflates view_map_error into a MapErrorView parent and binds the message text and close button
 * found there. inflate requires both of those views and throws one NullPointerException with a
 * fixed message if either is absent; the icon image is looked up too and handed to the
 * constructor. Of the two constructors, the three-argument one delegates to the four-argument one.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

import ru.evlarex.dorretro.presentation.search.details.maps.view.MapErrorView;

public final class ViewMapErrorBinding implements ViewBinding {
    public final MapErrorView rootView;

    public final TextView messageText;

    public final ImageView closeButton;

    /**
     * Delegates with closeButton set to null, so bindings built this way have no close button.
     */
    public ViewMapErrorBinding(MapErrorView rootView, ImageView iconImage,
            TextView messageText) {
        this(rootView, iconImage, messageText, null);
    }

    public ViewMapErrorBinding(MapErrorView rootView, ImageView iconImage,
            TextView messageText, ImageView closeButton) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.closeButton = closeButton;
    }

    /** The layout is a merge: its views are added to the MapErrorView [parent]. */
    public static ViewMapErrorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.view_map_error, parent);
        ImageView iconImage = ViewBindings.findChildViewById(parent, R.id.icon_image);
        TextView messageText = ViewBindings.findChildViewById(parent, R.id.message_text);
        ImageView closeButton = ViewBindings.findChildViewById(parent, R.id.close_button);
        // The message does not say which of the two views is missing, unlike the ID-naming
        // messages of the other bindings.
        if (messageText == null || closeButton == null) {
            throw new NullPointerException("Missing required view in view_map_error");
        }
        return new ViewMapErrorBinding((MapErrorView) parent, iconImage, messageText, closeButton);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
