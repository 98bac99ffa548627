/*
 * Holds the views of the bottom_sheet_medium_in_app layout, found once by id, so callers reach
 * them as typed fields. Both inflate overloads end in bind. bind looks up every required child in
 * turn and builds the binding only when all six are present; otherwise it throws an error naming
 * the first id it could not find.
 */
package ru.dorretro.feature.inapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dorretro.core.ui.view.ProgressButtonView;

import ru.dorretro.feature.inapp.R;

/**
 * Binding for bottom_sheet_medium_in_app: the views its code looks up, by id.
 */
public final class BottomSheetMediumInAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ComposeView composePromocode;

  @NonNull
  public final ProgressButtonView btnAction;

  /**
   * Private, so an instance comes only from bind, after every view has been found.
   */
  private BottomSheetMediumInAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull ImageView img, @NonNull TextView tvTitle, @NonNull TextView tvText, @NonNull ComposeView composePromocode, @NonNull ProgressButtonView btnAction) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.img = img;
    this.tvTitle = tvTitle;
    this.tvText = tvText;
    this.composePromocode = composePromocode;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMediumInAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMediumInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards by hand, so the parent is used
    // only for layout params during inflation.
    View root = inflater.inflate(R.layout.bottom_sheet_medium_in_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMediumInAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a view is missing the break leaves id on that
    // view's id and the error below names it. For example, with btn_close and img found but
    // tv_title absent, the message reports tv_title's resource name.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.compose_promocode;
      ComposeView composePromocode = ViewBindings.findChildViewById(rootView, id);
      if (composePromocode == null) {
        break missingId;
      }

      id = R.id.btn_action;
      ProgressButtonView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the root type this binding expects from the layout.
      return new BottomSheetMediumInAppBinding((LinearLayout) rootView, btnClose, img, tvTitle, tvText, composePromocode, btnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
