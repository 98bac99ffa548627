/*
 * Implements ViewBinding with no fields or factories; getRoot returns null.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemPatientFormSaveButtonBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
