package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A root-only binding: there are no child views to look up, so there is no failure path.
 */
public final class ItemChatConnectingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The root is stored as given and returned unchanged by getRoot().
     */
    public ItemChatConnectingBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

}
