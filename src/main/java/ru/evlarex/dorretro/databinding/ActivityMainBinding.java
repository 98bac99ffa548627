/*
 * Holds the main screen's content container, VPN informer, timer view and bottom navigation as
 * typed final fields. inflate creates the main layout and passes its root to bind; bind can also
 * take a root inflated elsewhere. Lookups run in field order, and the first absent id ends binding
 * with a NullPointerException naming it. A partially filled instance is never returned.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import ru.dorretro.core.ui.view.TimerBottomSheetView;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.main.ActiveVpnInformerHostView;

/**
 * Main screen: tab content above the bottom navigation, with the response offer timer and the VPN informer.
 * Views are looked up by id under the root of R.layout.activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ActiveVpnInformerHostView vpnInformer;

  @NonNull
  public final TimerBottomSheetView viewTimerHideResponseOffer;

  @NonNull
  public final BottomNavigationView navigationView;

  /**
   * Private; bind calls it only after all four lookups have succeeded.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentContainer, @NonNull ActiveVpnInformerHostView vpnInformer, @NonNull TimerBottomSheetView viewTimerHideResponseOffer, @NonNull BottomNavigationView navigationView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.vpnInformer = vpnInformer;
    this.viewTimerHideResponseOffer = viewTimerHideResponseOffer;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is inflated without container layout params and left unattached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets it supply layout params only. The manual addView
   * call means attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it identifies the view that was not found.
    int id;
    // Example: with content_container present but vpn_informer absent, the block breaks at the
    // second step and the exception names vpn_informer; the timer and navigation lookups are
    // skipped.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.vpn_informer;
      ActiveVpnInformerHostView vpnInformer = ViewBindings.findChildViewById(rootView, id);
      if (vpnInformer == null) {
        break missingId;
      }

      id = R.id.view_timer_hide_response_offer;
      TimerBottomSheetView viewTimerHideResponseOffer = ViewBindings.findChildViewById(rootView, id);
      if (viewTimerHideResponseOffer == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is of another type.
      return new ActivityMainBinding((LinearLayout) rootView, contentContainer, vpnInformer, viewTimerHideResponseOffer, navigationView);
    }
    // Reached only via break; the numeric id becomes a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
