/*
 * Wraps item_route_distance_bold, a layout whose root is a single TextView, so the binding holds
 * only that root. inflate inflates it without attaching and hands it to bind, which casts it and
 * does no id lookup.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.R;

/**
 * Binding of item_route_distance_bold.xml: one row of the route distance list, a single TextView (bold text).
 */
public final class ItemRouteDistanceBoldBinding implements ViewBinding {
  @NonNull private final TextView rootView;


  private ItemRouteDistanceBoldBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back unattached and without parent-derived
   * layout parameters.
   */
  @NonNull
  public static ItemRouteDistanceBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteDistanceBoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_route_distance_bold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteDistanceBoldBinding bind(@NonNull View rootView) {
    // The cast is the only check; any root type other than TextView throws ClassCastException.
    return new ItemRouteDistanceBoldBinding((TextView) rootView);
  }
}
