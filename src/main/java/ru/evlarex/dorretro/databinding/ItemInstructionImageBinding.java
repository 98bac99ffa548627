package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only view is the ImageView root, so getRoot gives the image itself.
 */
public final class ItemInstructionImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ItemInstructionImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
