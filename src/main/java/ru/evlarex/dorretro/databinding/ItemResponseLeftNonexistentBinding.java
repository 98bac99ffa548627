/*
 * Binds the item_response_left_nonexistent card. inflate creates the root detached, adds it to
 * parent if attachToParent is true, then looks up three required descendants in order. It returns
 * a holder for the MaterialCardView root, the avatar image and the message text, or throws a
 * NullPointerException naming the first id not found.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import ru.evlarex.dorretro.R;

/**
 * Обёртка над раскладкой item_response_left_nonexistent.xml.
 */
public final class ItemResponseLeftNonexistentBinding implements ViewBinding {
    /**
     * The card root, returned by getRoot.
     */
    @NonNull public final MaterialCardView rootCard;

    @NonNull public final ShapeableImageView avatarImage;
    @NonNull public final TextView messageText;

    public ItemResponseLeftNonexistentBinding(
            @NonNull MaterialCardView rootCard,
            @NonNull ShapeableImageView avatarImage,
            @NonNull TextView messageText) {
        this.rootCard = rootCard;
        this.avatarImage = avatarImage;
        this.messageText = messageText;
    }

    @NonNull
    public static ItemResponseLeftNonexistentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params; the explicit addView below
        // does any attaching.
        View root = inflater.inflate(R.layout.item_response_left_nonexistent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Remembers the id of the first required child that is missing
        int missingId = R.id.avatar_photo_image;
        // Lookups run in the order avatar_photo_image, response_container_layout, message_text,
        // and missingId is set before each.
        ShapeableImageView avatarImage = ViewBindings.findChildViewById(root, R.id.avatar_photo_image);
        if (avatarImage != null) {
            missingId = R.id.response_container_layout;
            // The container is looked up only to require its presence; the binding keeps no field
            // for it, but its absence still makes inflate throw.
            LinearLayout containerLayout = ViewBindings.findChildViewById(root, R.id.response_container_layout);
            if (containerLayout != null) {
                missingId = R.id.message_text;
                TextView messageText = ViewBindings.findChildViewById(root, R.id.message_text);
                if (messageText != null) {
                    // The root cast throws ClassCastException if the layout root is not a
                    // MaterialCardView.
                    return new ItemResponseLeftNonexistentBinding(
                            (MaterialCardView) root,
                            avatarImage,
                            messageText
                    );
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        // If avatar_photo_image and response_container_layout are found but message_text is not,
        // the message carries the full resource name of message_text.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootCard;
    }
}
