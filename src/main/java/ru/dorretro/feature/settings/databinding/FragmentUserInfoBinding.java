/*
 * Builds the user info screen binding from the fragment_user_info layout, whose root view is a
 * single ComposeView. inflate produces and optionally attaches the view, bind verifies and casts
 * it, and getRoot returns primaryView for hosting the screen.
 */
package ru.dorretro.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import ru.dorretro.feature.settings.R;

/**
 * Binding for user info; primaryView is the root and composeView holds the content (R.layout.fragment_user_info, one ComposeView secondary_view).
 */
public final class FragmentUserInfoBinding implements ViewBinding {
    public final ComposeView primaryView;
    public final ComposeView secondaryView;

    public FragmentUserInfoBinding(ComposeView primaryView, ComposeView secondaryView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public final View getRoot() {
        return primaryView;
    }

    /**
     * Uses a null parent and no attachment, leaving the caller responsible for placing the
     * returned root.
     */
    public static FragmentUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets attach false so the parent only lends layout params; a true
        // attachToParent then calls addView, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout's root is the compose view itself, so both fields hold it.
     */
    public static FragmentUserInfoBinding bind(View rootView) {
        // The null check comes first, with the message rootView; a root of another view type then
        // throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ComposeView composeView = (ComposeView) rootView;
        return new FragmentUserInfoBinding(composeView, composeView);
    }
}
