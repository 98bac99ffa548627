/*
 * Binds the call-feedback sheet layout to typed fields for its close image and its yes, no and
 * no-call buttons. The inflate overloads inflate R.layout.bottom_sheet_call_feedback and delegate
 * to bind. bind looks up the four views in a fixed order and throws on the first one missing, so a
 * returned binding always has all four.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Sheet asking whether the call to the clinic got the user an appointment.
 */
public final class BottomSheetCallFeedbackBinding implements ViewBinding {
  /**
   * getRoot returns this root. It comes from a cast in bind, so a root that is not a LinearLayout
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final Button buttonYes;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonNoCall;

  private BottomSheetCallFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose,
      @NonNull Button buttonYes, @NonNull Button buttonNo, @NonNull Button buttonNoCall) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.buttonYes = buttonYes;
    this.buttonNo = buttonNo;
    this.buttonNoCall = buttonNoCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCallFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCallFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies layout params, and
    // the view is added by hand afterwards. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_call_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCallFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as imageClose, buttonYes, buttonNo, then buttonNoCall, each setting id
    // first. If buttonYes is found and buttonNo is not, the break leaves id as R.id.buttonNo and
    // buttonNoCall is never searched.
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      Button buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.buttonNo;
      Button buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonNoCall;
      Button buttonNoCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoCall == null) {
        break missingId;
      }

      return new BottomSheetCallFeedbackBinding((LinearLayout) rootView, imageClose, buttonYes, buttonNo,
          buttonNoCall);
    }
    // getResourceName turns the failing int id back into its full resource name. The message
    // therefore ends with a readable name such as the one for buttonNo, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
