/*
 * Implements ViewBinding with no fields, and getRoot gives null.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** ViewBinding-обертка для фрагмента отображения данных пациента. */
public final class FragmentPatientDetailBinding implements ViewBinding {
  @Override
  @Nullable
  public View getRoot() {
    return null;
  }
}
