package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is itself the district text, so both fields hold the same TextView.
 */
public final class ItemCityDistrictBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView districtText;

  public ItemCityDistrictBinding(@NonNull TextView rootView, @NonNull TextView districtText) {
    this.rootView = rootView;
    this.districtText = districtText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
