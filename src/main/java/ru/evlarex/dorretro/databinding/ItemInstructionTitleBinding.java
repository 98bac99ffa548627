package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only view is the TextView root used for an instruction title.
 */
public final class ItemInstructionTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemInstructionTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
