/*
 * Binds item_chat_event_opponent_remote_file, a file-message row with a ConstraintLayout root and
 * eight child views. The two-argument inflate looks up each child by id in a fixed order, throws a
 * NullPointerException naming the first missing id, then builds the binding. The three-argument
 * inflate reuses it and only attaches the root on request.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemChatEventOpponentRemoteFileBinding implements ViewBinding {
    /**
     * The inflated root; getRoot returns it, and the three-argument inflate adds it to the parent.
     */
    public final ConstraintLayout rootView;

    /**
     * Bound to chat_content_layout, the same id name used by the text, local text and local file
     * rows.
     */
    public final ConstraintLayout contentLayout;

    public final ShapeableImageView avatarImage;

    /**
     * Bound to chat_thumbnail_image; it is separate from the avatar, which has its own id.
     */
    public final ShapeableImageView thumbnailImage;

    /**
     * Bound to chat_file_name_text, not the chat_name_text id used by the text rows.
     */
    public final TextView nameText;

    /**
     * Bound to chat_file_size_text.
     */
    public final TextView sizeText;

    /**
     * Looked up with id chat_status_text, not a time-named id.
     */
    public final TextView timeText;

    public final ImageView imgAttachment;

    public final ImageView imgOperator;

    /**
     * Parameters follow the lookup order in inflate, with the two inline-id ImageViews last.
     */
    public ItemChatEventOpponentRemoteFileBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
                                                  ShapeableImageView avatarImage, ShapeableImageView thumbnailImage,
                                                  TextView nameText, TextView sizeText, TextView timeText,
        ImageView imgAttachment,
        ImageView imgOperator) {
        this.rootView = rootView;
        this.imgAttachment = imgAttachment;
        this.imgOperator = imgOperator;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.thumbnailImage = thumbnailImage;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.timeText = timeText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    // Inflates the layout without attaching it to the parent; throws if a required child view is missing.
    public static ItemChatEventOpponentRemoteFileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout params; nothing is attached yet.
        View view = inflater.inflate(R.layout.item_chat_event_opponent_remote_file, parent, false);

        int idContentLayout = R.id.chat_content_layout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, idContentLayout);
        // The first missing id ends the lookup with a NullPointerException whose message is that
        // id's resource name, so later views are not checked.
        if (contentLayout == null) {
            String resourceName = view.getResources().getResourceName(idContentLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idAvatarImage = R.id.chat_avatar_image;
        // The cast needs a ShapeableImageView or subclass; another type with this id throws
        // ClassCastException.
        ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(view, idAvatarImage);
        if (avatarImage == null) {
            String resourceName = view.getResources().getResourceName(idAvatarImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idThumbnailImage = R.id.chat_thumbnail_image;
        ShapeableImageView thumbnailImage = (ShapeableImageView) ViewBindings.findChildViewById(view,
                idThumbnailImage);
        if (thumbnailImage == null) {
            String resourceName = view.getResources().getResourceName(idThumbnailImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Uses the file-name id, not chat_name_text.
        int idNameText = R.id.chat_file_name_text;
        TextView nameText = (TextView) ViewBindings.findChildViewById(view, idNameText);
        if (nameText == null) {
            String resourceName = view.getResources().getResourceName(idNameText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idSizeText = R.id.chat_file_size_text;
        TextView sizeText = (TextView) ViewBindings.findChildViewById(view, idSizeText);
        if (sizeText == null) {
            String resourceName = view.getResources().getResourceName(idSizeText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The time field reads chat_status_text, matching the field note above.
        int idTimeText = R.id.chat_status_text;
        TextView timeText = (TextView) ViewBindings.findChildViewById(view, idTimeText);
        if (timeText == null) {
            String resourceName = view.getResources().getResourceName(idTimeText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The inline generic lookup takes its type from the variable, so a non-ImageView with this
        // id throws ClassCastException at the assignment.
        ImageView imgAttachment = ViewBindings.findChildViewById(view, R.id.img_attachment);
        if (imgAttachment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_attachment)));
        }

        // Same inline lookup as imgAttachment, for id img_operator.
        ImageView imgOperator = ViewBindings.findChildViewById(view, R.id.img_operator);
        if (imgOperator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_operator)));
        }

        // Three TextViews and two ShapeableImageViews sit next to each other here, so a swap would
        // compile but bind the wrong views; the order must match the constructor.
        return new ItemChatEventOpponentRemoteFileBinding((ConstraintLayout) view, contentLayout, avatarImage,
                thumbnailImage, nameText, sizeText, timeText, imgAttachment, imgOperator);
    }

    /** Inflates with parent's layout params; attachToParent adds the row to parent. */
    public static ItemChatEventOpponentRemoteFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ItemChatEventOpponentRemoteFileBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
