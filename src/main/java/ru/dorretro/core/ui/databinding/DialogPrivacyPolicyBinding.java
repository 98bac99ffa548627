/*
 * Gives typed access to the message text and the privacy policy text of the dialog_privacy_policy
 * layout, whose root is a LinearLayout. Inflation, with or without a parent, goes through bind.
 * bind throws a NullPointerException carrying the resource name of the first required view it does
 * not find.
 */
package ru.dorretro.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorretro.core.ui.R;

/**
 * Binding for dialog_privacy_policy: the message and the privacy policy link.
 */
public final class DialogPrivacyPolicyBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView messageTextView;

    public final TextView textPrivacyPolicy;

    private DialogPrivacyPolicyBinding(LinearLayout rootView, TextView messageTextView, TextView textPrivacyPolicy) {
        this.rootView = rootView;
        this.messageTextView = messageTextView;
        this.textPrivacyPolicy = textPrivacyPolicy;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogPrivacyPolicyBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static DialogPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated root; the cast at the end fails with a ClassCastException if
     * that root is not a LinearLayout.
     */
    public static DialogPrivacyPolicyBinding bind(View rootView) {
        int id;
        id = R.id.message_text_view;
        TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
        if (messageTextView == null) {
            throw missing(rootView, id);
        }
        // Lookups run in declaration order, so when both views are absent only message_text_view
        // is reported.
        id = R.id.text_privacy_policy;
        TextView textPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
        if (textPrivacyPolicy == null) {
            throw missing(rootView, id);
        }
        return new DialogPrivacyPolicyBinding((LinearLayout) rootView, messageTextView, textPrivacyPolicy);
    }

    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
