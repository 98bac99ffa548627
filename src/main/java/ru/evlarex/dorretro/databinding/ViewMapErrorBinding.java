package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.search.details.maps.view.MapErrorView;

/**
 * Root is a MapErrorView; only messageText is kept, the icon argument is not stored.
 */
public final class ViewMapErrorBinding implements ViewBinding {
    public final MapErrorView rootView;

    public final TextView messageText;

    public ViewMapErrorBinding(MapErrorView rootView, ImageView iconImage,
            TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
