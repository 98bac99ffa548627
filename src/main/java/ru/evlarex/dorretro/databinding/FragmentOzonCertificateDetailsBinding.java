/*
 * Binds the certificate details layout, a single ComposeView that is both rootView and
 * composeView. Only the three-argument inflate exists: it inflates without attaching, adds the
 * root to parent if asked, then calls bind, which casts the root.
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

public final class FragmentOzonCertificateDetailsBinding implements ViewBinding {
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentOzonCertificateDetailsBinding(
      @NonNull ComposeView rootView,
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
  public static FragmentOzonCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_ozon_certificate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOzonCertificateDetailsBinding bind(@NonNull View rootView) {
    // A non-ComposeView root throws ClassCastException; no id lookup is done.
    ComposeView composeView = (ComposeView) rootView;
    return new FragmentOzonCertificateDetailsBinding(composeView, composeView);
  }
}
