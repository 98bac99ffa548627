/*
 * Implements ViewBinding with no view fields, and getRoot returns null.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** ViewBinding-обертка для фрагмента избранных клиник. */
public final class FragmentFavoritesClinicsBinding implements ViewBinding {
  @Override
  @Nullable
  public View getRoot() {
    return null;
  }
}
