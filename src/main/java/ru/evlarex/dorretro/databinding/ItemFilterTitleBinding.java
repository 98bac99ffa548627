/*
 * A ViewBinding with no fields and no factory methods. Its getRoot always returns null, so an
 * instance yields no view.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemFilterTitleBinding implements ViewBinding {
  @Override
  @Nullable
  public final View getRoot() {
    return null;
  }
}
