/*
 * Binds a LinearLayout root to two text views found by points_first_text and points_second_text.
 * Because the constructor is private, bind is the only way to create it; bind checks both IDs in
 * order and throws a NullPointerException naming the first missing one.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

/**
 * Binding of view_points.xml: a points badge with two lines of text (first and second).
 */
public final class ViewPointsBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;

    private ViewPointsBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static ViewPointsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so if the first text is found and the second is not,
            // the message names points_second_text.
            id = R.id.points_first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.points_second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            return new ViewPointsBinding((LinearLayout) rootView, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows the return type to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
