/*
 * Binds the non-residential appointment item: under a LinearLayout root it finds a
 * NonResidentialAppointmentCompactView and a MaterialButton by id. inflate creates the root
 * unattached and then runs bind. bind can also wrap a root that was inflated elsewhere, as long as
 * that root is a LinearLayout containing both ids.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.evlarex.dorretro.presentation.main.home.views.NonResidentialAppointmentCompactView;
import ru.evlarex.dorretro.R;

/**
 * Home section of the closest non-residential appointment: the compact card and the button to all appointments.
 */
public final class ItemHomeAppointmentNonResidentialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding locates this view by R.id.compact_view and sets nothing on it.
   */
  @NonNull
  public final NonResidentialAppointmentCompactView compactView;

  @NonNull
  public final MaterialButton sectionButton;

  private ItemHomeAppointmentNonResidentialBinding(@NonNull LinearLayout rootView, @NonNull NonResidentialAppointmentCompactView compactView, @NonNull MaterialButton sectionButton) {
    this.rootView = rootView;
    this.compactView = compactView;
    this.sectionButton = sectionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAppointmentNonResidentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAppointmentNonResidentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is passed to bind. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_home_appointment_non_residential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAppointmentNonResidentialBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path, with id
    // already set to the view that failed, so no separate throw is needed per view.
    missingId: {
      id = R.id.compact_view;
      NonResidentialAppointmentCompactView compactView = ViewBindings.findChildViewById(rootView, id);
      if (compactView == null) {
        break missingId;
      }

      id = R.id.section_button;
      MaterialButton sectionButton = ViewBindings.findChildViewById(rootView, id);
      if (sectionButton == null) {
        break missingId;
      }

      return new ItemHomeAppointmentNonResidentialBinding((LinearLayout) rootView, compactView, sectionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
