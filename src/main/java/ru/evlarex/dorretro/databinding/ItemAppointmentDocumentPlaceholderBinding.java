package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Item layout consisting of one TextView, which is both the only bound view and the root returned.
 */
public final class ItemAppointmentDocumentPlaceholderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemAppointmentDocumentPlaceholderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
