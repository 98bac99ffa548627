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

    @NonNull public final RecyclerView answersList;
    @NonNull public final RecyclerView commentsList;
    @NonNull public final TextView dateText;
    @NonNull public final TextView timeText;
    @NonNull public final TextView titleText;
    @NonNull public final TextView authorText;
    @NonNull public final TextView bodyText;
    @NonNull public final ResponseStatusView statusView;
    @NonNull public final ResponseTitleView titleView;
    @NonNull public final ResponseUserView userView;

    /**
     * All ten children must be non-null; inflate only calls this after every lookup has succeeded.
     */
    public ItemResponseBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView answersList,
            @NonNull RecyclerView commentsList,
            @NonNull TextView dateText,
            @NonNull TextView timeText,
            @NonNull TextView titleText,
            @NonNull TextView authorText,
            @NonNull TextView bodyText,
            @NonNull ResponseStatusView statusView,
            @NonNull ResponseTitleView titleView,
            @NonNull ResponseUserView userView) {
        this.rootLayout = rootLayout;
        this.answersList = answersList;
        this.commentsList = commentsList;
        this.dateText = dateText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.authorText = authorText;
        this.bodyText = bodyText;
        this.statusView = statusView;
        this.titleView = titleView;
        this.userView = userView;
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
        RecyclerView answersList = ViewBindings.findChildViewById(root, 2131363074);
        if (answersList != null) {
            missingId = 2131363099;
            RecyclerView commentsList = ViewBindings.findChildViewById(root, 2131363099);
            if (commentsList != null) {
                missingId = 2131363340;
                TextView dateText = ViewBindings.findChildViewById(root, 2131363340);
                if (dateText != null) {
                    missingId = 2131363369;
                    TextView timeText = ViewBindings.findChildViewById(root, 2131363369);
                    if (timeText != null) {
                        missingId = 2131363410;
                        TextView titleText = ViewBindings.findChildViewById(root, 2131363410);
                        if (titleText != null) {
                            missingId = 2131363490;
                            TextView authorText = ViewBindings.findChildViewById(root, 2131363490);
                            if (authorText != null) {
                                missingId = 2131363516;
                                TextView bodyText = ViewBindings.findChildViewById(root, 2131363516);
                                if (bodyText != null) {
                                    missingId = 2131363770;
                                    ResponseStatusView statusView = ViewBindings.findChildViewById(root, 2131363770);
                                    if (statusView != null) {
                                        missingId = 2131363771;
                                        ResponseTitleView titleView = ViewBindings.findChildViewById(root, 2131363771);
                                        if (titleView != null) {
                                            missingId = 2131363772;
                                            ResponseUserView userView = ViewBindings.findChildViewById(root,
                                                    2131363772);
                                            if (userView != null) {
                                                // The root is cast to ConstraintLayout, so a layout
                                                // whose top element is another type fails here with
                                                // a ClassCastException rather than a missing-view
                                                // error.
                                                return new ItemResponseBinding(
                                                        (ConstraintLayout) root,
                                                        answersList,
                                                        commentsList,
                                                        dateText,
                                                        timeText,
                                                        titleText,
                                                        authorText,
                                                        bodyText,
                                                        statusView,
                                                        titleView,
                                                        userView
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
