/*
 * Maps the fragment_doctor_responses layout to typed fields for its reviews RecyclerView and its
 * ProgressBar. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. A binding therefore exists only when both views were found; otherwise bind throws
 * an exception that names the missing id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout fragment_doctor_responses.xml.
 */
public final class FragmentDoctorResponsesBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final RecyclerView recyclerDoctorReviews;
    @NonNull public final ProgressBar progress;

    private FragmentDoctorResponsesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerDoctorReviews, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.recyclerDoctorReviews = recyclerDoctorReviews;
        this.progress = progress;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDoctorResponsesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoctorResponsesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false stops the inflater from attaching, so it returns the inflated FrameLayout
        // rather than the parent, which bind needs. The parent still supplies layout parameters.
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_doctor_responses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDoctorResponsesBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id on the first view not
        // found. For example, if the recycler is found but progress is not, the message ends in
        // the resource name of R.id.progress, in package:id/progress form.
        missingId: {
            id = R.id.recycler_doctor_reviews;
            RecyclerView recyclerDoctorReviews = ViewBindings.findChildViewById(rootView, id);
            if (recyclerDoctorReviews == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here even when both children were found.
            return new FragmentDoctorResponsesBinding((FrameLayout) rootView, recyclerDoctorReviews, progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
