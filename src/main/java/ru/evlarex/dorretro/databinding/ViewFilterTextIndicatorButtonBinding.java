package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.search.details.maps.view.FilterTextIndicatorButton;

/**
 * Root is a FilterTextIndicatorButton; only indicatorText is kept of the three child arguments.
 */
public final class ViewFilterTextIndicatorButtonBinding implements ViewBinding {
    public final FilterTextIndicatorButton rootView;

    public final TextView indicatorText;

    public ViewFilterTextIndicatorButtonBinding(FilterTextIndicatorButton rootView,
            ImageView indicatorIcon, TextView indicatorText, TextView indicatorValueText) {
        this.rootView = rootView;
        this.indicatorText = indicatorText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
