/*
 * Binds item_chat_event_user_local_file, the local user's file row, with a ConstraintLayout root
 * and fifteen stored child views. The two-argument inflate looks up the children by id in a fixed
 * order and throws a NullPointerException naming the first missing id, then builds the binding.
 * The three-argument inflate reuses it and only attaches the root on request.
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

public final class ItemChatEventUserLocalFileBinding implements ViewBinding {
    /**
     * The inflated root; getRoot returns it, and the three-argument inflate adds it to the parent.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    /**
     * Bound to chat_status_group, the id the text row stores as statusGroup.
     */
    public final Group fileGroup;

    /**
     * Bound to chat_attachment_icon.
     */
    public final ImageView fileIcon;

    public final ImageView statusIcon;

    /**
     * Four separate ProgressBars are stored here, with ids chat_progress_bar,
     * chat_upload_progress, progress_sending and progress_uploading.
     */
    public final ProgressBar progressBar;

    public final ProgressBar uploadProgress;

    /**
     * Bound to chat_file_name_text; textFileName below is a different view, bound to
     * text_file_name.
     */
    public final TextView nameText;

    public final TextView sizeText;

    /**
     * Bound to chat_status_text; textTime below is a different view, bound to text_time.
     */
    public final TextView timeText;

    /**
     * Typed as plain View, with id group_error.
     */
    public final View groupError;

    public final ProgressBar progressSending;

    public final ImageView imgCancel;

    public final ProgressBar progressUploading;

    public final TextView textTime;

    public final TextView textFileName;

    /**
     * The first ten parameters match the views found through local id variables, and the last six
     * match the inline-id lookups, in lookup order.
     */
    public ItemChatEventUserLocalFileBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
                                             Group fileGroup, ImageView fileIcon, ImageView statusIcon,
                                             ProgressBar progressBar, ProgressBar uploadProgress, TextView nameText,
                                             TextView sizeText, TextView timeText,
        View groupError,
        ProgressBar progressSending,
        ImageView imgCancel,
        ProgressBar progressUploading,
        TextView textTime,
        TextView textFileName) {
        this.rootView = rootView;
        this.groupError = groupError;
        this.progressSending = progressSending;
        this.imgCancel = imgCancel;
        this.progressUploading = progressUploading;
        this.textTime = textTime;
        this.textFileName = textFileName;
        this.contentLayout = contentLayout;
        this.fileGroup = fileGroup;
        this.fileIcon = fileIcon;
        this.statusIcon = statusIcon;
        this.progressBar = progressBar;
        this.uploadProgress = uploadProgress;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.timeText = timeText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    // Inflates the layout without attaching it to the parent; throws if a required child view is missing.
    public static ItemChatEventUserLocalFileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout params; attaching is left to the other overload.
        View view = inflater.inflate(R.layout.item_chat_event_user_local_file, parent, false);

        int idContentLayout = R.id.chat_content_layout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, idContentLayout);
        // The first missing id ends inflate with its resource name in the message, so later ids
        // are not checked.
        if (contentLayout == null) {
            String resourceName = view.getResources().getResourceName(idContentLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idFileGroup = R.id.chat_status_group;
        // The cast needs a Group or subclass; another type with this id throws ClassCastException.
        Group fileGroup = (Group) ViewBindings.findChildViewById(view, idFileGroup);
        if (fileGroup == null) {
            String resourceName = view.getResources().getResourceName(idFileGroup);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idFileIcon = R.id.chat_attachment_icon;
        ImageView fileIcon = (ImageView) ViewBindings.findChildViewById(view, idFileIcon);
        if (fileIcon == null) {
            String resourceName = view.getResources().getResourceName(idFileIcon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idStatusIcon = R.id.chat_status_icon;
        ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(view, idStatusIcon);
        if (statusIcon == null) {
            String resourceName = view.getResources().getResourceName(idStatusIcon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idProgressBar = R.id.chat_progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, idProgressBar);
        if (progressBar == null) {
            String resourceName = view.getResources().getResourceName(idProgressBar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        int idUploadProgress = R.id.chat_upload_progress;
        // Upload progress has its own id, chat_upload_progress, apart from chat_progress_bar.
        ProgressBar uploadProgress = (ProgressBar) ViewBindings.findChildViewById(view, idUploadProgress);
        if (uploadProgress == null) {
            String resourceName = view.getResources().getResourceName(idUploadProgress);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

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

        // A second file-name TextView, separate from the chat_file_name_text one stored as
        // nameText.
        TextView textFileName = ViewBindings.findChildViewById(view, R.id.text_file_name);
        if (textFileName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_file_name)));
        }

        // Four ProgressBars and five TextViews are passed here, so a swap would compile but bind
        // the wrong views; the order must match the constructor.
        return new ItemChatEventUserLocalFileBinding((ConstraintLayout) view, contentLayout, fileGroup, fileIcon,
                statusIcon, progressBar, uploadProgress, nameText, sizeText, timeText, groupError, progressSending, imgCancel, progressUploading, textTime, textFileName);
    }

    /** Inflates with parent's layout params; attachToParent adds the row to parent. */
    public static ItemChatEventUserLocalFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ItemChatEventUserLocalFileBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
