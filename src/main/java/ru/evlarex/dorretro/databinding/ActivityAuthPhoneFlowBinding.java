/*
 * Carries no fields and no factories, and every getRoot call returns null.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityAuthPhoneFlowBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
