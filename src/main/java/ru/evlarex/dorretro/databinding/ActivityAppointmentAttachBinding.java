/*
 * Holds one FrameLayout passed to the constructor and returns it from getRoot. There is no inflate
 * or bind factory, so callers must construct the binding directly.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAppointmentAttachBinding implements ViewBinding {
  public final FrameLayout frameLayout;

  public ActivityAppointmentAttachBinding(FrameLayout frameLayout) {
    this.frameLayout = frameLayout;
  }

  @Override
  public View getRoot() {
    return frameLayout;
  }
}
