/*
 * No views are held and no factories exist, and getRoot returns null every time.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityPromotionsBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
