package ru.dorretro.feature.telemed.symptomator.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding where the root and content are both ComposeView; the constructor takes root first.
 */
public final class FragmentAddSymptomBinding implements ViewBinding {
    public final ComposeView contentView;
    public final ComposeView rootView;

    public FragmentAddSymptomBinding(ComposeView composeView, ComposeView composeView2) {
        this.rootView = composeView;
        this.contentView = composeView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
