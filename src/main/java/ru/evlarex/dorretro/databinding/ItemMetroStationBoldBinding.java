package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a TextView; boldText has the same type and is stored exactly as passed in.
 */
public final class ItemMetroStationBoldBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView boldText;

  public ItemMetroStationBoldBinding(@NonNull TextView rootView, @NonNull TextView boldText) {
    this.rootView = rootView;
    this.boldText = boldText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
