/*
 * Binds the views of the fragment_telemed_feedback_congratulations layout into typed fields,
 * either through inflate, which delegates to bind, or through bind called on an existing tree.
 * bind looks up three views by id and throws NullPointerException naming the first absent one, so
 * an instance always holds all of them. The root LinearLayout is reachable both through getRoot
 * and through layout.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

/**
 * Binding of fragment_telemed_feedback_congratulations.xml: the thanks shown after a
 * consultation's feedback is sent, with its title, the "my responses" note and the button.
 */
public final class FragmentTelemedFeedbackCongratulationsBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final Button button;
    @NonNull public final LinearLayout layout;
    @NonNull public final TextView textMyResponses;
    @NonNull public final TextView textTitle;

    private FragmentTelemedFeedbackCongratulationsBinding(@NonNull LinearLayout rootView,
            @NonNull Button button, @NonNull TextView textMyResponses, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.button = button;
        // layout is the root itself, not a looked-up view; both fields refer to the same
        // LinearLayout.
        this.layout = rootView;
        this.textMyResponses = textMyResponses;
        this.textTitle = textTitle;
    }

    @NonNull
    public static FragmentTelemedFeedbackCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left unattached and gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTelemedFeedbackCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root rather than the
        // parent; the parent only lends layout params.
        View root = inflater.inflate(R.layout.fragment_telemed_feedback_congratulations, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTelemedFeedbackCongratulationsBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it names the view that was not found.
        int id;
        // Lookups run in the order button, text_my_responses, text_title. The first null breaks
        // out here with id still set to that view's id.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.text_my_responses;
            TextView textMyResponses = ViewBindings.findChildViewById(rootView, id);
            if (textMyResponses == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root given to bind is not a
            // LinearLayout.
            return new FragmentTelemedFeedbackCongratulationsBinding((LinearLayout) rootView, button,
                    textMyResponses, textTitle);
        }
        // For example, a layout without text_title passes two lookups, and the message ends with
        // id/text_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
