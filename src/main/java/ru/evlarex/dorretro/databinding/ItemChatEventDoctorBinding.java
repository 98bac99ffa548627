/*
 * Binds a chat event row: a message TextView above a doctor card with avatar, name and speciality.
 * inflate builds R.layout.item_chat_event_doctor and passes the root to bind, which looks up all
 * five views by id. The card's inner views are found from the root, not from cardDoctor.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout item_chat_event_doctor.xml: the joined operator's text and a doctor's card.
 */
public final class ItemChatEventDoctorBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView textMessage;
    /**
     * Container of the doctor card. imgAvatar, textName and textSpeciality are kept as separate
     * fields, so callers need not search inside it.
     */
    @NonNull public final LinearLayout cardDoctor;
    @NonNull public final ImageView imgAvatar;
    @NonNull public final TextView textName;
    @NonNull public final TextView textSpeciality;

    private ItemChatEventDoctorBinding(@NonNull LinearLayout rootView, @NonNull TextView textMessage, @NonNull LinearLayout cardDoctor, @NonNull ImageView imgAvatar, @NonNull TextView textName, @NonNull TextView textSpeciality) {
        this.rootView = rootView;
        this.textMessage = textMessage;
        this.cardDoctor = cardDoctor;
        this.imgAvatar = imgAvatar;
        this.textName = textName;
        this.textSpeciality = textSpeciality;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No single-argument inflate exists; pass null and false to inflate without a parent. A given
     * parent only supplies layout params until the addView below, and must be non-null if
     * attachToParent is true.
     */
    @NonNull
    public static ItemChatEventDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_event_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatEventDoctorBinding bind(@NonNull View rootView) {
        int id;
        // Five lookups run in field order. id is reassigned before each one, so the code after the
        // block always sees the id of the view that came back null.
        missingId: {
            id = R.id.text_message;
            TextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }

            id = R.id.card_doctor;
            LinearLayout cardDoctor = ViewBindings.findChildViewById(rootView, id);
            if (cardDoctor == null) {
                break missingId;
            }

            id = R.id.img_avatar;
            ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_speciality;
            TextView textSpeciality = ViewBindings.findChildViewById(rootView, id);
            if (textSpeciality == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The LinearLayout cast throws
            // ClassCastException for any other root type.
            return new ItemChatEventDoctorBinding((LinearLayout) rootView, textMessage, cardDoctor, imgAvatar, textName, textSpeciality);
        }
        // For example, a missing text_speciality gives Missing required view with ID:
        // ru.evlarex.dorretro:id/text_speciality.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
