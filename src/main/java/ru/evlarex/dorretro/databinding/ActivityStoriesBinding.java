/*
 * Either inflate overload leads into bind. bind first requires a ComposeView with id stop_screen
 * below the root and only then casts the root to DraggableView. The resulting binding keeps the
 * root and the stop_screen view, and getRoot returns the root typed as DraggableView.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.common.view.stories.draggable.DraggableView;

/**
 * Binding for activity_stories: the DraggableView root (the screen is dismissed by dragging it)
 * and the ComposeView that shows the stories.
 */
public final class ActivityStoriesBinding implements ViewBinding {
  public final DraggableView draggableView;

  /**
   * Holds the view found under R.id.stop_screen; bind guarantees it is non-null.
   */
  public final ComposeView stopScreen;

  /**
   * The root is the first DraggableView; the second names the same root in the layout.
   */
  public ActivityStoriesBinding(DraggableView draggableView, DraggableView secondDraggableView,
      ComposeView composeView) {
    this.draggableView = draggableView;
    this.stopScreen = composeView;
  }

  @Override
  public DraggableView getRoot() {
    return draggableView;
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. If attachToParent is true, the parent must be non-null for
    // the addView that follows.
    View root = inflater.inflate(R.layout.activity_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoriesBinding bind(@NonNull View rootView) {
    ComposeView stopScreen = ViewBindings.findChildViewById(rootView, R.id.stop_screen);
    if (stopScreen == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.stop_screen)));
    }
    DraggableView root = (DraggableView) rootView;
    // The same root object fills both DraggableView parameters. A root of another type throws
    // ClassCastException at the cast above.
    return new ActivityStoriesBinding(root, root, stopScreen);
  }
}
