/*
 * Binds the feedback card: under a LinearLayout root it finds a title TextView, a points TextView
 * and a MaterialButton. inflate inflates the card detached and hands it to bind. bind looks up
 * text_title, text_points and button_leave_feedback in that order and throws NullPointerException
 * naming the first one that is absent.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.evlarex.dorretro.R;

public final class ItemLeaveFeedbackCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textPoints;

  /**
   * Found by R.id.button_leave_feedback. No click listener is set on it here.
   */
  @NonNull
  public final MaterialButton buttonLeaveFeedback;

  private ItemLeaveFeedbackCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textTitle,
      @NonNull TextView textPoints,
      @NonNull MaterialButton buttonLeaveFeedback) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textPoints = textPoints;
    this.buttonLeaveFeedback = buttonLeaveFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaveFeedbackCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveFeedbackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached so that its own root reaches bind. attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_leave_feedback_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveFeedbackCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so the error names the right view. For example, with
    // text_points absent, the message ends with the resource name of text_points, and
    // button_leave_feedback is not searched.
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_points;
      TextView textPoints = ViewBindings.findChildViewById(rootView, id);
      if (textPoints == null) {
        break missingId;
      }

      id = R.id.button_leave_feedback;
      MaterialButton buttonLeaveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeaveFeedback == null) {
        break missingId;
      }

      return new ItemLeaveFeedbackCardBinding((LinearLayout) rootView, textTitle, textPoints, buttonLeaveFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
