/*
 * Binds fragment_receive_conclusions_by_email, a single ComposeView that is both root and content.
 * Either inflate overload leads to bind; the short one passes no parent and no attaching. bind
 * rejects null explicitly, then casts the root into both fields.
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

public final class FragmentReceiveConclusionsByEmailBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentReceiveConclusionsByEmailBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentReceiveConclusionsByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveConclusionsByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the new root; when attachToParent is true, parent has to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_receive_conclusions_by_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveConclusionsByEmailBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a null root from producing a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ComposeView composeView = (ComposeView) rootView;
    // The second cast repeats the first, so both fields end up as one object.
    return new FragmentReceiveConclusionsByEmailBinding((ComposeView) rootView, composeView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
