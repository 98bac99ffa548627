/*
 * Inflates or wraps the item_filter row and gives typed references to its checkbox and two text
 * views. Callers either use inflate, which creates the layout detached and passes its root to
 * bind, or call bind on a root they already hold. bind looks each view up by id and fails on the
 * first one it cannot find.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout item_filter.xml.
 */
public final class ItemFilterBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to LinearLayout, so a root of any other type
     * fails with ClassCastException.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final CheckBox checkbox;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;

    private ItemFilterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox, @NonNull TextView title, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the row root itself, which is what
        // bind needs. The parent, when given, only supplies layout params. Passing attachToParent
        // as true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new ItemFilterBinding((LinearLayout) rootView, checkbox, title, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
