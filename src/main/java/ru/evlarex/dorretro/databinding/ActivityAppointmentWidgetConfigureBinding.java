/*
 * Wraps the widget settings layout as typed, non-null references to its app bar, content
 * container, preview and skeleton sub-bindings, transparency slider, dark-theme switch and two
 * buttons. Both inflate overloads create the view tree and pass it to bind. bind is the single
 * place that resolves every id and builds an instance, and callers that already have an inflated
 * tree can call it directly. Once an instance exists, every field points into the tree returned by
 * getRoot.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import ru.evlarex.dorretro.R;

/**
 * Settings screen of the appointment widget.
 * Views are looked up by id under the root of R.layout.activity_appointment_widget_configure.
 */
public final class ActivityAppointmentWidgetConfigureBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to LinearLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Holds the nested binding built over the view with id widget_preview, not that view itself.
   */
  @NonNull
  public final ViewWidgetAppointmentPreviewBinding widgetPreview;

  @NonNull
  public final ViewWidgetAppointmentSkeletonBinding skeleton;

  @NonNull
  public final Slider transparencySlider;

  @NonNull
  public final MaterialSwitch darkThemeSwitch;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final MaterialButton addWidgetButton;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ActivityAppointmentWidgetConfigureBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout contentContainer, @NonNull ViewWidgetAppointmentPreviewBinding widgetPreview, @NonNull ViewWidgetAppointmentSkeletonBinding skeleton, @NonNull Slider transparencySlider, @NonNull MaterialSwitch darkThemeSwitch, @NonNull MaterialButton signInButton, @NonNull MaterialButton addWidgetButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentContainer = contentContainer;
    this.widgetPreview = widgetPreview;
    this.skeleton = skeleton;
    this.transparencySlider = transparencySlider;
    this.darkThemeSwitch = darkThemeSwitch;
    this.signInButton = signInButton;
    this.addWidgetButton = addWidgetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below, so the root is added at most once. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_appointment_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentWidgetConfigureBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a null result breaks out with id naming
    // that view and skips all later lookups. Example: if content_container is absent, the block
    // exits after the second lookup and the exception reports content_container.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.widget_preview;
      View widgetPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreviewView == null) {
        break missingId;
      }
      // The nested layout is bound only after the null check, so
      // ViewWidgetAppointmentPreviewBinding.bind never receives null.
      ViewWidgetAppointmentPreviewBinding widgetPreview = ViewWidgetAppointmentPreviewBinding.bind(widgetPreviewView);

      id = R.id.skeleton;
      View skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }
      ViewWidgetAppointmentSkeletonBinding skeleton = ViewWidgetAppointmentSkeletonBinding.bind(skeletonView);

      id = R.id.transparency_slider;
      Slider transparencySlider = ViewBindings.findChildViewById(rootView, id);
      if (transparencySlider == null) {
        break missingId;
      }

      id = R.id.dark_theme_switch;
      MaterialSwitch darkThemeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (darkThemeSwitch == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.add_widget_button;
      MaterialButton addWidgetButton = ViewBindings.findChildViewById(rootView, id);
      if (addWidgetButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ActivityAppointmentWidgetConfigureBinding((LinearLayout) rootView, appBarLayout, contentContainer, widgetPreview, skeleton, transparencySlider, darkThemeSwitch, signInButton, addWidgetButton);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
