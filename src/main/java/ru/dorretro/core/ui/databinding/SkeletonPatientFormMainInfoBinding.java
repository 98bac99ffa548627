package ru.dorretro.core.ui.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * The binding holds only its root; there are no child view fields.
 */
public final class SkeletonPatientFormMainInfoBinding implements ViewBinding {

    public final NestedScrollView root;

    public SkeletonPatientFormMainInfoBinding(
            NestedScrollView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
