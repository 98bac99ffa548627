/*
 * Holds the like view and the comment button of a response's actions next to their FrameLayout
 * root. It has no inflate or bind, so the views are handed to the public constructor as they are
 * and no null check runs.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.response.view.ResponseLikeView;

/**
 * View binding of layout item_response_likes.xml; built by the inflater of the response actions
 * (ResponseDetailsResponseActionsClosure1x1), which looks the children up.
 */
public final class ItemResponseLikesBinding implements ViewBinding {
    /**
     * Returned by getRoot with its FrameLayout type.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final TextView buttonCommentView;

    @NonNull public final ResponseLikeView likeView;

    public ItemResponseLikesBinding(@NonNull FrameLayout rootView,
            @NonNull TextView buttonCommentView, @NonNull ResponseLikeView likeView) {
        this.rootView = rootView;
        this.buttonCommentView = buttonCommentView;
        this.likeView = likeView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
