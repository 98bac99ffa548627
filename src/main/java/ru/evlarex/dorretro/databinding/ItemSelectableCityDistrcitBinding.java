/*
 * Wraps one row of item_selectable_city_distrcit, a LinearLayout holding a name text, a total text
 * and a check box. inflate inflates without attaching, optionally adds the root to parent, and
 * passes it to bind. bind finds the three children by id, in name, total, check box order, and
 * returns a binding through the private constructor. A child that cannot be found ends bind with a
 * NullPointerException naming its resource id, so a returned binding never holds a null view.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Binding for item_selectable_city_distrcit: a city district row of the where filter: name, total, check box.
 */
public final class ItemSelectableCityDistrcitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTotal;

  /**
   * Found under R.id.check_box; the metro station row uses R.id.checkbox instead, so the two ids
   * are not interchangeable.
   */
  @NonNull
  public final CheckBox checkBox;

  private ItemSelectableCityDistrcitBinding(@NonNull LinearLayout rootView, @NonNull TextView textName, @NonNull TextView textTotal, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.textName = textName;
    this.textTotal = textTotal;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectableCityDistrcitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null, but attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ItemSelectableCityDistrcitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selectable_city_distrcit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectableCityDistrcitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast runs after the lookups, so a wrong root type shows up as ClassCastException only
      // when every child was found.
      return new ItemSelectableCityDistrcitBinding((LinearLayout) rootView, textName, textTotal, checkBox);
    }
    // For example, a tree lacking text_total leaves id at R.id.text_total, so the message ends in
    // id/text_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
