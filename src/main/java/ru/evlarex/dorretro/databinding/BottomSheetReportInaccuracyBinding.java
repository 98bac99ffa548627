/*
 * Binds the report-inaccuracy bottom sheet, a FrameLayout root holding a content layout, a text
 * input with its wrapper, and send, cancel and close controls. inflate creates the tree and passes
 * it to bind, which looks up six ids one by one and builds the binding only when all are present.
 * A missing view stops the lookups and raises NullPointerException with that view's resource name,
 * so the binding is either complete or not created.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.evlarex.dorretro.R;

/**
 * Binding of bottom_sheet_report_inaccuracy.xml: the report form with its text field, send,
 * cancel and close buttons.
 */
public final class BottomSheetReportInaccuracyBinding implements ViewBinding {
    /**
     * Unlike the other sheets the root here is a FrameLayout; the LinearLayout is a separate child
     * exposed as contentLayout.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final Button cancelButton;
    /**
     * Typed as ImageView, not Button, so any click handling uses the View listener API rather than
     * button-specific calls.
     */
    @NonNull public final ImageView closeButton;
    @NonNull public final LinearLayout contentLayout;
    /**
     * Found straight from the root even though it is expected inside tiText, because
     * findChildViewById runs findViewById on each direct child, which searches that child's whole
     * subtree.
     */
    @NonNull public final TextInputEditText editText;
    @NonNull public final Button sendButton;
    @NonNull public final TextInputLayout tiText;

    private BottomSheetReportInaccuracyBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
            @NonNull ImageView closeButton, @NonNull LinearLayout contentLayout,
            @NonNull TextInputEditText editText, @NonNull Button sendButton, @NonNull TextInputLayout tiText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.editText = editText;
        this.sendButton = sendButton;
        this.tiText = tiText;
    }

    @NonNull
    public static BottomSheetReportInaccuracyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetReportInaccuracyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but not attached, so layout params match parent; attaching is
        // left to the optional addView below.
        View root = inflater.inflate(R.layout.bottom_sheet_report_inaccuracy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetReportInaccuracyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, cancel_button first and ti_text last; if both send_button
        // and ti_text are absent, only send_button is reported.
        missingId: {
            id = R.id.cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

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

            id = R.id.edit_text;
            TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.send_button;
            Button sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            // The wrapper is checked after edit_text, so a layout that lost the wrapper but kept
            // the field still fails, naming ti_text.
            id = R.id.ti_text;
            TextInputLayout tiText = ViewBindings.findChildViewById(rootView, id);
            if (tiText == null) {
                break missingId;
            }

            // The FrameLayout cast is the only check on the root; it is not located by id.
            return new BottomSheetReportInaccuracyBinding((FrameLayout) rootView, cancelButton, closeButton,
                    contentLayout, editText, sendButton, tiText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the narrower FrameLayout type, which still satisfies the ViewBinding contract that
     * asks for a View.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
