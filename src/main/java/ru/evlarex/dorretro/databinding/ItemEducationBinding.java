/*
 * Binding for an education row. inflate loads the layout unattached, attaches it if asked, and
 * passes the root to bind. bind finds the education TextView below the root and pairs it with the
 * LinearLayout root. The one-argument inflate passes a null parent and false, so the row gets no
 * layout params from any parent.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout item_education.xml.
 */
public final class ItemEducationBinding implements ViewBinding {
    /**
     * Private. It is exposed through getRoot, which returns the LinearLayout type rather than a
     * plain View.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView educationText;

    /**
     * Private, so bind is the only way to create an instance.
     */
    private ItemEducationBinding(@NonNull LinearLayout rootView, @NonNull TextView educationText) {
        this.rootView = rootView;
        this.educationText = educationText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that bind always gets the row's own root. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_education, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEducationBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block to the throw below, carrying the id
        // that was not found.
        missingId: {
            id = R.id.education_text;
            TextView educationText = ViewBindings.findChildViewById(rootView, id);
            if (educationText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemEducationBinding((LinearLayout) rootView, educationText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
