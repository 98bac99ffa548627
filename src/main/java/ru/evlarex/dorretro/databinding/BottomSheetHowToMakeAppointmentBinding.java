/*
 * Binds R.layout.bottom_sheet_how_to_make_appointment, a single ComposeView root that bind places
 * in both fields and getRoot returns. Callers may use either inflate overload, or call bind on a
 * view they have already inflated.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

public final class BottomSheetHowToMakeAppointmentBinding implements ViewBinding {
  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  public BottomSheetHowToMakeAppointmentBinding(ComposeView firstComposeView,
      ComposeView secondComposeView) {
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
  }

  @NonNull
  public static BottomSheetHowToMakeAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHowToMakeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned root is the layout's own view.
    // Attaching is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_how_to_make_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHowToMakeAppointmentBinding bind(@NonNull View rootView) {
    // Null input fails here with a message naming rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ComposeView composeView = (ComposeView) rootView;
    // Both arguments are the one cast root, so the fields share a single ComposeView.
    return new BottomSheetHowToMakeAppointmentBinding((ComposeView) rootView, composeView);
  }

  @Override
  public View getRoot() {
    return firstComposeView;
  }
}
