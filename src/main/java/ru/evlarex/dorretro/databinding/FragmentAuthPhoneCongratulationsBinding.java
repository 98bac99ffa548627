/*
 * Binds the two views of the fragment_auth_phone_congratulations layout, a LinearLayout and a
 * MaterialButton under a ConstraintLayout root. inflate builds the tree and bind checks layout
 * first and then button, throwing a NullPointerException that names the first id not found.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.evlarex.dorretro.R;

/**
 * Greeting after a first phone sign-in.
 * Views are looked up by id under the root of R.layout.fragment_auth_phone_congratulations.
 */
public final class FragmentAuthPhoneCongratulationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialButton button;

  private FragmentAuthPhoneCongratulationsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layout, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.layout = layout;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthPhoneCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the root is created without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthPhoneCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth_phone_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthPhoneCongratulationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because layout is checked first, a layout missing both views reports layout in the error.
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

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after both
      // lookups have succeeded.
      return new FragmentAuthPhoneCongratulationsBinding((ConstraintLayout) rootView, layout, button);
    }
    // id holds the id of the lookup that failed, so the message names that view and not the other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
