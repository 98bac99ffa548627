/*
 * Inflates the choose-app-theme bottom sheet layout and wraps its ComposeView root. Both inflate
 * overloads end in bind, and getRoot returns that same view.
 */
package ru.dorretro.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import ru.dorretro.feature.settings.R;

public final class BottomSheetChooseAppThemeBinding implements ViewBinding {
    public final ComposeView rootView;
    public final ComposeView secondaryView;

    public BottomSheetChooseAppThemeBinding(ComposeView rootView, ComposeView secondaryView) {
        this.rootView = rootView;
        this.secondaryView = secondaryView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static BottomSheetChooseAppThemeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    public static BottomSheetChooseAppThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false, so the parent only supplies layout
        // params, and the view is added by hand below. Passing true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_choose_app_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout's root is the compose view itself, so both fields hold it.
     */
    public static BottomSheetChooseAppThemeBinding bind(View rootView) {
        // A null view throws NullPointerException with the message rootView; a root that is not a
        // ComposeView throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ComposeView composeView = (ComposeView) rootView;
        return new BottomSheetChooseAppThemeBinding(composeView, composeView);
    }
}
