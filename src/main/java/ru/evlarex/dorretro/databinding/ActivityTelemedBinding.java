package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Declares nothing to bind, and its getRoot always returns null.
 */
public final class ActivityTelemedBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
