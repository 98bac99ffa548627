/*
 * Binds twenty required views of the compact appointment card to typed fields. inflate adds the
 * layout's views straight into parent, and bind then searches under that parent for each id in a
 * fixed order. The binding's root is therefore the parent rather than a view of this layout. The
 * fields, the constructor's parameters and the lookups in bind all follow the same order. A
 * missing view ends in NullPointerException naming its id.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import ru.evlarex.dorretro.R;

/**
 * Compact card of a non-residential appointment, merged into NonResidentialAppointmentCompactView: status, price, service, doctor, workplace and phone rows.
 */
public final class ViewNonResidentialAppointmentCompactBinding implements ViewBinding {
  /**
   * When built by inflate this is the parent the layout was merged into, not a view of this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView appointmentCard;

  @NonNull
  public final Chip statusChip;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textService;

  /**
   * A ConstraintLayout Group is a helper, not a container: it has no children here, and changing
   * its visibility changes that of the views it references in the layout.
   */
  @NonNull
  public final Group doctorGroup;

  @NonNull
  public final ImageView imgDoctor;

  @NonNull
  public final TextView textDoctorName;

  @NonNull
  public final TextView textSpeciality;

  @NonNull
  public final View viewDot;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final Group workplaceGroup;

  @NonNull
  public final TextView textWorkplaceName;

  @NonNull
  public final View viewWorkplaceBg;

  @NonNull
  public final ImageView imgShowOnMap;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final View viewPhoneBg;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textBtnCall;

  /**
   * Private, so bind is the only way to build a binding, and every field it receives has already
   * been checked non-null.
   */
  private ViewNonResidentialAppointmentCompactBinding(@NonNull View rootView, @NonNull MaterialCardView appointmentCard, @NonNull Chip statusChip, @NonNull TextView textPrice, @NonNull TextView textService, @NonNull Group doctorGroup, @NonNull ImageView imgDoctor, @NonNull TextView textDoctorName, @NonNull TextView textSpeciality, @NonNull View viewDot, @NonNull ImageView imgStar, @NonNull TextView textRating, @NonNull Group workplaceGroup, @NonNull TextView textWorkplaceName, @NonNull View viewWorkplaceBg, @NonNull ImageView imgShowOnMap, @NonNull TextView textAddress, @NonNull TextView textLocation, @NonNull View viewPhoneBg, @NonNull TextView textPhone, @NonNull TextView textBtnCall) {
    this.rootView = rootView;
    this.appointmentCard = appointmentCard;
    this.statusChip = statusChip;
    this.textPrice = textPrice;
    this.textService = textService;
    this.doctorGroup = doctorGroup;
    this.imgDoctor = imgDoctor;
    this.textDoctorName = textDoctorName;
    this.textSpeciality = textSpeciality;
    this.viewDot = viewDot;
    this.imgStar = imgStar;
    this.textRating = textRating;
    this.workplaceGroup = workplaceGroup;
    this.textWorkplaceName = textWorkplaceName;
    this.viewWorkplaceBg = viewWorkplaceBg;
    this.imgShowOnMap = imgShowOnMap;
    this.textAddress = textAddress;
    this.textLocation = textLocation;
    this.viewPhoneBg = viewPhoneBg;
    this.textPhone = textPhone;
    this.textBtnCall = textBtnCall;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to [parent]. */
  @NonNull
  public static ViewNonResidentialAppointmentCompactBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails with message "parent" before inflating, because a merge layout cannot be inflated
    // without a root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, which places the card's views directly
    // in parent.
    inflater.inflate(R.layout.view_non_residential_appointment_compact, parent);
    // inflate returns parent itself when attaching, so parent is the view that holds the card's
    // views and is searched by bind.
    return bind(parent);
  }

  @NonNull
  public static ViewNonResidentialAppointmentCompactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id holds the first missing one.
      id = R.id.appointment_card;
      // findChildViewById is generic over the target type, so if a view with this id exists but is
      // not a MaterialCardView, the assignment throws ClassCastException instead of breaking out.
      MaterialCardView appointmentCard = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCard == null) {
        break missingId;
      }

      id = R.id.status_chip;
      Chip statusChip = ViewBindings.findChildViewById(rootView, id);
      if (statusChip == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_service;
      TextView textService = ViewBindings.findChildViewById(rootView, id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.doctor_group;
      // Groups are found by id like ordinary views, so a missing Group also aborts the whole bind.
      Group doctorGroup = ViewBindings.findChildViewById(rootView, id);
      if (doctorGroup == null) {
        break missingId;
      }

      // Ids such as img_doctor and text_rating recur in other layouts; the search is limited to
      // rootView, so only this card's views are found.
      id = R.id.img_doctor;
      ImageView imgDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctor == null) {
        break missingId;
      }

      id = R.id.text_doctor_name;
      TextView textDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (textDoctorName == null) {
        break missingId;
      }

      id = R.id.text_speciality;
      TextView textSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (textSpeciality == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.text_rating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.workplace_group;
      Group workplaceGroup = ViewBindings.findChildViewById(rootView, id);
      if (workplaceGroup == null) {
        break missingId;
      }

      id = R.id.text_workplace_name;
      TextView textWorkplaceName = ViewBindings.findChildViewById(rootView, id);
      if (textWorkplaceName == null) {
        break missingId;
      }

      id = R.id.view_workplace_bg;
      View viewWorkplaceBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkplaceBg == null) {
        break missingId;
      }

      id = R.id.img_show_on_map;
      ImageView imgShowOnMap = ViewBindings.findChildViewById(rootView, id);
      if (imgShowOnMap == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.view_phone_bg;
      View viewPhoneBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneBg == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_btn_call;
      TextView textBtnCall = ViewBindings.findChildViewById(rootView, id);
      if (textBtnCall == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share the type TextView or
      // View, so swapping two still compiles but binds the wrong views.
      return new ViewNonResidentialAppointmentCompactBinding(rootView, appointmentCard, statusChip, textPrice, textService, doctorGroup, imgDoctor, textDoctorName, textSpeciality, viewDot, imgStar, textRating, workplaceGroup, textWorkplaceName, viewWorkplaceBg, imgShowOnMap, textAddress, textLocation, viewPhoneBg, textPhone, textBtnCall);
    }
    // For example, if every view up to text_phone is found but text_btn_call is not, id is
    // R.id.text_btn_call and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
