package ru.dorretro.feature.telemed.symptomator.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike its siblings the root is a FrameLayout around the ComposeView, so getRoot returns the
 * FrameLayout.
 */
public final class FragmentSymptomatorQuestionsBinding implements ViewBinding {
    public final ComposeView contentView;
    public final FrameLayout rootView;

    public FragmentSymptomatorQuestionsBinding(FrameLayout frameLayout, ComposeView composeView) {
        this.rootView = frameLayout;
        this.contentView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
