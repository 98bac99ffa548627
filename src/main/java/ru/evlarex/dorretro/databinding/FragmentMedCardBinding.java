/*
 * Binds fragment_med_card: a FrameLayout root with a required ComposeView child under the id
 * compose_view. Both inflate overloads reach bind, which looks the child up before casting the
 * root. A missing child raises a NullPointerException naming the id, so a binding is only built
 * when the ComposeView exists.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

public final class FragmentMedCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentMedCardBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the new root while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_med_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedCardBinding bind(@NonNull View rootView) {
    // id is kept in a local so the same value serves the lookup and the error message.
    int id = R.id.compose_view;
    // findChildViewById searches below the root, not the root itself.
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a FrameLayout throws ClassCastException here, after the child was found.
    return new FragmentMedCardBinding((FrameLayout) rootView, composeView);
  }
}
