/*
 * A ViewBinding with no fields and no factory methods. getRoot always returns null here, so no
 * view is reachable through it.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemDistanceBoldBinding implements ViewBinding {
  @Override
  @Nullable
  public final View getRoot() {
    return null;
  }
}
