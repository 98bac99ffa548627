/*
 * Builds typed access to the widget preview's background image and its six appointment texts:
 * title, date, time, doctor name, speciality and address. The layout has its own LinearLayout
 * root. inflate creates it, optionally adds it to a parent, and hands it to bind. bind looks up
 * all seven ids below that root in a fixed order, stops at the first one missing and throws with
 * its resource name. Callers fill the preview by writing to the public fields.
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
 * Preview of the appointment widget on its settings screen.
 * Views are looked up by id under the root of R.layout.view_widget_appointment_preview.
 */
public final class ViewWidgetAppointmentPreviewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives; getRoot returns that same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView widgetAppointmentTitle;

  @NonNull
  public final TextView widgetAppointmentDate;

  @NonNull
  public final TextView widgetAppointmentTime;

  @NonNull
  public final TextView widgetAppointmentDoctorName;

  @NonNull
  public final TextView widgetAppointmentDoctorSpeciality;

  @NonNull
  public final TextView widgetAppointmentAddress;

  private ViewWidgetAppointmentPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backgroundImage, @NonNull TextView widgetAppointmentTitle, @NonNull TextView widgetAppointmentDate, @NonNull TextView widgetAppointmentTime, @NonNull TextView widgetAppointmentDoctorName, @NonNull TextView widgetAppointmentDoctorSpeciality, @NonNull TextView widgetAppointmentAddress) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.widgetAppointmentTitle = widgetAppointmentTitle;
    this.widgetAppointmentDate = widgetAppointmentDate;
    this.widgetAppointmentTime = widgetAppointmentTime;
    this.widgetAppointmentDoctorName = widgetAppointmentDoctorName;
    this.widgetAppointmentDoctorSpeciality = widgetAppointmentDoctorSpeciality;
    this.widgetAppointmentAddress = widgetAppointmentAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetAppointmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent layout params, and the caller must add it
    // to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetAppointmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the new root rather than parent; parent
    // only supplies layout params here. attachToParent set to true needs a non-null parent,
    // because parent.addView would otherwise throw.
    View root = inflater.inflate(R.layout.view_widget_appointment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetAppointmentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search below rootView, so the root's own id is never matched. On a miss, break
    // leaves id at that view. For example, if widget_appointment_doctor_name is absent, the image,
    // title, date and time were found, and the speciality and address lookups are skipped.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.widget_appointment_title;
      TextView widgetAppointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppointmentTitle == null) {
        break missingId;
      }

      id = R.id.widget_appointment_date;
      TextView widgetAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppointmentDate == null) {
        break missingId;
      }

      id = R.id.widget_appointment_time;
      TextView widgetAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppointmentTime == null) {
        break missingId;
      }

      id = R.id.widget_appointment_doctor_name;
      TextView widgetAppointmentDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppointmentDoctorName == null) {
        break missingId;
      }

      id = R.id.widget_appointment_doctor_speciality;
      TextView widgetAppointmentDoctorSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppointmentDoctorSpeciality == null) {
        break missingId;
      }

      id = R.id.widget_appointment_address;
      TextView widgetAppointmentAddress = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppointmentAddress == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root; another view type throws
      // ClassCastException.
      return new ViewWidgetAppointmentPreviewBinding((LinearLayout) rootView, backgroundImage, widgetAppointmentTitle, widgetAppointmentDate, widgetAppointmentTime, widgetAppointmentDoctorName, widgetAppointmentDoctorSpeciality, widgetAppointmentAddress);
    }
    // getResourceName yields the package:id/entry form. A missing widget_appointment_address, for
    // example, gives a message ending in id/widget_appointment_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
