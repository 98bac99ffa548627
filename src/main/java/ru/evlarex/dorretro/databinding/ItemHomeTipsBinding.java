/*
 * Binds an existing view whose root is a TipsBlockView. There is no inflate, so the view must
 * already exist when bind is called; bind stores it as both rootView and tipsBlock.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.home.views.TipsBlockView;

public final class ItemHomeTipsBinding implements ViewBinding {
  @NonNull
  public final TipsBlockView rootView;

  @NonNull
  public final TipsBlockView tipsBlock;

  public ItemHomeTipsBinding(@NonNull TipsBlockView rootView,
      @NonNull TipsBlockView tipsBlock) {
    this.rootView = rootView;
    this.tipsBlock = tipsBlock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The tips block is the layout's root, so it stands for both fields.
   */
  @NonNull
  public static ItemHomeTipsBinding bind(@NonNull View rootView) {
    // A root of another type throws ClassCastException here.
    TipsBlockView tipsBlock = (TipsBlockView) rootView;
    return new ItemHomeTipsBinding(tipsBlock, tipsBlock);
  }
}
