package ru.dorretro.feature.telemed.symptomator.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with ComposeView root and content; the constructor takes the root first, then the
 * content view.
 */
public final class FragmentSymptomatorPeakHoursBinding implements ViewBinding {
    public final ComposeView contentView;
    public final ComposeView rootView;

    public FragmentSymptomatorPeakHoursBinding(ComposeView composeView, ComposeView composeView2) {
        this.rootView = composeView;
        this.contentView = composeView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
