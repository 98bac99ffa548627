package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.presentation.response.view.ResponseStatusView;
import ru.evlarex.dorretro.presentation.response.view.ResponseTitleView;
import ru.evlarex.dorretro.presentation.response.view.ResponseUserView;

/**
 * Обёртка над раскладкой item_response.xml.
 */
public final class ItemResponseBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final RecyclerView recyclerWhomResponseLeft;
    @NonNull public final RecyclerView recyclerOwnerComments;
    @NonNull public final TextView textCommentsCount;
    @NonNull public final TextView textLikesCount;
    @NonNull public final TextView textSource;
    @NonNull public final TextView textEdit;
    @NonNull public final TextView textResponse;
    @NonNull public final ResponseStatusView viewResponseStatus;
    @NonNull public final ResponseTitleView titleView;
    @NonNull public final ResponseUserView viewResponseUser;

    /**
     * All ten children must be non-null; inflate only calls this after every lookup has succeeded.
     */
    public ItemResponseBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView recyclerWhomResponseLeft,
            @NonNull RecyclerView recyclerOwnerComments,
            @NonNull TextView textCommentsCount,
            @NonNull TextView textLikesCount,
            @NonNull TextView textSource,
            @NonNull TextView textEdit,
            @NonNull TextView textResponse,
            @NonNull ResponseStatusView viewResponseStatus,
            @NonNull ResponseTitleView titleView,
            @NonNull ResponseUserView viewResponseUser) {
        this.rootLayout = rootLayout;
        this.recyclerWhomResponseLeft = recyclerWhomResponseLeft;
        this.recyclerOwnerComments = recyclerOwnerComments;
        this.textCommentsCount = textCommentsCount;
        this.textLikesCount = textLikesCount;
        this.textSource = textSource;
        this.textEdit = textEdit;
        this.textResponse = textResponse;
        this.viewResponseStatus = viewResponseStatus;
        this.titleView = titleView;
        this.viewResponseUser = viewResponseUser;
    }

    /**
     * Inflates the row and, when attachToParent is true, adds it to parent (then non-null).
     */
    @NonNull
    public static ItemResponseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        ItemResponseBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    @NonNull
    public static ItemResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Inflates without attaching so the caller or a RecyclerView decides when the row joins
        // the parent; a null parent is allowed.
        View root = inflater.inflate(2131558819, parent, false);
        // Remembers the id of the first required child that is missing
        int missingId = 2131363074;
        // Children are looked up one at a time in a fixed order, and missingId is advanced before
        // each lookup so the failure message names the first absent view.
        RecyclerView recyclerWhomResponseLeft = ViewBindings.findChildViewById(root, 2131363074);
        if (recyclerWhomResponseLeft != null) {
            missingId = 2131363099;
            RecyclerView recyclerOwnerComments = ViewBindings.findChildViewById(root, 2131363099);
            if (recyclerOwnerComments != null) {
                missingId = 2131363340;
                TextView textCommentsCount = ViewBindings.findChildViewById(root, 2131363340);
                if (textCommentsCount != null) {
                    missingId = 2131363369;
                    TextView textLikesCount = ViewBindings.findChildViewById(root, 2131363369);
                    if (textLikesCount != null) {
                        missingId = 2131363410;
                        TextView textSource = ViewBindings.findChildViewById(root, 2131363410);
                        if (textSource != null) {
                            missingId = 2131363490;
                            TextView textEdit = ViewBindings.findChildViewById(root, 2131363490);
                            if (textEdit != null) {
                                missingId = 2131363516;
                                TextView textResponse = ViewBindings.findChildViewById(root, 2131363516);
                                if (textResponse != null) {
                                    missingId = 2131363770;
                                    ResponseStatusView viewResponseStatus = ViewBindings.findChildViewById(root, 2131363770);
                                    if (viewResponseStatus != null) {
                                        missingId = 2131363771;
                                        ResponseTitleView titleView = ViewBindings.findChildViewById(root, 2131363771);
                                        if (titleView != null) {
                                            missingId = 2131363772;
                                            ResponseUserView viewResponseUser = ViewBindings.findChildViewById(root,
                                                    2131363772);
                                            if (viewResponseUser != null) {
                                                // The root is cast to ConstraintLayout, so a layout
                                                // whose top element is another type fails here with
                                                // a ClassCastException rather than a missing-view
                                                // error.
                                                return new ItemResponseBinding(
                                                        (ConstraintLayout) root,
                                                        recyclerWhomResponseLeft,
                                                        recyclerOwnerComments,
                                                        textCommentsCount,
                                                        textLikesCount,
                                                        textSource,
                                                        textEdit,
                                                        textResponse,
                                                        viewResponseStatus,
                                                        titleView,
                                                        viewResponseUser
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; missingId then holds exactly that child's
        // id, and getResourceName turns it into a readable name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        // Fails fast with NullPointerException, so a layout missing any required id never yields a
        // half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
