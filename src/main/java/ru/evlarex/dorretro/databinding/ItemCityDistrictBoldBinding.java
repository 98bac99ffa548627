package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root and boldDistrictText are the same TextView, so styling one styles the other.
 */
public final class ItemCityDistrictBoldBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView boldDistrictText;

  public ItemCityDistrictBoldBinding(@NonNull TextView rootView,
      @NonNull TextView boldDistrictText) {
    this.rootView = rootView;
    this.boldDistrictText = boldDistrictText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
