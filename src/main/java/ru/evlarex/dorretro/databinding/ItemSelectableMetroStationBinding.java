/*
 * Wraps one item_selectable_metro_station row, a LinearLayout with a dot image, a station name, a
 * total text and a check box. inflate builds the row without attaching it, adds it to parent only
 * on request, and hands it to bind. bind resolves the four children by id in that order. bind
 * either returns a binding built by the private constructor or throws a NullPointerException
 * naming the first id it could not find.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Binding for item_selectable_metro_station: a metro station row of the where filter: line dot, station name, total, check box.
 */
public final class ItemSelectableMetroStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The dot image, found first; it is the only ImageView in the row.
   */
  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final TextView textMetro;

  @NonNull
  public final TextView textTotal;

  /**
   * Looked up under R.id.checkbox, not R.id.check_box as in the district row.
   */
  @NonNull
  public final CheckBox checkbox;

  private ItemSelectableMetroStationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDot, @NonNull TextView textMetro, @NonNull TextView textTotal, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.textMetro = textMetro;
    this.textTotal = textTotal;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectableMetroStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false during inflation, so parent contributes only layout parameters; the
   * explicit addView needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemSelectableMetroStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selectable_metro_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectableMetroStationBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id still holding the failed id, skipping the
    // return; the checks stop at the first miss.
    missingId: {
      id = R.id.img_dot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.text_metro;
      TextView textMetro = ViewBindings.findChildViewById(rootView, id);
      if (textMetro == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of the wrong type throws
      // ClassCastException here.
      return new ItemSelectableMetroStationBinding((LinearLayout) rootView, imgDot, textMetro, textTotal, checkbox);
    }
    // For example, a row without the total text leaves id at R.id.text_total, and the message ends
    // in id/text_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
