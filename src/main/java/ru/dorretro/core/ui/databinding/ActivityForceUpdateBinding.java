package ru.dorretro.core.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the force-update screen; root and contentLayout are both ConstraintLayouts and are
 * held as separate fields.
 */
public final class ActivityForceUpdateBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;

    public ActivityForceUpdateBinding(
            ConstraintLayout root,
            MaterialButton updateButton,
            ConstraintLayout contentLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
        // The button is passed in but not kept in a field.
    }

    @Override
    public View getRoot() {
        return root;
    }
}
