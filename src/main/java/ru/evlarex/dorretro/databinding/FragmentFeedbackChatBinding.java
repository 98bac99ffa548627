/*
 * Holds typed references into an inflated fragment_feedback_chat tree: a nested toolbar binding,
 * the notifications card, the message list, progress and error views, a status line and the
 * message input. inflate builds the tree and passes it to bind. bind checks eight ids in order and
 * wraps the toolbar view in its own binding before constructing the instance. Any missing id stops
 * bind with a NullPointerException that names it, so no binding with absent views is ever
 * produced.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.telemed.chat.view.TelemedPushNotificationsCardView;

/**
 * View binding of layout fragment_feedback_chat.xml; the root is also the container.
 */
public final class FragmentFeedbackChatBinding implements ViewBinding {
    /**
     * getRoot returns this field, and it is the same object as container, so a change made through
     * one is seen through the other.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final LinearLayout container;
    /**
     * A binding for the toolbar view rather than the view itself; that view's children are reached
     * through this binding.
     */
    @NonNull public final LayoutToolbarBackBinding toolbar;
    @NonNull public final TelemedPushNotificationsCardView pushNotificationsCard;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView errorView;
    @NonNull public final TextView statusText;
    @NonNull public final TextInputLayout messageInputLayout;
    @NonNull public final TextInputEditText editMessage;

    private FragmentFeedbackChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull LayoutToolbarBackBinding toolbar, @NonNull TelemedPushNotificationsCardView pushNotificationsCard, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull TextView errorView, @NonNull TextView statusText, @NonNull TextInputLayout messageInputLayout, @NonNull TextInputEditText editMessage) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
        this.pushNotificationsCard = pushNotificationsCard;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.statusText = statusText;
        this.messageInputLayout = messageInputLayout;
        this.editMessage = editMessage;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_feedback_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackChatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The toolbar id is checked first, so a layout without it fails with the toolbar's
            // name even if later ids are also missing.
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The found view goes to LayoutToolbarBackBinding.bind instead of being stored
            // directly, so the toolbar field holds a nested binding.
            LayoutToolbarBackBinding toolbar = LayoutToolbarBackBinding.bind(toolbarView);

            id = R.id.push_notifications_card;
            TelemedPushNotificationsCardView pushNotificationsCard = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationsCard == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.error_view;
            TextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.message_input_layout;
            TextInputLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageInputLayout == null) {
                break missingId;
            }

            id = R.id.edit_message;
            TextInputEditText editMessage = ViewBindings.findChildViewById(rootView, id);
            if (editMessage == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout twice, for the root and for container, so both
            // fields point to the same view. A root of any other type throws ClassCastException
            // here.
            return new FragmentFeedbackChatBinding((LinearLayout) rootView, (LinearLayout) rootView, toolbar, pushNotificationsCard, recyclerView, progressBar, errorView, statusText, messageInputLayout, editMessage);
        }
        // Reached only after a break, with id left at the lookup that failed; the message carries
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
