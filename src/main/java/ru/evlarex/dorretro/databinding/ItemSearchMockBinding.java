/*
 * Wraps an item_search_mock row whose root is a LinearLayout holding an icon, a title and a
 * subtitle. inflate inflates the layout and calls bind. bind finds the three children by id, and
 * only then casts the root and builds the binding through the private constructor. rootLayout is
 * never looked up; the constructor copies rootView into it.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

/**
 * Binding of item_search_mock.xml: the "create a profile / clinic" row of the feedback search
 * results, with its icon, title and subtitle.
 */
public final class ItemSearchMockBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView iconImage;
    /**
     * Always the same instance as rootView; it is set in the constructor and not found by id.
     */
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView titleText;

    /**
     * The parameters come in subtitle-then-title order, which differs from the field order; bind
     * passes its arguments in this same order.
     */
    private ItemSearchMockBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
            @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.rootLayout = rootView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemSearchMockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchMockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only provides layout parameters here; the root joins parent only through the
        // explicit addView, which throws NullPointerException if attachToParent is true and parent
        // is null.
        View root = inflater.inflate(R.layout.item_search_mock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchMockBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go icon, subtitle, title; the first null breaks out with id naming that view,
        // and the code after the block turns it into the exception message.
        missingId: {
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast comes after all the lookups, so a complete tree under a root that is not a
            // LinearLayout fails with ClassCastException instead of the missing-view exception.
            return new ItemSearchMockBinding((LinearLayout) rootView, iconImage, subtitleText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
