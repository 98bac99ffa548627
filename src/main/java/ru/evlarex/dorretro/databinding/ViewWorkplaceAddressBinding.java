/*
 * Gives typed access to the address text and map icon that the workplace address layout merges
 * into a caller's view group. inflate attaches the merged views to the parent and binds that
 * parent. bind resolves both ids below it and throws, naming the first one missing.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Binding of view_workplace_address.xml: a workplace's address with a show-on-map icon, inflated into WorkplaceAddressView.
 */
public final class ViewWorkplaceAddressBinding implements ViewBinding {
  /**
   * Holds the caller's parent, not a view this binding created; getRoot returns that group.
   */
  @NonNull private final View rootView;

  @NonNull public final TextView textAddress;
  @NonNull public final ImageView imgShowOnMap;

  private ViewWorkplaceAddressBinding(@NonNull View rootView, @NonNull TextView textAddress, @NonNull ImageView imgShowOnMap) {
    this.rootView = rootView;
    this.textAddress = textAddress;
    this.imgShowOnMap = imgShowOnMap;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: it is always inflated into parent.
   */
  @NonNull
  public static ViewWorkplaceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, which a merge layout cannot do without.
    inflater.inflate(R.layout.view_workplace_address, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWorkplaceAddressBinding bind(@NonNull View rootView) {
    int id;
    // The address is checked first, so if both views are missing, the message names text_address.
    missingId: {
      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.img_show_on_map;
      ImageView imgShowOnMap = ViewBindings.findChildViewById(rootView, id);
      if (imgShowOnMap == null) {
        break missingId;
      }

      return new ViewWorkplaceAddressBinding(rootView, textAddress, imgShowOnMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
