/*
 * Wraps the clinic cluster marker layout, whose FrameLayout root holds one required TextView with
 * id count_text. inflate builds the tree and passes its root to bind. bind finds the text view or
 * throws NullPointerException naming the missing id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Binding for view_map_group_marker_clinic: a cluster of clinic markers on the search map: the number of places it groups.
 */
public final class ViewMapGroupMarkerClinicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countText;

  private ViewMapGroupMarkerClinicBinding(@NonNull FrameLayout rootView, @NonNull TextView countText) {
    this.rootView = rootView;
    this.countText = countText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapGroupMarkerClinicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapGroupMarkerClinicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; addView below does the attaching, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.view_map_group_marker_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapGroupMarkerClinicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; another root type throws
      // ClassCastException.
      return new ViewMapGroupMarkerClinicBinding((FrameLayout) rootView, countText);
    }
    // count_text is the only id checked, so id always names it when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
