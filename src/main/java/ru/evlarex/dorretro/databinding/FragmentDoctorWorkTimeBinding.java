/*
 * Binds a LinearLayout root that must contain two ComposeViews, found by the ids
 * first_compose_view and second_compose_view. Unlike the single-view bindings, the two fields here
 * come from separate lookups. Both inflate overloads end in bind, the only caller of the private
 * constructor.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout fragment_doctor_work_time.xml.
 */
public final class FragmentDoctorWorkTimeBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout, so callers need no cast.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final ComposeView firstComposeView;
    @NonNull public final ComposeView secondComposeView;

    private FragmentDoctorWorkTimeBinding(@NonNull LinearLayout rootView, @NonNull ComposeView firstComposeView, @NonNull ComposeView secondComposeView) {
        this.rootView = rootView;
        this.firstComposeView = firstComposeView;
        this.secondComposeView = secondComposeView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDoctorWorkTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoctorWorkTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_doctor_work_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDoctorWorkTimeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup and left unchanged on a break, and success returns from
        // inside the block. The throw after the block therefore names whichever view was not found
        // first.
        missingId: {
            id = R.id.first_compose_view;
            ComposeView firstComposeView = ViewBindings.findChildViewById(rootView, id);
            if (firstComposeView == null) {
                break missingId;
            }

            // This lookup runs only when the first view was found. If the first is present and the
            // second is not, id now holds R.id.second_compose_view and the message names that
            // view.
            id = R.id.second_compose_view;
            ComposeView secondComposeView = ViewBindings.findChildViewById(rootView, id);
            if (secondComposeView == null) {
                break missingId;
            }

            // The root cast happens after both lookups, so absent children are reported before a
            // wrong root type would throw ClassCastException.
            return new FragmentDoctorWorkTimeBinding((LinearLayout) rootView, firstComposeView, secondComposeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
