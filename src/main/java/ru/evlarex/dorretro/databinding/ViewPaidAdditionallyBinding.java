/*
 * Binds a LinearLayout root to the RecyclerView inside it. inflate inflates view_paid_additionally
 * without attaching, adds the root to parent only when attachToParent is true, and then calls
 * bind, which throws a NullPointerException naming items_recycler if it is absent.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

public final class ViewPaidAdditionallyBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView itemsRecycler;

    public ViewPaidAdditionallyBinding(LinearLayout rootView, RecyclerView itemsRecycler) {
        this.rootView = rootView;
        this.itemsRecycler = itemsRecycler;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewPaidAdditionallyBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent still supplies layout params for the root even though it is not
        // attached here.
        View root = inflater.inflate(R.layout.view_paid_additionally, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPaidAdditionallyBinding bind(@NonNull View rootView) {
        RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, R.id.items_recycler);
        if (itemsRecycler == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.items_recycler));
        }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new ViewPaidAdditionallyBinding((LinearLayout) rootView, itemsRecycler);
    }
}
