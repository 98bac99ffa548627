/*
 * Binds R.layout.fragment_choose_connection_time, whose root is a single ComposeView used as the
 * root and stored in both public fields. inflate(inflater) forwards a null parent and false to the
 * full overload. That overload inflates, optionally attaches, then calls bind.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import ru.evlarex.dorretro.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class FragmentChooseConnectionTimeBinding implements ViewBinding {
  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  public FragmentChooseConnectionTimeBinding(ComposeView firstComposeView,
      ComposeView secondComposeView) {
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
  }

  @Override
  public View getRoot() {
    return firstComposeView;
  }

  @NonNull
  public static FragmentChooseConnectionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseConnectionTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_connection_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseConnectionTimeBinding bind(@NonNull View rootView) {
    // No lookup by id happens here; the cast root is the whole binding. So firstComposeView and
    // secondComposeView are identical, and a null root yields null fields.
    ComposeView composeView = (ComposeView) rootView;
    return new FragmentChooseConnectionTimeBinding(composeView, composeView);
  }
}
