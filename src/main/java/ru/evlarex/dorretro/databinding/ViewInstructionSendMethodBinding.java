package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.appointments.view.InstructionSendMethodView;

/**
 * Root is an InstructionSendMethodView; icon and title arguments are accepted but not stored.
 */
public final class ViewInstructionSendMethodBinding implements ViewBinding {
    public final InstructionSendMethodView rootView;

    public ViewInstructionSendMethodBinding(InstructionSendMethodView rootView, ImageView iconImage,
            TextView titleText) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
