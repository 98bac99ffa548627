/*
 * Binds the symptomator activity layout to typed fields. inflate builds the view tree and hands it
 * to bind, which finds the two required children by id and wraps them together with the root; the
 * root must itself be the StateViewGroup. A missing child ends binding with an exception naming
 * its id.
 */
package ru.dorretro.feature.telemed.symptomator.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.dorretro.core.ui.viewgroup.StateViewGroup;
import ru.dorretro.feature.telemed.symptomator.R;

/**
 * View binding of layout activity_symptomator: the state view group holding the nav host of the
 * symptomator graph and the full-screen error view.
 */
public final class ActivitySymptomatorBinding implements ViewBinding {

    public final StateViewGroup stateView;

    public final FragmentContainerView navHostSymptomator;

    public final FullScreenErrorView viewError;

    public ActivitySymptomatorBinding(StateViewGroup stateView,
            FragmentContainerView navHostSymptomator, FullScreenErrorView viewError) {
        this.stateView = stateView;
        this.navHostSymptomator = navHostSymptomator;
        this.viewError = viewError;
    }

    @Override
    @NonNull
    public StateViewGroup getRoot() {
        return stateView;
    }

    @NonNull
    public static ActivitySymptomatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach the returned root itself.
        View root = inflater.inflate(R.layout.activity_symptomator, null, false);
        return bind(root);
    }

    @NonNull
    public static ActivitySymptomatorBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
        // view that was not found, which the message below reports.
        int id = R.id.nav_host_symptomator;
        FragmentContainerView navHostSymptomator = ViewBindings.findChildViewById(rootView, id);
        if (navHostSymptomator != null) {
            id = R.id.view_error;
            FullScreenErrorView viewError = ViewBindings.findChildViewById(rootView, id);
            if (viewError != null) {
                // The root is cast without a check: a layout whose root is not a StateViewGroup
                // fails here with ClassCastException.
                return new ActivitySymptomatorBinding((StateViewGroup) rootView, navHostSymptomator,
                        viewError);
            }
        }
        // Reached only when a child is missing. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
