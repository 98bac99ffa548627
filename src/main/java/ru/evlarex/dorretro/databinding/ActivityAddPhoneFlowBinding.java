/*
 * Implements ViewBinding with no fields or factories, and getRoot always returns null.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityAddPhoneFlowBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
