/*
 * Wraps a layout whose root is a single TextView, so there are no child lookups: bind only checks
 * the root for null and casts it.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.R;

/**
 * Binding of R.layout.item_appointment_attach_document: the root TextView is the only view.
 */
public final class ItemAppointmentAttachDocumentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAppointmentAttachDocumentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentAttachDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentAttachDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the TextView as the result rather than the parent.
    View root = inflater.inflate(R.layout.item_appointment_attach_document, parent, false);
    // The parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentAttachDocumentBinding bind(@NonNull View rootView) {
    // The explicit null check stands in for the lookups that would otherwise fail first. It throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any view other than a TextView fails here with ClassCastException.
    return new ItemAppointmentAttachDocumentBinding((TextView) rootView);
  }
}
