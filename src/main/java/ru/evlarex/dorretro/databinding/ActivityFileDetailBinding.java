/*
 * Exposes no views and no inflate or bind, and getRoot returns null every time.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityFileDetailBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
