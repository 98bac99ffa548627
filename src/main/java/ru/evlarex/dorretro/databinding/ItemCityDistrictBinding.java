/*
 * Binding for a one-TextView row that offers only bind, so the caller inflates the layout. bind
 * does no id lookup. Its cast throws ClassCastException when given a view that is not a TextView.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCityDistrictBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textCityDistrict;

  public ItemCityDistrictBinding(@NonNull TextView rootView, @NonNull TextView textCityDistrict) {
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
  public static ItemCityDistrictBinding bind(@NonNull View rootView) {
    return new ItemCityDistrictBinding((TextView) rootView, (TextView) rootView);
  }
}
