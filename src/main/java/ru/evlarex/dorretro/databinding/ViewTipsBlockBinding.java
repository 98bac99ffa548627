/*
 * Wraps a tips block view together with the RecyclerView and message TextView found inside it.
 * bind checks the list first and then the message, and throws a NullPointerException naming the
 * first id it cannot find. On success the root is cast to TipsBlockView.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

import ru.evlarex.dorretro.presentation.main.home.views.TipsBlockView;

/**
 * Binding for the tips block: the root view, the message text and the list of tips.
 */
public final class ViewTipsBlockBinding implements ViewBinding {
  /**
   * This is the same object that inflate received as parent, since the merged views live directly
   * in it.
   */
  @NonNull
  public final TipsBlockView rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView message;

  public ViewTipsBlockBinding(@NonNull TipsBlockView rootView, @NonNull RecyclerView list,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.list = list;
    this.message = message;
  }

  /**
   * The layout is a merge: its views are added to the given TipsBlockView, which is the root.
   */
  @NonNull
  public static ViewTipsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.view_tips_block, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTipsBlockBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the failing id in id, which the code after the block turns into the error
    // message.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      // A root that is not a TipsBlockView throws ClassCastException here, after both lookups have
      // succeeded.
      return new ViewTipsBlockBinding((TipsBlockView) rootView, list, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
