/*
 * Binds the phone input layout and its edit text from the phone mask layout. inflate merges the
 * layout into the given parent and binds that parent. bind looks up input_layout_phone, then text,
 * and throws a NullPointerException with the resource name of the first one missing.
 */
package ru.dorretro.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorretro.core.ui.R;

/**
 * Binding for view_phone_mask_text_input_layout, merged into the phone input view.
 */
public final class ViewPhoneMaskTextInputLayoutBinding implements ViewBinding {

    private final View rootView;

    public final TextInputLayout inputLayoutPhone;

    /**
     * Found by id under rootView, the same as the layout; it is not looked up inside
     * inputLayoutPhone specifically.
     */
    public final TextInputEditText text;

    private ViewPhoneMaskTextInputLayoutBinding(View rootView, TextInputLayout inputLayoutPhone, TextInputEditText text) {
        this.rootView = rootView;
        this.inputLayoutPhone = inputLayoutPhone;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: its views are added to [parent]. */
    public static ViewPhoneMaskTextInputLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Rejected up front, since the merged views need a parent to be added to.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_phone_mask_text_input_layout, parent);
        return bind(parent);
    }

    public static ViewPhoneMaskTextInputLayoutBinding bind(View rootView) {
        int id;
        id = R.id.input_layout_phone;
        TextInputLayout inputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
        if (inputLayoutPhone == null) {
            throw missing(rootView, id);
        }
        id = R.id.text;
        TextInputEditText text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            throw missing(rootView, id);
        }
        // Reached only when both lookups succeeded, so neither public field is ever null.
        return new ViewPhoneMaskTextInputLayoutBinding(rootView, inputLayoutPhone, text);
    }

    /**
     * Returns the exception for bind to throw, with the id expanded to its full resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
