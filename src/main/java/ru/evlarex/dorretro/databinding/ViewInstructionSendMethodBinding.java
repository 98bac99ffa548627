/*
 * Binds an InstructionSendMethodView to the icon and text views its merge layout adds. inflate
 * attaches the layout's views to parent and binds that parent; bind searches for icon then text,
 * throws a NullPointerException naming whichever is missing first, and casts the root to
 * InstructionSendMethodView.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.main.appointments.view.InstructionSendMethodView;

/**
 * Binding of view_instruction_send_method.xml: the icon above the label of a send method button, merged into InstructionSendMethodView.
 */
public final class ViewInstructionSendMethodBinding implements ViewBinding {
    @NonNull public final InstructionSendMethodView rootView;
    @NonNull public final ImageView icon;
    @NonNull public final TextView text;

    /**
     * iconImage is stored as icon and titleText as text.
     */
    public ViewInstructionSendMethodBinding(@NonNull InstructionSendMethodView rootView, @NonNull ImageView iconImage,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.icon = iconImage;
        this.text = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is a merge: it is always inflated into parent, which must be the InstructionSendMethodView.
     */
    @NonNull
    public static ViewInstructionSendMethodBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the merged views to parent and returns parent, so bind
        // runs on the same view.
        inflater.inflate(R.layout.view_instruction_send_method, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewInstructionSendMethodBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With the icon found but the text absent, id is R.id.text when the block is left, and
            // the message names text.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // ClassCastException results if rootView is another view type.
            return new ViewInstructionSendMethodBinding((InstructionSendMethodView) rootView, icon, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
