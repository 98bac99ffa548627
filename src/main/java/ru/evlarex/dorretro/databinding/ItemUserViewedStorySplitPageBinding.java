package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_user_viewed_story_split_page.xml.
 */
public final class ItemUserViewedStorySplitPageBinding implements ViewBinding {
    @NonNull public final RecyclerView topList;

    @NonNull public final RecyclerView bottomList;

    /**
     * topList is returned as the root.
     */
    public ItemUserViewedStorySplitPageBinding(
            @NonNull RecyclerView topList,
            @NonNull RecyclerView bottomList) {
        this.topList = topList;
        this.bottomList = bottomList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return topList;
    }
}
