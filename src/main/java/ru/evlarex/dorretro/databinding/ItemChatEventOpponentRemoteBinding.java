/*
 * Binds item_chat_event_opponent_remote, a message row with a ConstraintLayout root and sixteen
 * child views. The two-argument inflate looks up each child by id in a fixed order, throws a
 * NullPointerException naming the first id it cannot find, then passes every view to the
 * constructor. The three-argument inflate reuses it and only adds the root to the parent. The
 * binding keeps no other state; each field is set once.
 */
package ru.evlarex.dorretro.databinding;

import ru.evlarex.dorretro.R;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemChatEventOpponentRemoteBinding implements ViewBinding {
    /**
     * The inflated layout root; getRoot returns it, and the three-argument inflate adds it to the
     * parent.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    /**
     * Holds the Group with id chat_progress_group; a ConstraintLayout Group changes the visibility
     * of all the views it references together.
     */
    public final Group group;

    public final ShapeableImageView avatarImage;

    public final ShapeableImageView thumbnailImage;

    public final TextView nameText;

    public final TextView timeText;

    /**
     * Bound to chat_message_text, a different view from textMessage, which is bound to
     * text_message.
     */
    public final TextView messageText;

    /**
     * Bound to chat_status_text, while timeText is bound to chat_time_text.
     */
    public final TextView statusText;

    /**
     * Both dividers are typed as plain View, so any view type with their ids is accepted.
     */
    public final View topDivider;

    public final View bottomDivider;

    /**
     * The FrameLayout with id container_message.
     */
    public final FrameLayout containerMessage;

    public final TextView textMessage;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View groupReply;

    public final ImageView imgAttachment;

    public final View viewReplyBackground;

    public final ImageView imgOperator;

    /**
     * Parameters follow the lookup order in inflate: the ten views found through local id
     * variables first, then the six found with inline ids.
     */
    public ItemChatEventOpponentRemoteBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
                                              Group group, ShapeableImageView avatarImage,
                                              ShapeableImageView thumbnailImage, TextView nameText, TextView timeText,
                                              TextView messageText, TextView statusText, View topDivider,
                                              View bottomDivider,
        FrameLayout containerMessage,
        TextView textMessage,
        View groupReply,
        ImageView imgAttachment,
        View viewReplyBackground,
        ImageView imgOperator) {
        this.rootView = rootView;
        this.containerMessage = containerMessage;
        this.textMessage = textMessage;
        this.groupReply = groupReply;
        this.imgAttachment = imgAttachment;
        this.viewReplyBackground = viewReplyBackground;
        this.imgOperator = imgOperator;
        this.contentLayout = contentLayout;
        this.group = group;
        this.avatarImage = avatarImage;
        this.thumbnailImage = thumbnailImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.messageText = messageText;
        this.statusText = statusText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    // Inflates the layout without attaching it to the parent; throws if a required child view is missing.
    public static ItemChatEventOpponentRemoteBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout params only; attaching is left to the three-argument
        // overload.
        View view = inflater.inflate(R.layout.item_chat_event_opponent_remote, parent, false);

        int idContentLayout = R.id.chat_content_layout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, idContentLayout);
        // Each check below follows this pattern: a null lookup means the layout lacks the id, and
        // the id's resource name goes into the message. Checking stops at the first missing view,
        // so later gaps are not reported.
        if (contentLayout == null) {
            String resourceName = view.getResources().getResourceName(idContentLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idGroup = R.id.chat_progress_group;
        // The cast accepts any Group subclass; a view of another type with this id throws
        // ClassCastException.
        Group group = (Group) ViewBindings.findChildViewById(view, idGroup);
        if (group == null) {
            String resourceName = view.getResources().getResourceName(idGroup);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idAvatarImage = R.id.chat_avatar_image;
        ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(view, idAvatarImage);
        if (avatarImage == null) {
            String resourceName = view.getResources().getResourceName(idAvatarImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idThumbnailImage = R.id.chat_thumbnail_image;
        // The thumbnail and the avatar are separate ShapeableImageViews with different ids.
        ShapeableImageView thumbnailImage = (ShapeableImageView) ViewBindings.findChildViewById(view,
                idThumbnailImage);
        if (thumbnailImage == null) {
            String resourceName = view.getResources().getResourceName(idThumbnailImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idNameText = R.id.chat_name_text;
        TextView nameText = (TextView) ViewBindings.findChildViewById(view, idNameText);
        if (nameText == null) {
            String resourceName = view.getResources().getResourceName(idNameText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idTimeText = R.id.chat_time_text;
        TextView timeText = (TextView) ViewBindings.findChildViewById(view, idTimeText);
        if (timeText == null) {
            String resourceName = view.getResources().getResourceName(idTimeText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idMessageText = R.id.chat_message_text;
        TextView messageText = (TextView) ViewBindings.findChildViewById(view, idMessageText);
        if (messageText == null) {
            String resourceName = view.getResources().getResourceName(idMessageText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idStatusText = R.id.chat_status_text;
        TextView statusText = (TextView) ViewBindings.findChildViewById(view, idStatusText);
        if (statusText == null) {
            String resourceName = view.getResources().getResourceName(idStatusText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idTopDivider = R.id.chat_top_divider;
        // Looked up as a plain View, so no cast can fail for the dividers.
        View topDivider = ViewBindings.findChildViewById(view, idTopDivider);
        if (topDivider == null) {
            String resourceName = view.getResources().getResourceName(idTopDivider);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idBottomDivider = R.id.chat_bottom_divider;
        View bottomDivider = ViewBindings.findChildViewById(view, idBottomDivider);
        if (bottomDivider == null) {
            String resourceName = view.getResources().getResourceName(idBottomDivider);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // From here on the ids are used inline and the generic findChildViewById takes its type
        // from the variable, so a view of another type with this id throws ClassCastException at
        // the assignment.
        FrameLayout containerMessage = ViewBindings.findChildViewById(view, R.id.container_message);
        if (containerMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.container_message)));
        }

        TextView textMessage = ViewBindings.findChildViewById(view, R.id.text_message);
        if (textMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_message)));
        }

        // Typed as View, so any view with id group_reply is accepted.
        View groupReply = ViewBindings.findChildViewById(view, R.id.group_reply);
        if (groupReply == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.group_reply)));
        }

        ImageView imgAttachment = ViewBindings.findChildViewById(view, R.id.img_attachment);
        if (imgAttachment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_attachment)));
        }

        // Typed as View, like groupReply, so no cast can fail.
        View viewReplyBackground = ViewBindings.findChildViewById(view, R.id.view_reply_background);
        if (viewReplyBackground == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.view_reply_background)));
        }

        ImageView imgOperator = ViewBindings.findChildViewById(view, R.id.img_operator);
        if (imgOperator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_operator)));
        }

        // Several parameters share a type, among them six TextViews and three plain Views, so
        // swapped arguments would compile but bind the wrong views; the order must match the
        // constructor.
        return new ItemChatEventOpponentRemoteBinding((ConstraintLayout) view, contentLayout, group, avatarImage,
                thumbnailImage, nameText, timeText, messageText, statusText, topDivider, bottomDivider, containerMessage, textMessage, groupReply, imgAttachment, viewReplyBackground, imgOperator);
    }

    /** Inflates with parent's layout params; attachToParent adds the row to parent. */
    public static ItemChatEventOpponentRemoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ItemChatEventOpponentRemoteBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // A null parent with a true attachToParent throws NullPointerException here.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
