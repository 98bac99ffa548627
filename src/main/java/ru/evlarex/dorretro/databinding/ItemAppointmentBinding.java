/*
 * Binds seven views of an item_appointment row under a LinearLayout root, with a ComposeView
 * alongside the other views. inflate creates the row and hands its root to bind. bind looks up
 * each view by id in field order, stops at the first one missing, and throws NullPointerException
 * with its resource name. A binding that exists has every field set, and all fields are final, so
 * it stays tied to the one row it was built from.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import ru.evlarex.dorretro.presentation.common.view.ButtonWithBonusesView;
import ru.evlarex.dorretro.presentation.main.appointments.view.AppointmentActionView;
import ru.evlarex.dorretro.presentation.main.appointments.view.AppointmentView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.evlarex.dorretro.R;

/**
 * Typed holder for one inflated item_appointment row; its only constructor is private and called
 * from bind.
 */
public final class ItemAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ComposeView declared in the XML layout; bind only finds it by id.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView patientNameView;

  /**
   * Looked up by the app's R.id.content, which is a different id from android.R.id.content.
   */
  @NonNull
  public final AppointmentView content;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final AppointmentActionView fileView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final ButtonWithBonusesView buttonWithBonusesView;

  /**
   * Private, so every instance comes from bind after all seven lookups succeed.
   */
  private ItemAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView,
      @NonNull TextView patientNameView,
      @NonNull AppointmentView content,
      @NonNull TextView dateView,
      @NonNull AppointmentActionView fileView,
      @NonNull TextView actionView,
      @NonNull ButtonWithBonusesView buttonWithBonusesView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.patientNameView = patientNameView;
    this.content = content;
    this.dateView = dateView;
    this.fileView = fileView;
    this.actionView = actionView;
    this.buttonWithBonusesView = buttonWithBonusesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the row is not attached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row root as the result; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_appointment, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup breaks out here with id still set to that view's id; later lookups are
    // skipped.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.patient_name_view;
      TextView patientNameView = ViewBindings.findChildViewById(rootView, id);
      if (patientNameView == null) {
        break missingId;
      }

      id = R.id.content;
      AppointmentView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.file_view;
      AppointmentActionView fileView = ViewBindings.findChildViewById(rootView, id);
      if (fileView == null) {
        break missingId;
      }

      id = R.id.action_view;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.button_with_bonuses_view;
      ButtonWithBonusesView buttonWithBonusesView = ViewBindings.findChildViewById(rootView, id);
      if (buttonWithBonusesView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemAppointmentBinding((LinearLayout) rootView, composeView, patientNameView, content, dateView, fileView, actionView, buttonWithBonusesView);
    }
    // For example, a row missing file_view passes four lookups and breaks at the fifth with id
    // holding R.id.file_view, so the message ends with id/file_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
