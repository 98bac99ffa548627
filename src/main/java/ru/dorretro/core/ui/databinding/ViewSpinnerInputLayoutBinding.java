/*
 * Gives typed access to the three text views of the spinner input layout: text_hint, spinner_text
 * and text_error. inflate adds the layout's views to the given parent and binds against it, while
 * bind works on any view already containing them. A missing view is reported by resource name in a
 * NullPointerException, and no binding is made.
 */
package ru.dorretro.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorretro.core.ui.R;

/**
 * Binding for view_spinner_input_layout, merged into the spinner input view.
 */
public final class ViewSpinnerInputLayoutBinding implements ViewBinding {

    /**
     * The view the lookups searched; after inflate, this is the caller's parent.
     */
    private final View rootView;

    public final TextView textHint;

    public final TextView spinnerText;

    public final TextView textError;

    private ViewSpinnerInputLayoutBinding(View rootView, TextView textHint, TextView spinnerText, TextView textError) {
        this.rootView = rootView;
        this.textHint = textHint;
        this.spinnerText = spinnerText;
        this.textError = textError;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to [parent]. */
    public static ViewSpinnerInputLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Stops before inflating when there is no parent to receive the merged views.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_spinner_input_layout, parent);
        return bind(parent);
    }

    /**
     * The lookup order, text_hint, spinner_text, then text_error, decides which id is named when
     * more than one is absent.
     */
    public static ViewSpinnerInputLayoutBinding bind(View rootView) {
        int id;
        id = R.id.text_hint;
        TextView textHint = ViewBindings.findChildViewById(rootView, id);
        if (textHint == null) {
            throw missing(rootView, id);
        }
        id = R.id.spinner_text;
        TextView spinnerText = ViewBindings.findChildViewById(rootView, id);
        if (spinnerText == null) {
            throw missing(rootView, id);
        }
        id = R.id.text_error;
        TextView textError = ViewBindings.findChildViewById(rootView, id);
        if (textError == null) {
            throw missing(rootView, id);
        }
        return new ViewSpinnerInputLayoutBinding(rootView, textHint, spinnerText, textError);
    }

    /**
     * Shared by every check in bind; it returns the exception rather than throwing it.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
