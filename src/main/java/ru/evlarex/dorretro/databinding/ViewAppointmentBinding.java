/*
 * Collects the thirteen views of the appointment card, covering the status, order, contact icons,
 * service, doctor and workplace rows, so a custom view can fill them by field. inflate adds the
 * merge layout's children straight into the given parent and then runs bind on that parent, so the
 * parent itself becomes the root. bind looks each id up in a fixed order. It either returns a
 * binding with every field set or throws, naming the first view it could not find.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import ru.evlarex.dorretro.presentation.main.appointments.view.WorkplaceView;
import ru.evlarex.dorretro.R;

/**
 * Appointment card merged into AppointmentView: status chip and hint, order date, price comment, service, doctor and workplace rows.
 */
public final class ViewAppointmentBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent the merged children were added to, not
   * a view from the layout itself. When it comes from a direct bind call, it is whatever view was
   * passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Chip chipStatus;

  @NonNull
  public final TextView textStatus;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once, so the order
   * rows are shown or hidden through this one object.
   */
  @NonNull
  public final Group groupOrder;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final ImageView imgAppointmentDetails;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textService;

  @NonNull
  public final TextView textDoctorName;

  @NonNull
  public final ImageView imgDoctor;

  @NonNull
  public final View viewDoctorBg;

  /**
   * This is a second Group, separate from groupOrder, so the doctor rows can be toggled without
   * touching the order rows.
   */
  @NonNull
  public final Group groupDoctor;

  @NonNull
  public final WorkplaceView workplaceView;

  /**
   * The constructor is private, so a binding can only come from bind, which has already checked
   * every view for null.
   */
  private ViewAppointmentBinding(@NonNull View rootView, @NonNull Chip chipStatus, @NonNull TextView textStatus, @NonNull Group groupOrder, @NonNull TextView textDate, @NonNull ImageView imgAppointmentDetails, @NonNull ImageView imgPhone, @NonNull TextView textComment, @NonNull TextView textService, @NonNull TextView textDoctorName, @NonNull ImageView imgDoctor, @NonNull View viewDoctorBg, @NonNull Group groupDoctor, @NonNull WorkplaceView workplaceView) {
    this.rootView = rootView;
    this.chipStatus = chipStatus;
    this.textStatus = textStatus;
    this.groupOrder = groupOrder;
    this.textDate = textDate;
    this.imgAppointmentDetails = imgAppointmentDetails;
    this.imgPhone = imgPhone;
    this.textComment = textComment;
    this.textService = textService;
    this.textDoctorName = textDoctorName;
    this.imgDoctor = imgDoctor;
    this.viewDoctorBg = viewDoctorBg;
    this.groupDoctor = groupDoctor;
    this.workplaceView = workplaceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to [parent]. */
  @NonNull
  public static ViewAppointmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails early with the message "parent" for callers that ignore the annotation. The inflater
    // cannot inflate a merge layout without a parent, and bind would have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged children to parent, which a merge root
    // requires. The return value is not needed because bind searches parent directly.
    inflater.inflate(R.layout.view_appointment, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAppointmentBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Each lookup breaks out of this labelled block on null. The return inside runs only when all
    // thirteen lookups succeed, and once one fails the later lookups are skipped.
    missingId: {
      id = R.id.chip_status;
      Chip chipStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipStatus == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.group_order;
      Group groupOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupOrder == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.img_appointment_details;
      ImageView imgAppointmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgAppointmentDetails == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_service;
      TextView textService = ViewBindings.findChildViewById(rootView, id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.text_doctor_name;
      TextView textDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (textDoctorName == null) {
        break missingId;
      }

      id = R.id.img_doctor;
      ImageView imgDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctor == null) {
        break missingId;
      }

      id = R.id.view_doctor_bg;
      View viewDoctorBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDoctorBg == null) {
        break missingId;
      }

      id = R.id.group_doctor;
      Group groupDoctor = ViewBindings.findChildViewById(rootView, id);
      if (groupDoctor == null) {
        break missingId;
      }

      id = R.id.workplace_view;
      // WorkplaceView is an app class. If the view with this id is of another class, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      WorkplaceView workplaceView = ViewBindings.findChildViewById(rootView, id);
      if (workplaceView == null) {
        break missingId;
      }

      return new ViewAppointmentBinding(rootView, chipStatus, textStatus, groupOrder, textDate, imgAppointmentDetails, imgPhone, textComment, textService, textDoctorName, imgDoctor, viewDoctorBg, groupDoctor, workplaceView);
    }
    // Reached only through a break. For example, if the layout lacks text_date, the first three
    // lookups succeed, id is left as R.id.text_date, and the message ends with that id's resource
    // name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
