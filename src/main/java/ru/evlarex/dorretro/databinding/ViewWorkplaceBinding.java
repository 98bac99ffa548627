/*
 * Gives typed access to the container and the clinic name, address and room texts that the
 * workplace layout merges into a caller's view group. inflate attaches the merged views to the
 * parent and then binds that parent. bind finds all four views with findViewById before checking
 * any of them, and throws one combined error if any is missing.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.R;

/**
 * Binding for view_workplace, merged into the workplace card: clinic name, address and room.
 */
public final class ViewWorkplaceBinding implements ViewBinding {
  /**
   * For this merge layout, rootView is the caller's parent, which may hold other children as well.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout workplaceContainer;

  @NonNull
  public final TextView textClinicName;

  @NonNull
  public final TextView textClinicAddress;

  @NonNull
  public final TextView textRoom;

  private ViewWorkplaceBinding(@NonNull View rootView, @NonNull LinearLayout workplaceContainer,
      @NonNull TextView textClinicName, @NonNull TextView textClinicAddress, @NonNull TextView textRoom) {
    this.rootView = rootView;
    this.workplaceContainer = workplaceContainer;
    this.textClinicName = textClinicName;
    this.textClinicAddress = textClinicAddress;
    this.textRoom = textRoom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to [parent]. */
  @NonNull
  public static ViewWorkplaceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked before inflating because the merged views must attach to parent, and bind then
    // searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_workplace, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWorkplaceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // findViewById also matches rootView itself and searches its whole subtree, returning the
    // first view with each id.
    LinearLayout workplaceContainer = rootView.findViewById(R.id.workplace_container);
    TextView textClinicName = rootView.findViewById(R.id.text_clinic_name);
    TextView textClinicAddress = rootView.findViewById(R.id.text_clinic_address);
    TextView textRoom = rootView.findViewById(R.id.text_room);
    // The single message does not say which of the four ids is absent; all four lookups have
    // already run by this point.
    if (workplaceContainer == null || textClinicName == null || textClinicAddress == null || textRoom == null) {
      throw new NullPointerException("Missing required view in view_workplace");
    }
    return new ViewWorkplaceBinding(rootView, workplaceContainer, textClinicName, textClinicAddress, textRoom);
  }
}
