package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.R;

/**
 * Binding of view_phone_button.xml, merged into PhoneButton, which sets its own padding and reads no child views.
 */
public final class ViewPhoneButtonBinding implements ViewBinding {
  @NonNull private final View rootView;


  private ViewPhoneButtonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: it is always inflated into parent.
   */
  @NonNull
  public static ViewPhoneButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.view_phone_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPhoneButtonBinding bind(@NonNull View rootView) {
    return new ViewPhoneButtonBinding(rootView);
  }
}
