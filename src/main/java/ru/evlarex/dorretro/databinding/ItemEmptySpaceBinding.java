package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a bare Space with no children; it only takes up room in the list.
 */
public final class ItemEmptySpaceBinding implements ViewBinding {
  @NonNull
  public final Space rootView;

  public ItemEmptySpaceBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
