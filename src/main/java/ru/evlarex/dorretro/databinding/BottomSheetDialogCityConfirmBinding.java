/*
 * Binds the city-confirmation sheet layout to typed fields for its title text and its change and
 * confirm buttons. The inflate overloads inflate R.layout.bottom_sheet_dialog_city_confirm and
 * delegate to bind. bind finds the three views by id and throws on the first one missing, so a
 * returned binding holds all three.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.evlarex.dorretro.R;

/**
 * Bottom sheet asking to confirm the detected city, or to change it.
 * Views are looked up by id under the root of R.layout.bottom_sheet_dialog_city_confirm.
 */
public final class BottomSheetDialogCityConfirmBinding implements ViewBinding {
  /**
   * getRoot returns this root. It is set from a cast in bind, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialButton buttonChange;

  @NonNull
  public final MaterialButton buttonConfirm;

  private BottomSheetDialogCityConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle, @NonNull MaterialButton buttonChange, @NonNull MaterialButton buttonConfirm) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.buttonChange = buttonChange;
    this.buttonConfirm = buttonConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogCityConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogCityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done by addView
    // below, and that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_city_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogCityConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The id is written before each search so that, on a break, it names the view that was not
    // found. With text_title present and button_change absent, the exception names button_change
    // and button_confirm is not looked up.
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.button_change;
      MaterialButton buttonChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonChange == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // Built only after text_title, button_change and button_confirm were all found.
      return new BottomSheetDialogCityConfirmBinding((LinearLayout) rootView, textTitle, buttonChange, buttonConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
