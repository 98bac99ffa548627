/*
 * Binds item_chat_event_user_local_image, the local user's image row, with a ConstraintLayout root
 * and thirteen stored child views. The two-argument inflate looks up the children by id in a fixed
 * order and throws a NullPointerException naming the first missing id, then builds the binding.
 * The three-argument inflate reuses it and only adds the root to the parent when asked.
 */
package ru.evlarex.dorretro.databinding;

import ru.evlarex.dorretro.R;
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemChatEventUserLocalImageBinding implements ViewBinding {
    /**
     * The inflated root; getRoot returns it, and the three-argument inflate adds it to the parent.
     */
    public final ConstraintLayout rootView;

    /**
     * Bound to chat_status_group; a Group sets the visibility of all its referenced views
     * together.
     */
    public final Group statusGroup;

    /**
     * A plain ImageView bound to chat_attachment_icon, not a thumbnail id.
     */
    public final ImageView imageView;

    public final ImageView statusIcon;

    /**
     * The MaterialCardView with id chat_user_image_card.
     */
    public final MaterialCardView imageCard;

    /**
     * Four separate ProgressBars are stored here, with ids chat_progress_bar,
     * chat_upload_progress, progress_sending and progress_uploading.
     */
    public final ProgressBar progressBar;

    public final ProgressBar uploadProgress;

    /**
     * Bound to chat_status_text; textTime below is a different view, bound to text_time.
     */
    public final TextView timeText;

    public final View groupError;

    public final ProgressBar progressSending;

    public final ImageView imgCancel;

    public final ProgressBar progressUploading;

    public final TextView textTime;

    /**
     * The ImageView with id img_user_event, separate from imageView.
     */
    public final ImageView imgUserEvent;

    /**
     * The first seven parameters match the views found through local id variables, and the last
     * six match the inline-id lookups, in lookup order.
     */
    public ItemChatEventUserLocalImageBinding(ConstraintLayout rootView, Group statusGroup, ImageView imageView,
                                              ImageView statusIcon, MaterialCardView imageCard,
                                              ProgressBar progressBar, ProgressBar uploadProgress,
                                              TextView timeText,
        View groupError,
        ProgressBar progressSending,
        ImageView imgCancel,
        ProgressBar progressUploading,
        TextView textTime,
        ImageView imgUserEvent) {
        this.rootView = rootView;
        this.groupError = groupError;
        this.progressSending = progressSending;
        this.imgCancel = imgCancel;
        this.progressUploading = progressUploading;
        this.textTime = textTime;
        this.imgUserEvent = imgUserEvent;
        this.statusGroup = statusGroup;
        this.imageView = imageView;
        this.statusIcon = statusIcon;
        this.imageCard = imageCard;
        this.progressBar = progressBar;
        this.uploadProgress = uploadProgress;
        this.timeText = timeText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    // Inflates the layout without attaching it to the parent; throws if a required child view is missing.
    public static ItemChatEventUserLocalImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout params; nothing is attached here.
        View view = inflater.inflate(R.layout.item_chat_event_user_local_image, parent, false);

        int idStatusGroup = R.id.chat_status_group;
        Group statusGroup = (Group) ViewBindings.findChildViewById(view, idStatusGroup);
        // The first missing id ends inflate with its resource name in the message, so later ids
        // are not checked.
        if (statusGroup == null) {
            String resourceName = view.getResources().getResourceName(idStatusGroup);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idAvatarImage = R.id.chat_image_avatar;
        ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(view, idAvatarImage);
        if (avatarImage == null) {
            String resourceName = view.getResources().getResourceName(idAvatarImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idImageView = R.id.chat_attachment_icon;
        // The cast accepts any ImageView subclass found under chat_attachment_icon.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, idImageView);
        if (imageView == null) {
            String resourceName = view.getResources().getResourceName(idImageView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idStatusIcon = R.id.chat_status_icon;
        ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(view, idStatusIcon);
        if (statusIcon == null) {
            String resourceName = view.getResources().getResourceName(idStatusIcon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idImageCard = R.id.chat_user_image_card;
        // The cast needs a MaterialCardView or subclass; another type with this id throws
        // ClassCastException.
        MaterialCardView imageCard = (MaterialCardView) ViewBindings.findChildViewById(view, idImageCard);
        if (imageCard == null) {
            String resourceName = view.getResources().getResourceName(idImageCard);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idProgressBar = R.id.chat_progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, idProgressBar);
        if (progressBar == null) {
            String resourceName = view.getResources().getResourceName(idProgressBar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idUploadProgress = R.id.chat_upload_progress;
        ProgressBar uploadProgress = (ProgressBar) ViewBindings.findChildViewById(view, idUploadProgress);
        if (uploadProgress == null) {
            String resourceName = view.getResources().getResourceName(idUploadProgress);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idProgressText = R.id.chat_progress_text;
        TextView progressText = (TextView) ViewBindings.findChildViewById(view, idProgressText);
        if (progressText == null) {
            String resourceName = view.getResources().getResourceName(idProgressText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idTimeText = R.id.chat_status_text;
        // The stored time text comes from chat_status_text.
        TextView timeText = (TextView) ViewBindings.findChildViewById(view, idTimeText);
        if (timeText == null) {
            String resourceName = view.getResources().getResourceName(idTimeText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The inline generic lookups from here take their type from the variable, so a view of
        // another type with the id throws ClassCastException at the assignment.
        View groupError = ViewBindings.findChildViewById(view, R.id.group_error);
        if (groupError == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.group_error)));
        }

        ProgressBar progressSending = ViewBindings.findChildViewById(view, R.id.progress_sending);
        if (progressSending == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progress_sending)));
        }

        // The ImageView with id img_cancel.
        ImageView imgCancel = ViewBindings.findChildViewById(view, R.id.img_cancel);
        if (imgCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_cancel)));
        }

        ProgressBar progressUploading = ViewBindings.findChildViewById(view, R.id.progress_uploading);
        if (progressUploading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progress_uploading)));
        }

        TextView textTime = ViewBindings.findChildViewById(view, R.id.text_time);
        if (textTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_time)));
        }

        // The last lookup; reaching the constructor means every checked id was found.
        ImageView imgUserEvent = ViewBindings.findChildViewById(view, R.id.img_user_event);
        if (imgUserEvent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_user_event)));
        }

        // Four ImageViews and four ProgressBars are passed here, so a swap would compile but bind
        // the wrong views; the order must match the constructor.
        return new ItemChatEventUserLocalImageBinding((ConstraintLayout) view, statusGroup, imageView, statusIcon,
                imageCard, progressBar, uploadProgress, timeText, groupError, progressSending, imgCancel, progressUploading, textTime, imgUserEvent);
    }

    /** Inflates with parent's layout params; attachToParent adds the row to parent. */
    public static ItemChatEventUserLocalImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ItemChatEventUserLocalImageBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
