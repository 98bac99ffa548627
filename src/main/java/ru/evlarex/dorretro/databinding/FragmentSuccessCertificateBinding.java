/*
 * Binds fragment_success_certificate, whose FrameLayout root holds a LinearLayout and a
 * MaterialButton. bind looks up layout, then button, and throws naming the first one not found.
 * inflate builds the tree and passes its root to bind.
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
import com.google.android.material.button.MaterialButton;

import ru.evlarex.dorretro.R;

/**
 * Binding for fragment_success_certificate: the views its code looks up, by id.
 */
public final class FragmentSuccessCertificateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialButton button;

  private FragmentSuccessCertificateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layout, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.layout = layout;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is this layout's own root when bind receives it.
    View root = inflater.inflate(R.layout.fragment_success_certificate, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessCertificateBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups; if layout is absent, button is never searched for and id stays
    // R.id.layout.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Both views were found. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new FragmentSuccessCertificateBinding((FrameLayout) rootView, layout, button);
    }
    // Reports the failed id by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
