/*
 * Wraps the phone-mask bottom sheet layout, whose root is itself a ComposeView. inflate passes the
 * inflated view to bind, and bind exposes that one view under two names.
 */
package ru.dorretro.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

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

    public static BottomSheetChangePhoneMaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetChangePhoneMaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the parent only supplies layout parameters;
        // addView below attaches it when asked.
        View root = inflater.inflate(ru.dorretro.core.ui.R.layout.bottom_sheet_change_phone_mask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetChangePhoneMaskBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be a ComposeView or this cast throws, and root and phoneMaskView end up as
        // the same object.
        ComposeView phoneMaskView = (ComposeView) rootView;
        return new BottomSheetChangePhoneMaskBinding(phoneMaskView, phoneMaskView);
    }
}
