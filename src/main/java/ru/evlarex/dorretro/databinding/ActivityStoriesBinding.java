package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.common.view.stories.draggable.DraggableView;

/**
 * Only the first DraggableView is stored, and it is the root.
 */
public final class ActivityStoriesBinding implements ViewBinding {
  public final DraggableView draggableView;

  /**
   * Only draggableView is kept, so getRoot returns the first argument.
   */
  public ActivityStoriesBinding(DraggableView draggableView, DraggableView secondDraggableView,
      ComposeView composeView) {
    this.draggableView = draggableView;
  }

  @Override
  public View getRoot() {
    return draggableView;
  }
}
