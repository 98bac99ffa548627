package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A ViewBinding without fields or factory methods, whose getRoot returns null on every call.
 */
public final class ActivityTelemedAttachmentDetailBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
