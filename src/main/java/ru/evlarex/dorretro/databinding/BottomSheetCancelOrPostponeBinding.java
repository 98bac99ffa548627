/*
 * Binds the cancel-or-postpone sheet layout to its three buttons: postpone, leave and close. The
 * inflate overloads inflate R.layout.bottom_sheet_cancel_or_postpone and delegate to bind. bind
 * looks each button up by id and throws, naming the id, on the first one missing.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Sheet offering to postpone the appointment instead of cancelling it, to leave, or to close.
 */
public final class BottomSheetCancelOrPostponeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button postpone;

  @NonNull
  public final Button leave;

  @NonNull
  public final Button close;

  /**
   * The constructor is private, so instances come only from bind. Each one therefore holds all
   * three buttons.
   */
  private BottomSheetCancelOrPostponeBinding(@NonNull LinearLayout rootView, @NonNull Button postpone, @NonNull Button leave, @NonNull Button close) {
    this.rootView = rootView;
    this.postpone = postpone;
    this.leave = leave;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCancelOrPostponeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCancelOrPostponeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, the view is added by
    // hand, and a null parent would throw NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_cancel_or_postpone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCancelOrPostponeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run postpone, leave, close, each storing its id first. If leave is missing, id is
    // R.id.leave at the break and close is not searched.
    missingId: {
      id = R.id.postpone;
      Button postpone = ViewBindings.findChildViewById(rootView, id);
      if (postpone == null) {
        break missingId;
      }

      id = R.id.leave;
      Button leave = ViewBindings.findChildViewById(rootView, id);
      if (leave == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new BottomSheetCancelOrPostponeBinding((LinearLayout) rootView, postpone, leave, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
