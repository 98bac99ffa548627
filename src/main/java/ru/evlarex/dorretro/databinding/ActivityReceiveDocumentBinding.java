/*
 * Implements ViewBinding with nothing to hold, and getRoot always answers null.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityReceiveDocumentBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
