/*
 * Holds typed references to the views of the add-email-documents layout so a screen can use them
 * without its own id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind can also be called alone on a tree inflated elsewhere. It finds each required child
 * by id and stores it in a final field, so the object never changes after it is built. getRoot
 * returns the top view for the host to display.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.dorretro.core.ui.view.ProgressButtonView;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout fragment_add_email_documents.xml.
 * AddEmailDocumentsFragment: the email field with its clear button and the ready button.
 */
public final class FragmentAddEmailDocumentsBinding implements ViewBinding {
    /**
     * Top of the inflated tree, typed as the FrameLayout that bind casts the root to; it is
     * private and reached only through getRoot.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final NestedScrollView scroll;
    @NonNull public final LinearLayout rootContent;
    @NonNull public final TextInputLayout docEmailLayout;
    @NonNull public final TextInputEditText editEmailText;
    @NonNull public final ImageView btnClearEmail;
    @NonNull public final ProgressButtonView successButton;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the public
     * fields is ever null.
     */
    private FragmentAddEmailDocumentsBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView scroll, @NonNull LinearLayout rootContent, @NonNull TextInputLayout docEmailLayout, @NonNull TextInputEditText editEmailText, @NonNull ImageView btnClearEmail, @NonNull ProgressButtonView successButton) {
        this.rootView = rootView;
        this.scroll = scroll;
        this.rootContent = rootContent;
        this.docEmailLayout = docEmailLayout;
        this.editEmailText = editEmailText;
        this.btnClearEmail = btnClearEmail;
        this.successButton = successButton;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddEmailDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddEmailDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only to build matching layout params; attaching is
        // done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_add_email_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddEmailDocumentsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so breaking out of this labelled block leaves
        // in id the first view, in this order, that was not found.
        missingId: {
            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.root_content;
            LinearLayout rootContent = ViewBindings.findChildViewById(rootView, id);
            if (rootContent == null) {
                break missingId;
            }

            id = R.id.doc_email_layout;
            TextInputLayout docEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (docEmailLayout == null) {
                break missingId;
            }

            id = R.id.edit_email_text;
            TextInputEditText editEmailText = ViewBindings.findChildViewById(rootView, id);
            if (editEmailText == null) {
                break missingId;
            }

            id = R.id.btn_clear_email;
            ImageView btnClearEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnClearEmail == null) {
                break missingId;
            }

            id = R.id.success_button;
            ProgressButtonView successButton = ViewBindings.findChildViewById(rootView, id);
            if (successButton == null) {
                break missingId;
            }

            // The root is not looked up but cast, so a layout whose top view is not a FrameLayout
            // fails here with ClassCastException.
            return new FragmentAddEmailDocumentsBinding((FrameLayout) rootView, scroll, rootContent, docEmailLayout, editEmailText, btnClearEmail, successButton);
        }
        // getResourceName turns the numeric id into its full package:id/name form; a missing
        // btn_clear_email, for example, ends the message with :id/btn_clear_email.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
