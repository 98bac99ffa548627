/*
 * Binds the clinic doctors layout: a list, a progress bar and an included error layout that gets
 * its own nested binding. bind looks up the three children under a FrameLayout root. The error
 * layout's view is found like the others and then wrapped by ViewErrorLayoutBinding.bind, so
 * callers reach it through errorLayout rather than as a plain View.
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
 * View binding of layout fragment_clinic_doctors.xml.
 */
public final class FragmentClinicDoctorsBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final RecyclerView recyclerView;
    @NonNull public final ProgressBar progressBar;
    /**
     * Holds a nested binding, not a view; its input is the view found under the error_layout id.
     */
    @NonNull public final ViewErrorLayoutBinding errorLayout;

    /**
     * Private; bind creates instances only after all three lookups succeed.
     */
    private FragmentClinicDoctorsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull ViewErrorLayoutBinding errorLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.errorLayout = errorLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClinicDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClinicDoctorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is given to the inflater only for layout params; attaching happens below.
        View root = inflater.inflate(R.layout.fragment_clinic_doctors, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClinicDoctorsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.error_layout;
            // Looked up as a plain View because only its presence is checked here; typed access
            // comes from the nested bind on the next line.
            View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (errorLayoutView == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always receives a found
            // view.
            ViewErrorLayoutBinding errorLayout = ViewErrorLayoutBinding.bind(errorLayoutView);

            // The cast requires a FrameLayout root.
            return new FragmentClinicDoctorsBinding((FrameLayout) rootView, recyclerView, progressBar, errorLayout);
        }
        // The message names the first missing id, checked in the order recycler_view,
        // progress_bar, error_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
