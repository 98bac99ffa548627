/*
 * Binds the force-update screen layout. inflate builds the view tree and hands it to bind. bind
 * looks up the store button and the content container by ID and wraps them with the root in one
 * holder, so callers read the public fields instead of searching the tree again. A missing view
 * stops construction with an exception naming its ID.
 */
package ru.dorretro.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.dorretro.core.ui.R;

public final class ActivityForceUpdateBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;

    public final MaterialButton openStoreBtn;

    /**
     * The parameters come in a different order from the fields: the button is second and the
     * content layout third.
     */
    public ActivityForceUpdateBinding(
            ConstraintLayout root,
            MaterialButton updateButton,
            ConstraintLayout contentLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.openStoreBtn = updateButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityForceUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityForceUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, and attaching happens separately below;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_force_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityForceUpdateBinding bind(View rootView) {
        int id = R.id.open_store_btn;
        MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
        if (updateButton != null) {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                return new ActivityForceUpdateBinding((ConstraintLayout) rootView, updateButton, contentLayout);
            }
        }
        // id still holds the last ID searched, so if the button is found but content_layout is
        // absent, the message names content_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
