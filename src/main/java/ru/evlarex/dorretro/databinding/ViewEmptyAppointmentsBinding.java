/*
 * Attaches the empty-appointments layout's image and text to a host view group and keeps
 * references to both. inflate adds the children to parent and calls bind on parent. bind looks up
 * img and then text, and throws naming the first one absent.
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
 * Binding of view_empty_appointments.xml: the image and the text of the empty appointments state, merged into EmptyAppointmentsView.
 */
public final class ViewEmptyAppointmentsBinding implements ViewBinding {
  @NonNull private final View rootView;

  /**
   * A view found through the generic lookup that is not an ImageView fails with a
   * ClassCastException on assignment.
   */
  @NonNull public final ImageView img;
  @NonNull public final TextView text;

  private ViewEmptyAppointmentsBinding(@NonNull View rootView, @NonNull ImageView img, @NonNull TextView text) {
    this.rootView = rootView;
    this.img = img;
    this.text = text;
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
  public static ViewEmptyAppointmentsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent receives the children and is also what bind searches.
    inflater.inflate(R.layout.view_empty_appointments, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEmptyAppointmentsBinding bind(@NonNull View rootView) {
    int id;
    // If img is absent, text is never looked up, and the error names img.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewEmptyAppointmentsBinding(rootView, img, text);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
