/*
 * Binds the doctor card of the map bottom sheet: a ConstraintLayout root holding an included
 * header, price, service and date texts, a time slots view, two constraint Groups, a progress bar
 * and four buttons. inflate inflates the card unattached and passes it to bind. bind resolves the
 * views by id in field order. The header is found as a plain View and wrapped by
 * ViewMapCardDoctorHeaderBinding.bind before the other lookups, so a header binding exists
 * whenever this binding does. An absent id ends the lookups with a NullPointerException that names
 * it.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.common.view.ButtonWithBonusesView;
import ru.evlarex.dorretro.presentation.search.details.maps.view.ShortTimeSlotsView;

/**
 * Doctor card of the map bottom sheet: header, price and service, time slots and the appointment buttons.
 * Views are looked up by id under the root of R.layout.item_map_bottom_sheet_card.
 */
public final class ItemMapBottomSheetCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included header, not a View. The header's own views are reached
   * through it.
   */
  @NonNull
  public final ViewMapCardDoctorHeaderBinding header;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textService;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final ShortTimeSlotsView viewTimeSlots;

  /**
   * Setting the visibility of a ConstraintLayout Group applies it to every view the Group
   * references. Which views those are is decided in the layout, not here.
   */
  @NonNull
  public final Group groupTimeSlots;

  @NonNull
  public final Group groupError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ButtonWithBonusesView btnSignUpWithBonuses;

  @NonNull
  public final MaterialButton btnSignWaiting;

  @NonNull
  public final MaterialButton btnCallOnly;

  @NonNull
  public final MaterialButton btnProfile;

  private ItemMapBottomSheetCardBinding(@NonNull ConstraintLayout rootView, @NonNull ViewMapCardDoctorHeaderBinding header, @NonNull TextView textPrice, @NonNull TextView textService, @NonNull TextView textDate, @NonNull ShortTimeSlotsView viewTimeSlots, @NonNull Group groupTimeSlots, @NonNull Group groupError, @NonNull ProgressBar progressBar, @NonNull ButtonWithBonusesView btnSignUpWithBonuses, @NonNull MaterialButton btnSignWaiting, @NonNull MaterialButton btnCallOnly, @NonNull MaterialButton btnProfile) {
    this.rootView = rootView;
    this.header = header;
    this.textPrice = textPrice;
    this.textService = textService;
    this.textDate = textDate;
    this.viewTimeSlots = viewTimeSlots;
    this.groupTimeSlots = groupTimeSlots;
    this.groupError = groupError;
    this.progressBar = progressBar;
    this.btnSignUpWithBonuses = btnSignUpWithBonuses;
    this.btnSignWaiting = btnSignWaiting;
    this.btnCallOnly = btnCallOnly;
    this.btnProfile = btnProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBottomSheetCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBottomSheetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the card root for bind. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_map_bottom_sheet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBottomSheetCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // The header is fetched as a plain View because it is wrapped by its own binding rather than
      // used directly. A null here breaks out before the nested bind is called.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Delegates to the header binding, which performs its own work on headerView. This happens
      // before text_price is searched.
      ViewMapCardDoctorHeaderBinding header = ViewMapCardDoctorHeaderBinding.bind(headerView);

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

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.view_time_slots;
      ShortTimeSlotsView viewTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeSlots == null) {
        break missingId;
      }

      id = R.id.group_time_slots;
      Group groupTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (groupTimeSlots == null) {
        break missingId;
      }

      id = R.id.group_error;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.btn_sign_up_with_bonuses;
      ButtonWithBonusesView btnSignUpWithBonuses = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUpWithBonuses == null) {
        break missingId;
      }

      id = R.id.btn_sign_waiting;
      MaterialButton btnSignWaiting = ViewBindings.findChildViewById(rootView, id);
      if (btnSignWaiting == null) {
        break missingId;
      }

      id = R.id.btn_call_only;
      MaterialButton btnCallOnly = ViewBindings.findChildViewById(rootView, id);
      if (btnCallOnly == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      MaterialButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have succeeded, with the header already wrapped.
      return new ItemMapBottomSheetCardBinding((ConstraintLayout) rootView, header, textPrice, textService, textDate, viewTimeSlots, groupTimeSlots, groupError, progressBar, btnSignUpWithBonuses, btnSignWaiting, btnCallOnly, btnProfile);
    }
    // For example, if btn_call_only is absent, id equals R.id.btn_call_only, btn_profile is never
    // searched, and the message names btn_call_only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
