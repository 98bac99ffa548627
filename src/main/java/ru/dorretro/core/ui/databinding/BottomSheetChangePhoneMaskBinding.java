package ru.dorretro.core.ui.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Both the root and phoneMaskView are ComposeViews; either may be passed as the same instance.
 */
public final class BottomSheetChangePhoneMaskBinding implements ViewBinding {

    public final ComposeView root;

    public final ComposeView phoneMaskView;

    public BottomSheetChangePhoneMaskBinding(
            ComposeView root,
            ComposeView phoneMaskView) {
        this.root = root;
        this.phoneMaskView = phoneMaskView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
