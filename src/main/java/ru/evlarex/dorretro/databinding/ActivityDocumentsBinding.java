/*
 * Holds no views and offers no factories, and getRoot always returns null.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityDocumentsBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
