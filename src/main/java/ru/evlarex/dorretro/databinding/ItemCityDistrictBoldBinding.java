package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root and textCityDistrict are the same TextView, so styling one styles the other.
 */
public final class ItemCityDistrictBoldBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textCityDistrict;

  public ItemCityDistrictBoldBinding(@NonNull TextView rootView,
      @NonNull TextView textCityDistrict) {
    this.rootView = rootView;
    this.textCityDistrict = textCityDistrict;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root is the text itself, so both fields get the same view.
   */
  @NonNull
  public static ItemCityDistrictBoldBinding bind(@NonNull View rootView) {
    return new ItemCityDistrictBoldBinding((TextView) rootView, (TextView) rootView);
  }
}
