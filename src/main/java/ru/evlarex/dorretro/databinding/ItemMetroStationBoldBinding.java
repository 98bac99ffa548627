package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import ru.evlarex.dorretro.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a TextView; textMetro has the same type and is stored exactly as passed in.
 */
public final class ItemMetroStationBoldBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textMetro;

  public ItemMetroStationBoldBinding(@NonNull TextView rootView, @NonNull TextView textMetro) {
    this.rootView = rootView;
    this.textMetro = textMetro;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root is the text itself, so both fields get the same view.
   */
  @NonNull
  public static ItemMetroStationBoldBinding bind(@NonNull View rootView) {
    return new ItemMetroStationBoldBinding((TextView) rootView, (TextView) rootView);
  }

  @NonNull
  public static ItemMetroStationBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_metro_station_bold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
