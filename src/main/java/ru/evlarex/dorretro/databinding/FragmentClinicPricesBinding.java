/*
 * Binds the clinic prices layout: a compose label, a search field, a price list, a progress bar,
 * an empty-state text and an included error layout with its own nested binding. inflate creates
 * the tree from R.layout.fragment_clinic_prices and hands it to bind. bind looks up six children
 * below the FrameLayout root in that order and throws at the first one missing. Only the error
 * layout is wrapped in a nested binding; the others are stored as the found views.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout fragment_clinic_prices.xml.
 */
public final class FragmentClinicPricesBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the inflated root to FrameLayout to fill it.
     */
    @NonNull private final FrameLayout rootView;

    /**
     * A ComposeView hosts Compose content inside this view layout; bind only finds it and sets no
     * content.
     */
    @NonNull public final ComposeView viewFirstAppointmentLabel;
    @NonNull public final EditText editSearch;
    @NonNull public final RecyclerView recyclerPrices;
    @NonNull public final ProgressBar progress;
    @NonNull public final TextView textEmpty;
    /**
     * Nested binding of the included error layout, built from the view found under error_layout.
     */
    @NonNull public final ViewErrorLayoutBinding errorLayout;

    /**
     * Private; only bind constructs it, after every required view is found.
     */
    private FragmentClinicPricesBinding(@NonNull FrameLayout rootView, @NonNull ComposeView viewFirstAppointmentLabel, @NonNull EditText editSearch, @NonNull RecyclerView recyclerPrices, @NonNull ProgressBar progress, @NonNull TextView textEmpty, @NonNull ViewErrorLayoutBinding errorLayout) {
        this.rootView = rootView;
        this.viewFirstAppointmentLabel = viewFirstAppointmentLabel;
        this.editSearch = editSearch;
        this.recyclerPrices = recyclerPrices;
        this.progress = progress;
        this.textEmpty = textEmpty;
        this.errorLayout = errorLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClinicPricesBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClinicPricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent serves only to create layout params; attachment is handled below.
        View root = inflater.inflate(R.layout.fragment_clinic_prices, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClinicPricesBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one exit for all six lookups. A break skips to the error lines
        // with id still set to the failed id.
        missingId: {
            id = R.id.view_first_appointment_label;
            ComposeView viewFirstAppointmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (viewFirstAppointmentLabel == null) {
                break missingId;
            }

            id = R.id.edit_search;
            EditText editSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.recycler_prices;
            RecyclerView recyclerPrices = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPrices == null) {
                break missingId;
            }

            // FragmentCheckListBinding looks up the same progress id. The search runs only under
            // this root, so each binding finds the view in its own tree.
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.text_empty;
            TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
            if (textEmpty == null) {
                break missingId;
            }

            id = R.id.error_layout;
            // Found as a plain View; typing comes from the nested bind below.
            View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (errorLayoutView == null) {
                break missingId;
            }
            // Called only after the null check, so the nested bind gets a non-null view.
            ViewErrorLayoutBinding errorLayout = ViewErrorLayoutBinding.bind(errorLayoutView);

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new FragmentClinicPricesBinding((FrameLayout) rootView, viewFirstAppointmentLabel, editSearch, recyclerPrices, progress, textEmpty, errorLayout);
        }
        // The id resolves to a name such as one ending in id/text_empty, so the message points at
        // the exact view missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
