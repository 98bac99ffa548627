/*
 * Implements ViewBinding with no views or factories, and getRoot always returns null.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentAppointmentAttachStartBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
