/*
 * Binds fragment_stations, a layout whose root is a RecyclerView held as both rootView and
 * recyclerView. The two-argument inflate does the inflating and casting. The three-argument form
 * builds on it and attaches the root afterwards. There is no bind method, so a binding comes only
 * from inflating here.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

public final class FragmentStationsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentStationsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Never attaches the root; the three-argument overload handles that, after this has built the
   * binding.
   */
  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_stations, parent, false);
    // A null root would otherwise pass the cast and leave both fields null.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) root;
    return new FragmentStationsBinding((RecyclerView) root, recyclerView);
  }

  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The binding exists before attaching, so addView receives its rootView, which needs a
    // non-null parent when attachToParent is true.
    FragmentStationsBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.rootView);
    }
    return binding;
  }
}
