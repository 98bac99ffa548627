/*
 * Binds fragment_telemed_conclusion, whose single ComposeView serves as both rootView and
 * composeView. The short inflate forwards with no parent and false. The long one inflates,
 * attaches if asked, then calls bind, which rejects null and casts the root.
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

public final class FragmentTelemedConclusionBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentTelemedConclusionBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentTelemedConclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelemedConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root and uses parent only for layout params.
    View root = inflater.inflate(R.layout.fragment_telemed_conclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelemedConclusionBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged, so this check is what throws for it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ComposeView composeView = (ComposeView) rootView;
    // Both casts hit one object; a non-ComposeView root throws ClassCastException here.
    return new FragmentTelemedConclusionBinding((ComposeView) rootView, composeView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
