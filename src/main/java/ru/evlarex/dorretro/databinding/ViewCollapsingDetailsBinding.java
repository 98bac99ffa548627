/*
 * Binds the layout to its ConstraintLayout root, a ComposeView container and an expand ImageView.
 * Both inflate overloads inflate the layout without attaching, optionally add the root to parent,
 * then call bind, which looks up the two children and throws a NullPointerException naming the
 * first one missing.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout view_collapsing_details.xml.
 */
public final class ViewCollapsingDetailsBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ComposeView composeContainer;
    @NonNull public final ImageView imgExpand;

    /**
     * Private, so instances come only from bind, which has already checked that both child views
     * were found.
     */
    private ViewCollapsingDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeContainer, @NonNull ImageView imgExpand) {
        this.rootView = rootView;
        this.composeContainer = composeContainer;
        this.imgExpand = imgExpand;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCollapsingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater creates no layout params for the root, so a caller
        // adding it somewhere supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCollapsingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps the inflated root as the
        // value bound here; a non-null parent still supplies layout params during inflation.
        View root = inflater.inflate(R.layout.view_collapsing_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCollapsingDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each search so that breaking out leaves it on the missing view,
            // e.g. img_expand when the compose container is present.
            id = R.id.compose_container;
            ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
            if (composeContainer == null) {
                break missingId;
            }

            id = R.id.img_expand;
            ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
            if (imgExpand == null) {
                break missingId;
            }

            return new ViewCollapsingDetailsBinding((ConstraintLayout) rootView, composeContainer, imgExpand);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
