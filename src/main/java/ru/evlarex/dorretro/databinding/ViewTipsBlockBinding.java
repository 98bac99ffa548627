package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.home.views.TipsBlockView;

/**
 * Binding for the tips block, which keeps the root view and the message text. The RecyclerView
 * argument is not stored.
 */
public final class ViewTipsBlockBinding implements ViewBinding {
  @NonNull
  public final TipsBlockView rootView;

  @NonNull
  public final TextView message;

  public ViewTipsBlockBinding(@NonNull TipsBlockView rootView, @NonNull RecyclerView list,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
