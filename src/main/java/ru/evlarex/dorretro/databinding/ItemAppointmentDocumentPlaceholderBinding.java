/*
 * Binds item_appointment_document_placeholder, a layout whose only view is a TextView root. The
 * one-argument inflate forwards with a null parent and false. The full form inflates, attaches if
 * asked and calls bind, which rejects null and casts the root into the single field.
 */
package ru.evlarex.dorretro.databinding;

import ru.evlarex.dorretro.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAppointmentDocumentPlaceholderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Holds just the root, since the layout has no children to bind.
   */
  public ItemAppointmentDocumentPlaceholderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static ItemAppointmentDocumentPlaceholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAppointmentDocumentPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; when attachToParent is true it has to be non-null
        // for addView.
        View root = inflater.inflate(R.layout.item_appointment_document_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root of R.layout.item_appointment_document_placeholder is the only view.
     */
    public static ItemAppointmentDocumentPlaceholderBinding bind(View rootView) {
        // A null root would pass the cast, so this check is what throws for it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView throws ClassCastException here.
        return new ItemAppointmentDocumentPlaceholderBinding((TextView) rootView);
    }
}
