package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.common.view.OptionView;

/**
 * Root is an OptionView; icon and title arguments are accepted but not stored.
 */
public final class ViewOptionBinding implements ViewBinding {
    public final OptionView rootView;

    public ViewOptionBinding(OptionView rootView, ImageView iconImage,
            TextView titleText) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
