/*
 * Binds item_chat_event_opponent_remote_image, an image-message row with a ConstraintLayout root
 * and six child views. The two-argument inflate looks each child up by id, throws a
 * NullPointerException naming the first missing id, and builds the binding. The three-argument
 * inflate reuses it and adds the root to the parent only when asked.
 */
package ru.evlarex.dorretro.databinding;

import ru.evlarex.dorretro.R;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemChatEventOpponentRemoteImageBinding implements ViewBinding {
    /**
     * The inflated root; getRoot returns it, and the three-argument inflate adds it to the parent.
     */
    public final ConstraintLayout rootView;

    /**
     * Bound to chat_image_avatar, not the chat_avatar_image id used by the text and file rows.
     */
    public final ShapeableImageView avatarImage;

    /**
     * Bound to chat_thumbnail_image, the same id the file row uses for its thumbnail.
     */
    public final ShapeableImageView imageView;

    /**
     * The MaterialCardView with id chat_opponent_image_card.
     */
    public final MaterialCardView imageCard;

    /**
     * Bound to chat_status_text, not a time-named id.
     */
    public final TextView timeText;

    public final ImageView imgBackground;

    public final ImageView imgOperator;

    /**
     * Parameters follow the lookup order in inflate, with the two inline-id ImageViews last.
     */
    public ItemChatEventOpponentRemoteImageBinding(ConstraintLayout rootView, ShapeableImageView avatarImage,
                                                   ShapeableImageView imageView, MaterialCardView imageCard,
                                                   TextView timeText,
        ImageView imgBackground,
        ImageView imgOperator) {
        this.rootView = rootView;
        this.imgBackground = imgBackground;
        this.imgOperator = imgOperator;
        this.avatarImage = avatarImage;
        this.imageView = imageView;
        this.imageCard = imageCard;
        this.timeText = timeText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    // Inflates the layout without attaching it to the parent; throws if a required child view is missing.
    public static ItemChatEventOpponentRemoteImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout params; attaching is left to the other overload.
        View view = inflater.inflate(R.layout.item_chat_event_opponent_remote_image, parent, false);

        int idAvatarImage = R.id.chat_image_avatar;
        ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(view, idAvatarImage);
        // A missing view ends inflate with its id's resource name in the message, so later ids are
        // not checked.
        if (avatarImage == null) {
            String resourceName = view.getResources().getResourceName(idAvatarImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idImageView = R.id.chat_thumbnail_image;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(view, idImageView);
        if (imageView == null) {
            String resourceName = view.getResources().getResourceName(idImageView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idImageCard = R.id.chat_opponent_image_card;
        // The cast needs a MaterialCardView or subclass; another type with this id throws
        // ClassCastException.
        MaterialCardView imageCard = (MaterialCardView) ViewBindings.findChildViewById(view, idImageCard);
        if (imageCard == null) {
            String resourceName = view.getResources().getResourceName(idImageCard);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idTimeText = R.id.chat_status_text;
        TextView timeText = (TextView) ViewBindings.findChildViewById(view, idTimeText);
        if (timeText == null) {
            String resourceName = view.getResources().getResourceName(idTimeText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The inline generic lookup takes its type from the variable, so a non-ImageView with this
        // id throws ClassCastException at the assignment.
        ImageView imgBackground = ViewBindings.findChildViewById(view, R.id.img_background);
        if (imgBackground == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_background)));
        }

        ImageView imgOperator = ViewBindings.findChildViewById(view, R.id.img_operator);
        if (imgOperator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_operator)));
        }

        // The avatar and image are both ShapeableImageViews and sit next to each other, so
        // swapping them would compile but bind the wrong views.
        return new ItemChatEventOpponentRemoteImageBinding((ConstraintLayout) view, avatarImage, imageView,
                imageCard, timeText, imgBackground, imgOperator);
    }

    /** Inflates with parent's layout params; attachToParent adds the row to parent. */
    public static ItemChatEventOpponentRemoteImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ItemChatEventOpponentRemoteImageBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
