/*
 * Binds a LinearLayout root that must contain a retry MaterialButton and an error TextView; bind
 * checks that both exist and then wraps the root in the binding.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.evlarex.dorretro.R;

public final class LayoutErrorWithRetryBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LayoutErrorWithRetryBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * id always holds the ID being searched, so when a lookup fails and breaks out of the labelled
     * block, the message names the first missing view; if the button is found but error_text is
     * not, id is R.id.error_text at the throw.
     */
    public static LayoutErrorWithRetryBinding bind(View rootView) {
        int id = R.id.retry_button;
        missingId: {
            MaterialButton button = ((MaterialButton) ViewBindings.findChildViewById(rootView, R.id.retry_button));
            if (button == null) {
                break missingId;
            }

            id = R.id.error_text;
            TextView textView = ((TextView) ViewBindings.findChildViewById(rootView, R.id.error_text));
            if (textView == null) {
                break missingId;
            }

            return new LayoutErrorWithRetryBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
