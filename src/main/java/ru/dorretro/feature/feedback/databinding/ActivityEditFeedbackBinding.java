package ru.dorretro.feature.feedback.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root is the container itself, so getRoot and container always return the same
 * view.
 */
public final class ActivityEditFeedbackBinding implements ViewBinding {

    public final FragmentContainerView container;

    public ActivityEditFeedbackBinding(FragmentContainerView container) {
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return container;
    }

}
