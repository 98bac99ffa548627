/*
 * Holds the three views of a doctor card, a name text, a specializations text and an arrow icon,
 * under a LinearLayout root. Inflating creates the tree and delegates to bind, which looks up each
 * view and throws NullPointerException naming the first absent id. A public constructor also
 * accepts ready-made views and skips all lookups and checks.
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
 * Binding for the doctor card of a response (layout doctor_info).
 */
public final class DoctorInfoBinding implements ViewBinding {
    /**
     * Public and unannotated, so callers may read the root as a LinearLayout directly while
     * getRoot returns it as a View.
     */
    public final LinearLayout rootView;

    public final TextView nameTV;

    public final TextView specializationsTV;

    public final ImageView arrowIV;

    /**
     * Builds an instance from views the caller supplies; nothing here rejects nulls, so the
     * non-null guarantee holds only for instances made by bind.
     */
    public DoctorInfoBinding(LinearLayout rootView, TextView nameTV, TextView specializationsTV, ImageView arrowIV) {
        this.rootView = rootView;
        this.nameTV = nameTV;
        this.specializationsTV = specializationsTV;
        this.arrowIV = arrowIV;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DoctorInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DoctorInfoBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater uses parent for layout params only; adding to parent is done below, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.doctor_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DoctorInfoBinding bind(@NonNull View rootView) {
        // The lookup order fixes which id is reported: with both nameTV and arrowIV absent, the
        // message names nameTV.
        TextView nameTV = ViewBindings.findChildViewById(rootView, R.id.nameTV);
        if (nameTV == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.nameTV));
        }
        // A view under this id that is not a TextView fails at this assignment with
        // ClassCastException rather than with the message below.
        TextView specializationsTV = ViewBindings.findChildViewById(rootView, R.id.specializationsTV);
        if (specializationsTV == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.specializationsTV));
        }
        ImageView arrowIV = ViewBindings.findChildViewById(rootView, R.id.arrowIV);
        if (arrowIV == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.arrowIV));
        }
        // The cast requires the layout's top element to be a LinearLayout.
        return new DoctorInfoBinding((LinearLayout) rootView, nameTV, specializationsTV, arrowIV);
    }
}
