/*
 * Binds fragment_document_send_email: a FrameLayout root, a close ImageView, two LinearLayouts, a
 * description TextView and a copy MaterialButton. Both inflate overloads build the tree and end in
 * bind, the only caller of the private constructor. bind resolves the five children by id in field
 * order. It returns a binding with every field set or throws naming the first missing id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout fragment_document_send_email.xml.
 * DocumentSendEmailFragment: close button, the description, the send-by-email row and the copy-email button.
 */
public final class FragmentDocumentSendEmailBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final ImageView closeButton;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final TextView descriptionText;
    @NonNull public final LinearLayout sendEmailLayout;
    @NonNull public final MaterialButton copyEmailButton;

    private FragmentDocumentSendEmailBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull LinearLayout contentLayout, @NonNull TextView descriptionText, @NonNull LinearLayout sendEmailLayout, @NonNull MaterialButton copyEmailButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.sendEmailLayout = sendEmailLayout;
        this.copyEmailButton = copyEmailButton;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocumentSendEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes the inflater return the new FrameLayout rather than the parent.
        // The parent only supplies layout parameters, and attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_document_send_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentSendEmailBinding bind(@NonNull View rootView) {
        // Updated before each search, so after a break it identifies the view that was not found.
        int id;
        missingId: {
            // findChildViewById searches only below the root, never the root itself, and returns
            // null when the id is missing.
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // sendEmailLayout and contentLayout are both LinearLayouts, told apart only by id, so
            // a swapped id would still compile.
            id = R.id.send_email_layout;
            LinearLayout sendEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendEmailLayout == null) {
                break missingId;
            }

            id = R.id.copy_email_button;
            MaterialButton copyEmailButton = ViewBindings.findChildViewById(rootView, id);
            if (copyEmailButton == null) {
                break missingId;
            }

            // Reached when all five lookups succeed. The cast requires the layout root to be a
            // FrameLayout.
            return new FragmentDocumentSendEmailBinding((FrameLayout) rootView, closeButton, contentLayout, descriptionText, sendEmailLayout, copyEmailButton);
        }
        // For example, if copy_email_button is absent while the other four exist, the message ends
        // in id/copy_email_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
