/*
 * A ViewBinding with no fields and no factory methods. Its getRoot always returns null, so callers
 * cannot obtain a view from an instance.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemDoctorSearchResultBinding implements ViewBinding {
  @Override
  @Nullable
  public final View getRoot() {
    return null;
  }
}
