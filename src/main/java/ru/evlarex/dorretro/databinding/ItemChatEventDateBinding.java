/*
 * Inflates item_chat_event_date, a ConstraintLayout row holding the date TextView with id
 * chat_date_text. The two-argument inflate does the inflation and lookup, and the three-argument
 * one calls it and then adds the root to the parent if asked. Both throw NullPointerException when
 * the date view is absent.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

public final class ItemChatEventDateBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView dateText;

    public ItemChatEventDateBinding(ConstraintLayout rootView, TextView dateText) {
        this.rootView = rootView;
        this.dateText = dateText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    // Inflates the layout without attaching it to the parent; throws if a required child view is missing.
    public static ItemChatEventDateBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attach false lets the parent produce the root's layout params while
        // the view stays detached.
        View view = inflater.inflate(R.layout.item_chat_event_date, parent, false);

        int idDateText = R.id.chat_date_text;
        // findChildViewById searches the inflated hierarchy for the id; null means the layout has
        // no such view.
        TextView dateText = (TextView) ViewBindings.findChildViewById(view, idDateText);
        if (dateText == null) {
            // The resource name turns the numeric id into a readable name for the exception
            // message.
            String resourceName = view.getResources().getResourceName(idDateText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The cast requires the layout root to be a ConstraintLayout.
        return new ItemChatEventDateBinding((ConstraintLayout) view, dateText);
    }

    /** Inflates with parent's layout params; attachToParent adds the row to parent. */
    public static ItemChatEventDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ItemChatEventDateBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // The binding's root is the row built above; a true flag with a null parent throws
            // NullPointerException at this call.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
