/*
 * Gives typed access to the image, description, action button and progress bar of the full-screen
 * error layout. bind nests each lookup inside the success of the one before and reuses a single id
 * variable. Falling out of the nest therefore means some view was missing, and id then names it.
 */
package ru.dorretro.core.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.dorretro.core.ui.R;

/**
 * Binding for view_full_screen_error, a merge layout inflated into the error view itself, so the
 * root is that view.
 */
public final class ViewFullScreenErrorBinding implements ViewBinding {

    /**
     * The view passed to bind; getRoot hands it back unchanged.
     */
    private final View rootView;

    public final ImageView img;

    public final TextView textDescription;

    public final MaterialButton btnAction;

    public final ProgressBar progressBar;

    private ViewFullScreenErrorBinding(
            View rootView,
            ImageView img,
            TextView textDescription,
            MaterialButton btnAction,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.img = img;
        this.textDescription = textDescription;
        this.btnAction = btnAction;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewFullScreenErrorBinding bind(View rootView) {
        // id tracks the last lookup tried: with img found but text_description absent, id is
        // R.id.text_description when the exception below is built.
        int id = R.id.img;
        ImageView img = ViewBindings.findChildViewById(rootView, id);
        if (img != null) {
            id = R.id.text_description;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription != null) {
                id = R.id.btn_action;
                MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
                if (btnAction != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        // The one successful exit, reached once all four views are present.
                        return new ViewFullScreenErrorBinding(rootView, img, textDescription, btnAction, progressBar);
                    }
                }
            }
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
