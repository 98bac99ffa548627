/*
 * Binds an existing LinearLayout root that holds an ImageView station_icon and a TextView
 * station_name; there is no inflate. bind looks up the two children in order and throws on the
 * first one that is missing.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

public final class ItemMetroStationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final TextView textMetro;

  public ItemMetroStationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDot,
      @NonNull TextView textMetro) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.textMetro = textMetro;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetroStationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A labelled block lets each failed lookup break out to a single throw.
    missingId: {
      id = R.id.station_icon;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      // Example: if station_icon is found but station_name is absent, id is left at station_name,
      // so the message names station_name.
      id = R.id.station_name;
      TextView textMetro = ViewBindings.findChildViewById(rootView, id);
      if (textMetro == null) {
        break missingId;
      }

      // The root cast runs only after both children are found.
      return new ItemMetroStationBinding((LinearLayout) rootView, imgDot, textMetro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
