/*
 * Binds the telemed chat screen, fragment_telemed_chat: a LinearLayout root with an included
 * back-toolbar, the chat list, a progress bar, an error text and a message input with its edit
 * field. inflate creates the tree and passes its root to bind. bind first resolves the toolbar
 * view and binds it with LayoutToolbarBackBinding.bind, then finds the other five ids in order. It
 * throws with the name of the first id it cannot find.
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

/**
 * View binding of layout fragment_telemed_chat.xml; the root is also the container.
 */
public final class FragmentTelemedChatBinding implements ViewBinding {
    /**
     * Returned by getRoot and also stored as container; both refer to the same LinearLayout.
     */
    @NonNull private final LinearLayout rootView;

    /**
     * The same object as rootView, not a separate child, because bind passes the root view for
     * both.
     */
    @NonNull public final LinearLayout container;
    /**
     * A nested binding for the view found under the toolbar id; the toolbar's own views are
     * reached through it.
     */
    @NonNull public final LayoutToolbarBackBinding toolbar;
    @NonNull public final RecyclerView chatList;
    @NonNull public final ProgressBar progress;
    @NonNull public final TextView errorView;
    @NonNull public final TextInputLayout inputLayout;
    @NonNull public final TextInputEditText editMessage;

    private FragmentTelemedChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull LayoutToolbarBackBinding toolbar, @NonNull RecyclerView chatList, @NonNull ProgressBar progress, @NonNull TextView errorView, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText editMessage) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
        this.chatList = chatList;
        this.progress = progress;
        this.errorView = errorView;
        this.inputLayout = inputLayout;
        this.editMessage = editMessage;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTelemedChatBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTelemedChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so root is this layout's own root, not parent, when bind
        // gets it.
        View root = inflater.inflate(R.layout.fragment_telemed_chat, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTelemedChatBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id naming the failing view. The nested toolbar bind runs
        // inside this block before the other lookups.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Binds the toolbar subtree right after it is found, so it is bound before chat_list
            // and the rest are looked up.
            LayoutToolbarBackBinding toolbar = LayoutToolbarBackBinding.bind(toolbarView);

            id = R.id.chat_list;
            RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
            if (chatList == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.error_view;
            TextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.edit_message;
            TextInputEditText editMessage = ViewBindings.findChildViewById(rootView, id);
            if (editMessage == null) {
                break missingId;
            }

            // rootView is passed as both root and container. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new FragmentTelemedChatBinding((LinearLayout) rootView, (LinearLayout) rootView, toolbar, chatList, progress, errorView, inputLayout, editMessage);
        }
        // Example: if chat_list and progress are found but error_view is not, id holds
        // R.id.error_view and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
