/*
 * Carries no fields and no inflate or bind, so getRoot returns null every time.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentAppointmentReserveSlotErrorBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
