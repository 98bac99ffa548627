/*
 * Wraps the doctor filter layout, rooted in a LinearLayout, as a toolbar and the RecyclerView with
 * id filter_list. Either inflate overload passes the new tree to bind. bind finds toolbar and then
 * filter_list, and throws a NullPointerException naming the first one missing.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout activity_doctor_filter.xml.
 */
public final class ActivityDoctorFilterBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final Toolbar toolbar;
    @NonNull public final RecyclerView filterList;

    private ActivityDoctorFilterBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView filterList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.filterList = filterList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDoctorFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used for layout params only. addView attaches the root when requested and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_doctor_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorFilterBinding bind(@NonNull View rootView) {
        int id;
        // A missing toolbar breaks out before filter_list is searched, so at most one missing id
        // is reported per call.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.filter_list;
            RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
            if (filterList == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityDoctorFilterBinding((LinearLayout) rootView, toolbar, filterList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
