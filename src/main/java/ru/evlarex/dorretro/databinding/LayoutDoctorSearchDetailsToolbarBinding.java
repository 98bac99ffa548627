/*
 * Holds typed references to the seven views of a doctor search details toolbar layout. These are a
 * Toolbar, a title, a share image, a filter Group, a filter image and two counter texts. The
 * inflate methods create the layout and pass its root to bind. bind can also wrap an existing view
 * tree. It finds each view by id in declaration order and returns a holder only if all seven are
 * present. Otherwise it throws, naming the first id it could not find.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout layout_doctor_search_details_toolbar.xml.
 */
public final class LayoutDoctorSearchDetailsToolbarBinding implements ViewBinding {
    /**
     * Root view given back by getRoot. It must be a ConstraintLayout because bind casts to that
     * type.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView title;
    @NonNull public final ImageView imgShare;
    /**
     * This Group is a ConstraintLayout helper whose visibility applies to the views it references.
     * It is stored here so that callers can show or hide those views together.
     */
    @NonNull public final Group groupFilter;
    @NonNull public final ImageView filter;
    @NonNull public final TextView countFilter;
    @NonNull public final TextView counter;

    private LayoutDoctorSearchDetailsToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView title, @NonNull ImageView imgShare, @NonNull Group groupFilter, @NonNull ImageView filter, @NonNull TextView countFilter, @NonNull TextView counter) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.title = title;
        this.imgShare = imgShare;
        this.groupFilter = groupFilter;
        this.filter = filter;
        this.countFilter = countFilter;
        this.counter = counter;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDoctorSearchDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDoctorSearchDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent false the inflater uses parent only for layout params. The explicit
        // addView that follows attaches the root only on request, and then parent cannot be null.
        View root = inflater.inflate(R.layout.layout_doctor_search_details_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDoctorSearchDetailsToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so any break carries that id to the error path. If
        // filter and everything after it were missing, the lookup would stop at R.id.filter, and
        // only that name would be reported, not the later missing views.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.group_filter;
            Group groupFilter = ViewBindings.findChildViewById(rootView, id);
            if (groupFilter == null) {
                break missingId;
            }

            id = R.id.filter;
            ImageView filter = ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }

            id = R.id.count_filter;
            TextView countFilter = ViewBindings.findChildViewById(rootView, id);
            if (countFilter == null) {
                break missingId;
            }

            id = R.id.counter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            // Reached only when all seven lookups have produced non-null views.
            return new LayoutDoctorSearchDetailsToolbarBinding((ConstraintLayout) rootView, toolbar, title, imgShare, groupFilter, filter, countFilter, counter);
        }
        // The message uses the full package:type/entry resource name of the id recorded at the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
