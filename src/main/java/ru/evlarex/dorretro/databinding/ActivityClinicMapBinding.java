/*
 * Wraps the clinic map layout, rooted in a FrameLayout, as a map view plus the shared toolbar
 * sub-binding. Either inflate overload inflates the layout and passes the tree to bind. bind finds
 * mv_clinic_map, then toolbar_share_favorite, and throws a NullPointerException naming whichever
 * is missing first.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yandex.mapkit.mapview.MapView;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout activity_clinic_map.xml.
 */
public final class ActivityClinicMapBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final MapView mvClinicMap;
    @NonNull public final LayoutToolbarShareFavoriteBinding toolbarShareFavorite;

    private ActivityClinicMapBinding(@NonNull FrameLayout rootView, @NonNull MapView mvClinicMap, @NonNull LayoutToolbarShareFavoriteBinding toolbarShareFavorite) {
        this.rootView = rootView;
        this.mvClinicMap = mvClinicMap;
        this.toolbarShareFavorite = toolbarShareFavorite;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClinicMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClinicMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.activity_clinic_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClinicMapBinding bind(@NonNull View rootView) {
        int id;
        // If the map is missing, id still holds mv_clinic_map when the block is left. The toolbar
        // is then never looked up, and the message names the map.
        missingId: {
            id = R.id.mv_clinic_map;
            MapView mvClinicMap = ViewBindings.findChildViewById(rootView, id);
            if (mvClinicMap == null) {
                break missingId;
            }

            id = R.id.toolbar_share_favorite;
            View toolbarShareFavoriteView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarShareFavoriteView == null) {
                break missingId;
            }
            LayoutToolbarShareFavoriteBinding toolbarShareFavorite = LayoutToolbarShareFavoriteBinding.bind(toolbarShareFavoriteView);

            // Both views were found at this point. The cast requires the layout's root to be a
            // FrameLayout.
            return new ActivityClinicMapBinding((FrameLayout) rootView, mvClinicMap, toolbarShareFavorite);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
