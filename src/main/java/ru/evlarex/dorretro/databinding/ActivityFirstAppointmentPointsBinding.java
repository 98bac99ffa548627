/*
 * Binds the first appointment points layout: an app bar, an info image and a recycler list, under
 * a LinearLayout root. Both inflate methods end in bind, which checks the three ids in order. It
 * either returns a binding holding all three or throws a NullPointerException naming the first one
 * not found.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.evlarex.dorretro.R;

public final class ActivityFirstAppointmentPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutId;

  @NonNull
  public final ImageView infoImageViewId;

  @NonNull
  public final RecyclerView appointmentsRecyclerViewId;

  /**
   * Private; instances come only from bind, directly or through inflate.
   */
  private ActivityFirstAppointmentPointsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayoutId,
      @NonNull ImageView infoImageViewId,
      @NonNull RecyclerView appointmentsRecyclerViewId) {
    this.rootView = rootView;
    this.appBarLayoutId = appBarLayoutId;
    this.infoImageViewId = infoImageViewId;
    this.appointmentsRecyclerViewId = appointmentsRecyclerViewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstAppointmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent with attachToRoot false so the root receives layout params without
   * being attached; addView then attaches it only on request, which requires parent to be
   * non-null.
   */
  @NonNull
  public static ActivityFirstAppointmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_first_appointment_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstAppointmentPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if the app bar is found but info_image_view_id is absent, id still holds that id at
    // the break, so the message names it, and the recycler lookup is never made.
    missingId: {
      id = R.id.app_bar_layout_id;
      AppBarLayout appBarLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutId == null) {
        break missingId;
      }

      id = R.id.info_image_view_id;
      ImageView infoImageViewId = ViewBindings.findChildViewById(rootView, id);
      if (infoImageViewId == null) {
        break missingId;
      }

      id = R.id.appointments_recycler_view_id;
      RecyclerView appointmentsRecyclerViewId = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsRecyclerViewId == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new ActivityFirstAppointmentPointsBinding((LinearLayout) rootView, appBarLayoutId, infoImageViewId, appointmentsRecyclerViewId);
    }
    // getResourceName maps the remembered numeric id to a name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
