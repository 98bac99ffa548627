package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only view is the TextView root, so getRoot gives the text view itself.
 */
public final class ItemInstructionTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemInstructionTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
