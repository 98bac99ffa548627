package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.home.views.AdvantagesView;

/**
 * A FrameLayout root holding the advantages view; both are set once and never null.
 */
public final class ItemHomeAdvantagesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AdvantagesView advantagesView;

  public ItemHomeAdvantagesBinding(@NonNull FrameLayout rootView,
      @NonNull AdvantagesView advantagesView) {
    this.rootView = rootView;
    this.advantagesView = advantagesView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
