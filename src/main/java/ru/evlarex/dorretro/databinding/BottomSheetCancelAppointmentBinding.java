/*
 * Binds the cancel-appointment sheet layout to typed fields for its title and description texts,
 * its progress-capable confirm button and its cancel button. The inflate overloads inflate
 * R.layout.bottom_sheet_cancel_appointment and hand the root to bind. bind finds the four views in
 * order and returns a binding only when all are present.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dorretro.core.ui.view.ProgressButtonView;
import ru.evlarex.dorretro.R;

/**
 * Cancel-appointment sheet: title, description, the confirm button with progress, and cancel.
 */
public final class BottomSheetCancelAppointmentBinding implements ViewBinding {
  /**
   * getRoot returns this root. bind casts the inflated root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCloseTitle;

  @NonNull
  public final TextView tvCloseDesc;

  @NonNull
  public final ProgressButtonView btnOk;

  @NonNull
  public final Button btnCancel;

  private BottomSheetCancelAppointmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCloseTitle, @NonNull TextView tvCloseDesc, @NonNull ProgressButtonView btnOk, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.tvCloseTitle = tvCloseTitle;
    this.tvCloseDesc = tvCloseDesc;
    this.btnOk = btnOk;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. Attaching is done by the
    // addView call below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_cancel_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCancelAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tv_close_title, tv_close_desc, btn_ok, btn_cancel. Since id is updated
    // before each search, a missing btn_ok breaks out with id equal to R.id.btn_ok, and btn_cancel
    // is skipped.
    missingId: {
      id = R.id.tv_close_title;
      TextView tvCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTitle == null) {
        break missingId;
      }

      id = R.id.tv_close_desc;
      TextView tvCloseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDesc == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ProgressButtonView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      return new BottomSheetCancelAppointmentBinding((LinearLayout) rootView, tvCloseTitle, tvCloseDesc, btnOk, btnCancel);
    }
    // The numeric id is mapped back to its resource name, so the NullPointerException message
    // names the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
