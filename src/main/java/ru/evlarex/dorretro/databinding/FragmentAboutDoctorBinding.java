/*
 * Binds the about-doctor screen: a FrameLayout root holding a scrolling column of description,
 * specialisation, education and workplace views, a search area, a services list, a progress bar
 * and a nested error layout. inflate creates the tree and calls bind, which resolves twenty-six
 * ids in a fixed order, wraps the error layout in ViewErrorLayoutBinding, and only then calls the
 * private constructor. The first id that cannot be found ends bind with a NullPointerException
 * naming it, so either every field is filled or no binding is made.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout fragment_about_doctor.xml.
 */
public final class FragmentAboutDoctorBinding implements ViewBinding {
    /**
     * The root is never looked up by id; bind only casts it, so the layout must start with a
     * FrameLayout.
     */
    @NonNull private final FrameLayout rootView;

    /**
     * Views inside the scroll view are still found straight from the root, because each lookup
     * searches the full subtree under every child of the root.
     */
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final TextView aboutDoctorTitleText;
    /**
     * Both the container and the description inside it are looked up separately, so either one
     * missing fails bind on its own.
     */
    @NonNull public final FrameLayout descriptionContainer;
    @NonNull public final TextView description;
    @NonNull public final TextView aboutText;
    /**
     * Typed as TextView even though it works as a button; a Button in the layout would still
     * match, since Button extends TextView.
     */
    @NonNull public final TextView expandButton;
    @NonNull public final ImageView chevronImage;
    /**
     * Located like any other view; its Compose content is not set by this binding.
     */
    @NonNull public final ComposeView composeView;
    /**
     * Declared as plain View, so any view class under divider_view satisfies the lookup.
     */
    @NonNull public final View dividerView;
    @NonNull public final TextView additionalSpecsTitleText;
    @NonNull public final TextView specialisationDescription;
    @NonNull public final TextView educationTitleText;
    @NonNull public final TextView educationDescription;
    @NonNull public final TextView educationLink;
    @NonNull public final ImageView chevronEducationImage;
    @NonNull public final RecyclerView educationRecycler;
    @NonNull public final FrameLayout lastWorkplacesView;
    @NonNull public final LinearLayout layoutSearch;
    @NonNull public final LinearLayout queryContainer;
    /**
     * searchInput and queryInput are two distinct EditText fields with different ids; mixing them
     * up compiles without error because the types match.
     */
    @NonNull public final EditText searchInput;
    @NonNull public final EditText queryInput;
    @NonNull public final ImageView btnClearQuery;
    @NonNull public final RecyclerView servicesRecycler;
    @NonNull public final Space bottomSpace;
    @NonNull public final ProgressBar progressBar;
    /**
     * Nested binding built from the view under stub_locations, giving typed access to the error
     * layout's children.
     */
    @NonNull public final ViewErrorLayoutBinding stubLocations;

    /**
     * Twenty-seven parameters in the same order as the fields; many share the type TextView, so a
     * swapped argument in the call from bind would compile and silently bind the wrong view.
     */
    private FragmentAboutDoctorBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView scrollView, @NonNull TextView aboutDoctorTitleText, @NonNull FrameLayout descriptionContainer, @NonNull TextView description, @NonNull TextView aboutText, @NonNull TextView expandButton, @NonNull ImageView chevronImage, @NonNull ComposeView composeView, @NonNull View dividerView, @NonNull TextView additionalSpecsTitleText, @NonNull TextView specialisationDescription, @NonNull TextView educationTitleText, @NonNull TextView educationDescription, @NonNull TextView educationLink, @NonNull ImageView chevronEducationImage, @NonNull RecyclerView educationRecycler, @NonNull FrameLayout lastWorkplacesView, @NonNull LinearLayout layoutSearch, @NonNull LinearLayout queryContainer, @NonNull EditText searchInput, @NonNull EditText queryInput, @NonNull ImageView btnClearQuery, @NonNull RecyclerView servicesRecycler, @NonNull Space bottomSpace, @NonNull ProgressBar progressBar, @NonNull ViewErrorLayoutBinding stubLocations) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.aboutDoctorTitleText = aboutDoctorTitleText;
        this.descriptionContainer = descriptionContainer;
        this.description = description;
        this.aboutText = aboutText;
        this.expandButton = expandButton;
        this.chevronImage = chevronImage;
        this.composeView = composeView;
        this.dividerView = dividerView;
        this.additionalSpecsTitleText = additionalSpecsTitleText;
        this.specialisationDescription = specialisationDescription;
        this.educationTitleText = educationTitleText;
        this.educationDescription = educationDescription;
        this.educationLink = educationLink;
        this.chevronEducationImage = chevronEducationImage;
        this.educationRecycler = educationRecycler;
        this.lastWorkplacesView = lastWorkplacesView;
        this.layoutSearch = layoutSearch;
        this.queryContainer = queryContainer;
        this.searchInput = searchInput;
        this.queryInput = queryInput;
        this.btnClearQuery = btnClearQuery;
        this.servicesRecycler = servicesRecycler;
        this.bottomSpace = bottomSpace;
        this.progressBar = progressBar;
        this.stubLocations = stubLocations;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params; the view is attached just below, and only when
        // attachToParent is true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_about_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutDoctorBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after any break it holds the failing id; if
        // both education_link and progress_bar are absent, only education_link is reported.
        missingId: {
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.about_doctor_title_text;
            TextView aboutDoctorTitleText = ViewBindings.findChildViewById(rootView, id);
            if (aboutDoctorTitleText == null) {
                break missingId;
            }

            id = R.id.description_container;
            // The generic helper casts on assignment, so a view of the wrong class under this id
            // throws ClassCastException instead of reaching the missing-id message.
            FrameLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (descriptionContainer == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.about_text;
            TextView aboutText = ViewBindings.findChildViewById(rootView, id);
            if (aboutText == null) {
                break missingId;
            }

            id = R.id.expand_button;
            TextView expandButton = ViewBindings.findChildViewById(rootView, id);
            if (expandButton == null) {
                break missingId;
            }

            id = R.id.chevron_image;
            ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
            if (chevronImage == null) {
                break missingId;
            }

            id = R.id.compose_view;
            // A missing compose_view stops bind before divider_view and every later id are
            // examined.
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.additional_specs_title_text;
            TextView additionalSpecsTitleText = ViewBindings.findChildViewById(rootView, id);
            if (additionalSpecsTitleText == null) {
                break missingId;
            }

            id = R.id.specialisation_description;
            TextView specialisationDescription = ViewBindings.findChildViewById(rootView, id);
            if (specialisationDescription == null) {
                break missingId;
            }

            id = R.id.education_title_text;
            TextView educationTitleText = ViewBindings.findChildViewById(rootView, id);
            if (educationTitleText == null) {
                break missingId;
            }

            id = R.id.education_description;
            TextView educationDescription = ViewBindings.findChildViewById(rootView, id);
            if (educationDescription == null) {
                break missingId;
            }

            id = R.id.education_link;
            TextView educationLink = ViewBindings.findChildViewById(rootView, id);
            if (educationLink == null) {
                break missingId;
            }

            id = R.id.chevron_education_image;
            ImageView chevronEducationImage = ViewBindings.findChildViewById(rootView, id);
            if (chevronEducationImage == null) {
                break missingId;
            }

            id = R.id.education_recycler;
            // Only the list view is resolved; its adapter and layout manager are left to whoever
            // uses the binding.
            RecyclerView educationRecycler = ViewBindings.findChildViewById(rootView, id);
            if (educationRecycler == null) {
                break missingId;
            }

            id = R.id.last_workplaces_view;
            FrameLayout lastWorkplacesView = ViewBindings.findChildViewById(rootView, id);
            if (lastWorkplacesView == null) {
                break missingId;
            }

            id = R.id.layout_search;
            LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.query_container;
            LinearLayout queryContainer = ViewBindings.findChildViewById(rootView, id);
            if (queryContainer == null) {
                break missingId;
            }

            id = R.id.search_input;
            // Found after query_container and before query_input, matching the field order used by
            // the constructor call.
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.query_input;
            EditText queryInput = ViewBindings.findChildViewById(rootView, id);
            if (queryInput == null) {
                break missingId;
            }

            id = R.id.btn_clear_query;
            ImageView btnClearQuery = ViewBindings.findChildViewById(rootView, id);
            if (btnClearQuery == null) {
                break missingId;
            }

            id = R.id.services_recycler;
            RecyclerView servicesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (servicesRecycler == null) {
                break missingId;
            }

            id = R.id.bottom_space;
            Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // Checked second to last, so a missing progress bar is reported only when all earlier
            // views exist.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.stub_locations;
            // The stub is first proven present as a plain View; its typed wrapping follows on the
            // next line.
            View stubLocationsView = ViewBindings.findChildViewById(rootView, id);
            if (stubLocationsView == null) {
                break missingId;
            }
            // Exceptions from the nested bind are not caught here, so a fault inside the error
            // layout escapes directly rather than through the missing-id path.
            ViewErrorLayoutBinding stubLocations = ViewErrorLayoutBinding.bind(stubLocationsView);

            // Reached only when all twenty-six lookups succeeded; the root is cast to FrameLayout
            // and every argument is already non-null.
            return new FragmentAboutDoctorBinding((FrameLayout) rootView, scrollView, aboutDoctorTitleText, descriptionContainer, description, aboutText, expandButton, chevronImage, composeView, dividerView, additionalSpecsTitleText, specialisationDescription, educationTitleText, educationDescription, educationLink, chevronEducationImage, educationRecycler, lastWorkplacesView, layoutSearch, queryContainer, searchInput, queryInput, btnClearQuery, servicesRecycler, bottomSpace, progressBar, stubLocations);
        }
        // getResourceName gives the package:type/entry form, so the message ends in something like
        // id/scroll_view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
