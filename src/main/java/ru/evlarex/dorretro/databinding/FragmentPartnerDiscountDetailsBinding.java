/*
 * Implements ViewBinding without view fields; getRoot returns null.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentPartnerDiscountDetailsBinding implements ViewBinding {
  @Nullable
  @Override
  public View getRoot() {
    return null;
  }
}
