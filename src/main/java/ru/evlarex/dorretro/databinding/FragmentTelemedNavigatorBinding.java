/*
 * Binds fragment_telemed_navigator, holding the layout's ComposeView in both fields. Only the
 * three-argument inflate exists. It inflates unattached, adds the root to parent when asked, and
 * passes it to bind.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.R;

public final class FragmentTelemedNavigatorBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentTelemedNavigatorBinding(@NonNull ComposeView rootView,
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
  public static FragmentTelemedNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; false makes inflate return the root itself.
    View root = inflater.inflate(R.layout.fragment_telemed_navigator, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelemedNavigatorBinding bind(@NonNull View rootView) {
    // The layout's root is the ComposeView itself.
    ComposeView composeView = (ComposeView) rootView;
    // A root of another type has already thrown ClassCastException at the cast above.
    return new FragmentTelemedNavigatorBinding(composeView, composeView);
  }
}
