/*
 * A view binding that keeps no views at all; getRoot always returns null.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewQuizTrueFalseDarkVariantBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
