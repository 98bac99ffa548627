/*
 * Binds the fragment_dorretro_plus layout: a FrameLayout root with one required ComposeView found
 * below it by id. Both inflate forms end in bind, and bind can also take a root that is already
 * inflated. bind checks the child first and only then builds the binding, so a binding never holds
 * a missing ComposeView.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class FragmentDorretroPlusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentDorretroPlusBinding(@NonNull FrameLayout rootView,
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
  public static FragmentDorretroPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDorretroPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false makes
    // inflate return the new root; attaching is then done by hand if asked.
    View root = inflater.inflate(R.layout.fragment_dorretro_plus, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDorretroPlusBinding bind(@NonNull View rootView) {
    ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.compose_view);
    // A missing child stops binding here, and the message gives the id's full resource name.
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.compose_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentDorretroPlusBinding((FrameLayout) rootView, composeView);
  }
}
