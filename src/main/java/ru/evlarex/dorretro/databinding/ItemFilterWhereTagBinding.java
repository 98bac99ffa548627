/*
 * Binding for a layout whose root is a Chip, so rootView and tagChip are the same object. inflate
 * loads the layout with the parent's layout params, attaches it on request, and passes the chip to
 * bind. bind only casts.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class ItemFilterWhereTagBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  @NonNull
  public final Chip tagChip;

  public ItemFilterWhereTagBinding(@NonNull Chip rootView, @NonNull Chip tagChip) {
    this.rootView = rootView;
    this.tagChip = tagChip;
  }

  /** Inflates item_filter_where_tag.xml, whose root is the chip. */
  @NonNull
  public static ItemFilterWhereTagBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ru.evlarex.dorretro.R.layout.item_filter_where_tag, parent, false);
    // parent is not annotated, but it must be non-null when attachToParent is true, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterWhereTagBinding bind(@NonNull View rootView) {
    // Throws ClassCastException unless the root is a Chip.
    Chip chip = (Chip) rootView;
    return new ItemFilterWhereTagBinding(chip, chip);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
