/*
 * Binds a FrameLayout-rooted layout to typed, non-null fields and fails fast when any of them is
 * absent. Both inflate overloads produce a root view and pass it to bind. bind resolves the
 * recycler, progress bar, text view and error layout in a fixed order and only then calls the
 * private constructor, so any returned instance holds all four references plus the root that
 * getRoot exposes.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout fragment_clinic_promotions.xml.
 */
public final class FragmentClinicPromotionsBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final RecyclerView recycler;

    @NonNull public final ProgressBar progress;

    @NonNull public final TextView textEmpty;

    /**
     * Held as a nested binding rather than a raw View, so the error layout's own children are
     * reached through this object, not through fields of this class.
     */
    @NonNull public final LayoutErrorWithRetryBinding layoutError;

    private FragmentClinicPromotionsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycler,
            @NonNull ProgressBar progress, @NonNull TextView textEmpty, @NonNull LayoutErrorWithRetryBinding layoutError) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.progress = progress;
        this.textEmpty = textEmpty;
        this.layoutError = layoutError;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClinicPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot always false and attaches by hand afterwards, so parent only
     * contributes layout parameters during inflation; a true attachToParent needs a non-null
     * parent, or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentClinicPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_clinic_promotions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClinicPromotionsBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break out of the labelled block, it holds
        // the first ID not found; with text_empty absent, for example, the exception names
        // text_empty and layout_error is never searched.
        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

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

            id = R.id.layout_error;
            View layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }
            // The error layout's root is found as a plain View and handed to
            // LayoutErrorWithRetryBinding.bind, which resolves the views inside it.
            LayoutErrorWithRetryBinding binding_layoutError = LayoutErrorWithRetryBinding.bind(layoutError);

            return new FragmentClinicPromotionsBinding((FrameLayout) rootView, recycler, progress, textEmpty,
                    binding_layoutError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
