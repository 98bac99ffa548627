/*
 * Builds typed access to the two placeholder blocks of the widget skeleton layout, under its own
 * LinearLayout root. inflate creates that root, optionally adds it to a parent, and passes it to
 * bind. bind requires both placeholders and throws, naming the first one it cannot find.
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
import ru.evlarex.dorretro.R;

/**
 * Placeholder shown while the widget preview loads.
 * Views are looked up by id under the root of R.layout.view_widget_appointment_skeleton.
 */
public final class ViewWidgetAppointmentSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The placeholders are typed as plain View, so bind accepts any view class carrying these ids.
   */
  @NonNull
  public final View skeletonTitle;

  @NonNull
  public final View skeletonDetails;

  private ViewWidgetAppointmentSkeletonBinding(@NonNull LinearLayout rootView, @NonNull View skeletonTitle, @NonNull View skeletonDetails) {
    this.rootView = rootView;
    this.skeletonTitle = skeletonTitle;
    this.skeletonDetails = skeletonDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetAppointmentSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the returned root to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetAppointmentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the new root is returned; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_widget_appointment_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetAppointmentSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // If skeleton_title is missing, the block breaks before skeleton_details is searched, and the
    // message names skeleton_title.
    missingId: {
      id = R.id.skeleton_title;
      View skeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTitle == null) {
        break missingId;
      }

      id = R.id.skeleton_details;
      View skeletonDetails = ViewBindings.findChildViewById(rootView, id);
      if (skeletonDetails == null) {
        break missingId;
      }

      // The cast requires the layout's LinearLayout root; any other view type throws
      // ClassCastException.
      return new ViewWidgetAppointmentSkeletonBinding((LinearLayout) rootView, skeletonTitle, skeletonDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
