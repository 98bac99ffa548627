package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that keeps only the RecyclerView root.
 */
public final class ItemPromotionsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * The recyclerView argument is accepted but not stored, so no field exposes it.
   */
  public ItemPromotionsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
