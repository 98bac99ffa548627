/*
 * Binds the call-feedback report sheet, where the user types an answer, to typed fields. These are
 * a text input layout with its edit text, a send button that can show progress, and a minimize
 * button. The inflate overloads inflate R.layout.bottom_sheet_call_feedback_report and delegate to
 * bind. bind reuses the root as the content layout and looks up the other four views by id,
 * throwing on the first one missing.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.dorretro.core.ui.view.ProgressButtonView;
import ru.evlarex.dorretro.R;

/**
 * Sheet where the user tells what went wrong with the call.
 */
public final class BottomSheetCallFeedbackReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView. bind assigns it from the root by a cast, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextInputLayout callFeedbackAnswerTextLayout;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final ProgressButtonView btnSend;

  @NonNull
  public final Button btnMinimize;

  private BottomSheetCallFeedbackReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextInputLayout callFeedbackAnswerTextLayout,
      @NonNull TextInputEditText editText, @NonNull ProgressButtonView btnSend, @NonNull Button btnMinimize) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.callFeedbackAnswerTextLayout = callFeedbackAnswerTextLayout;
    this.editText = editText;
    this.btnSend = btnSend;
    this.btnMinimize = btnMinimize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCallFeedbackReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCallFeedbackReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_call_feedback_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCallFeedbackReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for this field, so it can never trigger the missing-id break. A root
      // that is not a LinearLayout throws ClassCastException here, before any view is searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // From here each lookup sets id first, then searches. A missing editText, for instance,
      // leaves id as R.id.editText, and btnSend and btnMinimize are not looked up.
      id = R.id.callFeedbackAnswerTextLayout;
      TextInputLayout callFeedbackAnswerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (callFeedbackAnswerTextLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ProgressButtonView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnMinimize;
      Button btnMinimize = ViewBindings.findChildViewById(rootView, id);
      if (btnMinimize == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as contentLayout. Both
      // fields therefore point to the same LinearLayout.
      return new BottomSheetCallFeedbackReportBinding((LinearLayout) rootView, contentLayout,
          callFeedbackAnswerTextLayout, editText, btnSend, btnMinimize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
