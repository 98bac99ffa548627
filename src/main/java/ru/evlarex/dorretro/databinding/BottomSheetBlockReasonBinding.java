package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no views or factories, and every call to getRoot yields null.
 */
public final class BottomSheetBlockReasonBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
