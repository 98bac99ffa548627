/*
 * Binds the clinic title row: a LinearLayout root with the name text and the favourite icon.
 * inflate can leave the row detached or attach it to a parent. bind requires both views and a
 * LinearLayout root.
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
 * View binding of layout view_clinic_title.xml.
 */
public final class ViewClinicTitleBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView name;
    @NonNull public final ImageView imgFavorite;

    private ViewClinicTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull ImageView imgFavorite) {
        this.rootView = rootView;
        this.name = name;
        this.imgFavorite = imgFavorite;
    }

    /**
     * The covariant return type hands callers the LinearLayout without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewClinicTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater drops the root's layout_ attributes, so the caller has
        // to set layout params when adding the row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewClinicTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to generate the root's layout params, and attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.view_clinic_title, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewClinicTitleBinding bind(@NonNull View rootView) {
        // id keeps the id being looked up, so a missing view is reported by its own resource name.
        int id;
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.img_favorite;
            ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
            if (imgFavorite == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a LinearLayout.
            return new ViewClinicTitleBinding((LinearLayout) rootView, name, imgFavorite);
        }
        // For example, if name is found but img_favorite is missing, id is R.id.img_favorite and
        // the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
