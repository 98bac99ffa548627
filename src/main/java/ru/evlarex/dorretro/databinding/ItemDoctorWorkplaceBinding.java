/*
 * A ViewBinding with no fields and no factory methods. Its getRoot always returns null, so no view
 * can be obtained from it.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemDoctorWorkplaceBinding implements ViewBinding {
  @Override
  @Nullable
  public final View getRoot() {
    return null;
  }
}
