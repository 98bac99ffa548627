/*
 * Binds the fragment_examinations layout, whose root is itself the ComposeView, so both fields
 * refer to one object. The one-argument inflate forwards with no parent and no attaching. The
 * three-argument form inflates, attaches if asked and passes the root to bind.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import ru.evlarex.dorretro.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class FragmentExaminationsBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentExaminationsBinding(@NonNull ComposeView rootView,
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
  public static FragmentExaminationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExaminationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, inflate returns the inflated root and still uses parent for layout params.
    View root = inflater.inflate(R.layout.fragment_examinations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExaminationsBinding bind(@NonNull View rootView) {
    // No id lookup is needed; a root of any other type fails this cast with ClassCastException.
    ComposeView composeView = (ComposeView) rootView;
    return new FragmentExaminationsBinding(composeView, composeView);
  }
}
