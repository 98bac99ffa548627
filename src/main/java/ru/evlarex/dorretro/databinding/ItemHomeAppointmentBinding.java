/*
 * Gives typed access to an item whose LinearLayout root holds a title TextView and a ComposeView.
 * Both inflate overloads end in bind, which needs both views to be present under the root.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Home section of the closest appointment: the section title above the compose card.
 */
public final class ItemHomeAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  /**
   * A ComposeView that hosts Jetpack Compose content inside this view-based item. The binding only
   * locates it and sets no content on it.
   */
  @NonNull
  public final ComposeView composeView;

  private ItemHomeAppointmentBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups must succeed, in the order title_view and then compose_view. If title_view is
    // absent, compose_view is never searched and the message names title_view.
    missingId: {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ItemHomeAppointmentBinding((LinearLayout) rootView, titleView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
