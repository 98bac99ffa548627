package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a plain View with no children, used only for its size.
 */
public final class ItemEmptyZeroViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemEmptyZeroViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
