/*
 * Wraps the inflated major-update bottom sheet and hands its three buttons to callers as final
 * fields. Both inflate overloads build the view tree and end in bind, and callers holding an
 * existing tree call bind directly. bind resolves every button before the private constructor
 * runs, so a constructed instance never holds a null field.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.evlarex.dorretro.R;

/**
 * Bottom sheet offering a major app update.
 * Views are looked up by id under the root of R.layout.bottom_sheet_major_update.
 */
public final class BottomSheetMajorUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnXClose;

  @NonNull
  public final MaterialButton btnUpdateApp;

  @NonNull
  public final MaterialButton btnNotNow;

  /**
   * Private, so instances come only out of bind, after all three lookups have returned non-null
   * views.
   */
  private BottomSheetMajorUpdateBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnXClose, @NonNull MaterialButton btnUpdateApp, @NonNull MaterialButton btnNotNow) {
    this.rootView = rootView;
    this.btnXClose = btnXClose;
    this.btnUpdateApp = btnUpdateApp;
    this.btnNotNow = btnNotNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMajorUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMajorUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view; adding happens on the next lines. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_major_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMajorUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried, so a break leaves it naming the first missing button: if
    // btn_update_app is absent, the error names it and btn_not_now is never looked up.
    missingId: {
      id = R.id.btn_x_close;
      MaterialButton btnXClose = ViewBindings.findChildViewById(rootView, id);
      if (btnXClose == null) {
        break missingId;
      }

      id = R.id.btn_update_app;
      MaterialButton btnUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateApp == null) {
        break missingId;
      }

      id = R.id.btn_not_now;
      MaterialButton btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class fails here
      // with ClassCastException.
      return new BottomSheetMajorUpdateBinding((LinearLayout) rootView, btnXClose, btnUpdateApp, btnNotNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
