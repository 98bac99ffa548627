/*
 * Binds item_user_viewed_story_split_page, whose root is a single RecyclerView. inflate casts it,
 * adds it to parent only when attachToParent is true and parent is non-null, and stores the one
 * list as both topList and bottomList. getRoot returns topList.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

/**
 * Обёртка над раскладкой item_user_viewed_story_split_page.xml.
 */
public final class ItemUserViewedStorySplitPageBinding implements ViewBinding {
    @NonNull public final RecyclerView topList;

    /**
     * The same RecyclerView as topList when built by inflate.
     */
    @NonNull public final RecyclerView bottomList;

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

    /**
     * The page is one list, the layout's root; it stands for both lists.
     */
    @NonNull
    public static ItemUserViewedStorySplitPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // ClassCastException if the layout root is not a RecyclerView.
        RecyclerView list = (RecyclerView) inflater.inflate(
                R.layout.item_user_viewed_story_split_page, parent, false);
        // Because of the null check, attachToParent true with no parent returns the detached list
        // instead of throwing.
        if (attachToParent && parent != null) {
            parent.addView(list);
        }
        return new ItemUserViewedStorySplitPageBinding(list, list);
    }
}
