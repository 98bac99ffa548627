/*
 * Binds the appointment-document row. inflate creates the views from
 * R.layout.item_appointment_document and passes the root to bind, which resolves an icon, a name,
 * a date and an action button by id and keeps them in final fields. The root must be a
 * LinearLayout, because bind casts it.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Binding of R.layout.item_appointment_document (a file of an appointment).
 */
public final class ItemAppointmentDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView actionButton;

  private ItemAppointmentDocumentBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView date, @NonNull ImageView actionButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.date = date;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The returned root has no parent-specific layout
    // params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps a single path into bind. parent
    // must be set when attachToParent is true.
    View root = inflater.inflate(R.layout.item_appointment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentDocumentBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order, and the first null breaks out with id still set to that
    // view's id. For example, if date and actionButton are both absent, the message names date.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException instead of the missing-view
      // error.
      return new ItemAppointmentDocumentBinding((LinearLayout) rootView, icon, name, date, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
