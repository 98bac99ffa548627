/*
 * Binds item_chat_event_user_local, the local user's message row, with a ConstraintLayout root and
 * seventeen stored child views. The two-argument inflate looks up the row's children by id in a
 * fixed order, throws a NullPointerException naming the first id it cannot find, and passes the
 * stored views to the constructor. The three-argument inflate reuses it and attaches the root on
 * request. Fields are final and set once.
 */
package ru.evlarex.dorretro.databinding;

import ru.evlarex.dorretro.R;
import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemChatEventUserLocalBinding implements ViewBinding {
    /**
     * The inflated root; getRoot returns it, and the three-argument inflate adds it to the parent.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    /**
     * The Group with id chat_status_group; setting its visibility changes every view it
     * references.
     */
    public final Group statusGroup;

    /**
     * A second Group, with id chat_progress_group, separate from statusGroup.
     */
    public final Group progressGroup;

    public final ShapeableImageView avatarImage;

    public final ImageView statusIcon;

    /**
     * Bound to chat_progress_bar; progressSending below is a different ProgressBar, with id
     * progress_sending.
     */
    public final ProgressBar progressBar;

    public final TextView nameText;

    public final TextView timeText;

    public final TextView messageText;

    /**
     * Bound to chat_status_text, the same id the opponent row stores as statusText.
     */
    public final TextView readText;

    public final View bottomDivider;

    /**
     * The FrameLayout with id container_message.
     */
    public final FrameLayout containerMessage;

    /**
     * Bound to text_message, a different view from messageText, which is bound to
     * chat_message_text.
     */
    public final TextView textMessage;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final View groupReply;

    public final ImageView imgAttachment;

    /**
     * Also a plain View, with id group_error.
     */
    public final View groupError;

    public final ProgressBar progressSending;

    /**
     * The first eleven parameters match the views found through local id variables, and the last
     * six match the inline-id lookups, in lookup order.
     */
    public ItemChatEventUserLocalBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
                                         Group statusGroup, Group progressGroup, ShapeableImageView avatarImage,
                                         ImageView statusIcon, ProgressBar progressBar, TextView nameText,
                                         TextView timeText, TextView messageText, TextView readText,
                                         View bottomDivider,
        FrameLayout containerMessage,
        TextView textMessage,
        View groupReply,
        ImageView imgAttachment,
        View groupError,
        ProgressBar progressSending) {
        this.rootView = rootView;
        this.containerMessage = containerMessage;
        this.textMessage = textMessage;
        this.groupReply = groupReply;
        this.imgAttachment = imgAttachment;
        this.groupError = groupError;
        this.progressSending = progressSending;
        this.contentLayout = contentLayout;
        this.statusGroup = statusGroup;
        this.progressGroup = progressGroup;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.messageText = messageText;
        this.readText = readText;
        this.bottomDivider = bottomDivider;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    // Inflates the layout without attaching it to the parent; throws if a required child view is missing.
    public static ItemChatEventUserLocalBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout params; nothing is attached here.
        View view = inflater.inflate(R.layout.item_chat_event_user_local, parent, false);

        int idContentLayout = R.id.chat_content_layout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, idContentLayout);
        // Each check stops inflate at the first missing id, with that id's resource name in the
        // message, so later gaps are not reported.
        if (contentLayout == null) {
            String resourceName = view.getResources().getResourceName(idContentLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idStatusGroup = R.id.chat_status_group;
        // The cast needs a Group or subclass; another type with this id throws ClassCastException.
        Group statusGroup = (Group) ViewBindings.findChildViewById(view, idStatusGroup);
        if (statusGroup == null) {
            String resourceName = view.getResources().getResourceName(idStatusGroup);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idProgressGroup = R.id.chat_progress_group;
        Group progressGroup = (Group) ViewBindings.findChildViewById(view, idProgressGroup);
        if (progressGroup == null) {
            String resourceName = view.getResources().getResourceName(idProgressGroup);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idAvatarImage = R.id.chat_avatar_image;
        ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(view, idAvatarImage);
        if (avatarImage == null) {
            String resourceName = view.getResources().getResourceName(idAvatarImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idStatusIcon = R.id.chat_status_icon;
        ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(view, idStatusIcon);
        if (statusIcon == null) {
            String resourceName = view.getResources().getResourceName(idStatusIcon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idProgressBar = R.id.chat_progress_bar;
        // The cast needs a ProgressBar or subclass with this id.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, idProgressBar);
        if (progressBar == null) {
            String resourceName = view.getResources().getResourceName(idProgressBar);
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

        int idProgressText = R.id.chat_progress_text;
        TextView progressText = (TextView) ViewBindings.findChildViewById(view, idProgressText);
        if (progressText == null) {
            String resourceName = view.getResources().getResourceName(idProgressText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idReadText = R.id.chat_status_text;
        // The read-status text comes from chat_status_text.
        TextView readText = (TextView) ViewBindings.findChildViewById(view, idReadText);
        if (readText == null) {
            String resourceName = view.getResources().getResourceName(idReadText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idBottomDivider = R.id.chat_bottom_divider;
        // Looked up as a plain View, so any view type with this id is accepted.
        View bottomDivider = ViewBindings.findChildViewById(view, idBottomDivider);
        if (bottomDivider == null) {
            String resourceName = view.getResources().getResourceName(idBottomDivider);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The inline generic lookups from here take their type from the variable, so a view of
        // another type with the id throws ClassCastException at the assignment.
        FrameLayout containerMessage = ViewBindings.findChildViewById(view, R.id.container_message);
        if (containerMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.container_message)));
        }

        TextView textMessage = ViewBindings.findChildViewById(view, R.id.text_message);
        if (textMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_message)));
        }

        View groupReply = ViewBindings.findChildViewById(view, R.id.group_reply);
        if (groupReply == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.group_reply)));
        }

        ImageView imgAttachment = ViewBindings.findChildViewById(view, R.id.img_attachment);
        if (imgAttachment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_attachment)));
        }

        // Typed as View, so no cast can fail for the error group.
        View groupError = ViewBindings.findChildViewById(view, R.id.group_error);
        if (groupError == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.group_error)));
        }

        // A ProgressBar distinct from the chat_progress_bar one stored as progressBar.
        ProgressBar progressSending = ViewBindings.findChildViewById(view, R.id.progress_sending);
        if (progressSending == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progress_sending)));
        }

        // Many arguments share a type, among them six TextViews and two Groups, so a swap would
        // compile but bind the wrong views; the order must match the constructor.
        return new ItemChatEventUserLocalBinding((ConstraintLayout) view, contentLayout, statusGroup,
                progressGroup, avatarImage, statusIcon, progressBar, nameText, timeText, messageText, readText,
                bottomDivider, containerMessage, textMessage, groupReply, imgAttachment, groupError, progressSending);
    }

    /** Inflates with parent's layout params; attachToParent adds the row to parent. */
    public static ItemChatEventUserLocalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ItemChatEventUserLocalBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
