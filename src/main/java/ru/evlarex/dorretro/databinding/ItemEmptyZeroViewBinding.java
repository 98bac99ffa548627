/*
 * Binding that holds a single root view of any type. inflate loads the layout, attaches it on
 * request, and wraps the root through bind. The one-argument inflate uses no parent and never
 * attaches.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import ru.evlarex.dorretro.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemEmptyZeroViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemEmptyZeroViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyZeroViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyZeroViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_zero_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyZeroViewBinding bind(@NonNull View rootView) {
    // Does no cast and no lookup, so any view is accepted, including a null one.
    return new ItemEmptyZeroViewBinding(rootView);
  }
}
