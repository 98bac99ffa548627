/*
 * View binding for fragment_symptomator_questions, whose FrameLayout root contains a ComposeView
 * child located by the content_view ID. inflate loads the layout detached, optionally adds it to
 * parent, and passes it to bind. bind checks for the child and then builds the binding.
 */
package ru.dorretro.feature.telemed.symptomator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorretro.feature.telemed.symptomator.R;

public final class FragmentSymptomatorQuestionsBinding implements ViewBinding {
    public final ComposeView contentView;
    public final FrameLayout rootView;

    public FragmentSymptomatorQuestionsBinding(FrameLayout frameLayout, ComposeView composeView) {
        this.rootView = frameLayout;
        this.contentView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentSymptomatorQuestionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached and added manually, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_symptomator_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSymptomatorQuestionsBinding bind(View rootView) {
        int id = R.id.content_view;
        // When the child is absent, the error message names the missing resource, obtained through
        // getResourceName.
        ComposeView contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the root to be a FrameLayout. Any other root type throws
        // ClassCastException.
        return new FragmentSymptomatorQuestionsBinding((FrameLayout) rootView, contentView);
    }
}
