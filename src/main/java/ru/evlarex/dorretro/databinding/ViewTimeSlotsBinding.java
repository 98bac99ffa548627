/*
 * Gives typed access to the slot list and title that R.layout.view_time_slots merges into a
 * caller's view group. inflate adds those views to the parent and then binds that parent. bind
 * alone resolves both ids under an existing view and throws if either is absent.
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

/**
 * Binding of R.layout.view_time_slots, a merge layout: its views are added to the given parent,
 * which is the root.
 */
public final class ViewTimeSlotsBinding implements ViewBinding {
  /**
   * For this merge layout rootView is the caller's parent, so getRoot returns a group that may
   * also hold children other than these two.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerSlots;

  @NonNull
  public final TextView textTitle;

  private ViewTimeSlotsBinding(@NonNull View rootView, @NonNull RecyclerView recyclerSlots,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.recyclerSlots = recyclerSlots;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate below attaches the merged views to parent, and a merge layout
    // cannot be inflated without a parent to receive them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_time_slots, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTimeSlotsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so the exception names
    // the first missing view in lookup order: here the list is checked before the title.
    missingId: {
      id = R.id.recycler_slots;
      RecyclerView recyclerSlots = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSlots == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewTimeSlotsBinding(rootView, recyclerSlots, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
