/*
 * Inflates and binds item_calendar_page, whose root view is itself a RecyclerView, so bind stores
 * that one view as both rootView and secondList. inflate builds the view detached, attaches it on
 * request, then passes it to bind.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.R;

public final class ItemCalendarPageBinding implements ViewBinding {
    public final RecyclerView rootView;

    /**
     * When built by bind, this is the same RecyclerView object as rootView.
     */
    public final RecyclerView secondList;

    public ItemCalendarPageBinding(RecyclerView rootView, RecyclerView secondList) {
        this.rootView = rootView;
        this.secondList = secondList;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ItemCalendarPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; a true attachToParent also needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.item_calendar_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root of R.layout.item_calendar_page is the list itself, so both fields hold that view.
     */
    public static ItemCalendarPageBinding bind(View rootView) {
        // Null is rejected before the cast, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a RecyclerView throws ClassCastException here.
        RecyclerView secondList = (RecyclerView) rootView;
        return new ItemCalendarPageBinding(secondList, secondList);
    }
}
