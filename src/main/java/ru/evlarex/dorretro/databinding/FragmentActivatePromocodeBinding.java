/*
 * Binds the promo-code activation screen: an app bar, a content column, a text input with its
 * wrapper, a top-up button and a close icon under a LinearLayout root. inflate builds the tree and
 * calls bind, which resolves six ids in order and then the constructor. The root is handed to the
 * constructor twice, once as rootView and once as rootLayout, so both fields point at the same
 * LinearLayout.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.evlarex.dorretro.R;

/**
 * Binding for fragment_activate_promocode.xml: a LinearLayout root with appBarLayout, layoutContent, inputPromocode, editPromotionalCode, btnTopUp, btnCheckboxClose.
 */
public final class FragmentActivatePromocodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the cast root for both; it is never
   * located by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextInputLayout inputPromocode;

  @NonNull
  public final TextInputEditText editPromotionalCode;

  @NonNull
  public final MaterialButton btnTopUp;

  @NonNull
  public final ImageView btnCheckboxClose;

  /**
   * Private, and takes rootView and rootLayout separately even though bind supplies the same view
   * for both.
   */
  private FragmentActivatePromocodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout layoutContent, @NonNull TextInputLayout inputPromocode, @NonNull TextInputEditText editPromotionalCode, @NonNull MaterialButton btnTopUp, @NonNull ImageView btnCheckboxClose) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.layoutContent = layoutContent;
    this.inputPromocode = inputPromocode;
    this.editPromotionalCode = editPromotionalCode;
    this.btnTopUp = btnTopUp;
    this.btnCheckboxClose = btnCheckboxClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivatePromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivatePromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; the optional addView below attaches it and
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activate_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up by id; the first one missing aborts with an error naming it.
   */
  @NonNull
  public static FragmentActivatePromocodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootLayout is not in this chain: findChildViewById searches only beneath the root's
      // children, so the root's own id could not be found this way and the root is reused instead.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.input_promocode;
      TextInputLayout inputPromocode = ViewBindings.findChildViewById(rootView, id);
      if (inputPromocode == null) {
        break missingId;
      }

      // The field is checked after its wrapper input_promocode; losing only the field reports
      // edit_promotional_code.
      id = R.id.edit_promotional_code;
      TextInputEditText editPromotionalCode = ViewBindings.findChildViewById(rootView, id);
      if (editPromotionalCode == null) {
        break missingId;
      }

      id = R.id.btn_top_up;
      MaterialButton btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.btn_checkbox_close;
      // Typed as ImageView, so a plain image under this id serves as the close control.
      ImageView btnCheckboxClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckboxClose == null) {
        break missingId;
      }

      // The root is cast twice to LinearLayout; a layout whose top element is another class fails
      // here with ClassCastException.
      return new FragmentActivatePromocodeBinding((LinearLayout) rootView, (LinearLayout) rootView, appBarLayout, layoutContent, inputPromocode, editPromotionalCode, btnTopUp, btnCheckboxClose);
    }
    // Reached only through a break, with id naming the first absent view, e.g. btn_top_up when
    // that button and btn_checkbox_close are both missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
