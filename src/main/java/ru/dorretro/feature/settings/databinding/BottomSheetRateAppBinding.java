/*
 * Gives typed access to the rate-app sheet's views. inflate turns the layout into a view tree and
 * passes its root to bind, which finds the close icon and the two buttons by id and keeps them in
 * final fields. A view inflated elsewhere can also be passed to bind directly, so both paths go
 * through the same lookups and checks.
 */
package ru.dorretro.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dorretro.feature.settings.R;

/**
 * View binding of R.layout.bottom_sheet_rate_app.
 */
public final class BottomSheetRateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialButton btnLike;

  @NonNull
  public final MaterialButton btnDislike;

  /**
   * Private: instances come only from bind, after every child lookup has succeeded.
   */
  private BottomSheetRateAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull MaterialButton btnLike, @NonNull MaterialButton btnDislike) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.btnLike = btnLike;
    this.btnDislike = btnDislike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and it is added to parent just below only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.bottom_sheet_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRateAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.btn_like;
      MaterialButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_dislike;
      MaterialButton btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must be one.
      return new BottomSheetRateAppBinding((LinearLayout) rootView, ivClose, btnLike, btnDislike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
