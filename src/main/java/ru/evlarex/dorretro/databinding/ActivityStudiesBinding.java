package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Has no views and no factories, and getRoot always returns null.
 */
public final class ActivityStudiesBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
