/*
 * Gives the offer-to-add-phone screen typed fields for its top spacer and two buttons under a
 * LinearLayout root. inflate inflates R.layout.fragment_offer_add_phone detached, adds it to
 * parent when asked, and passes it to bind. bind looks up top_space, btn_phone_back and
 * btn_add_phone in that order and throws with the first missing id's name.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.evlarex.dorretro.R;

/**
 * Offer to add a phone after an e-mail sign-in.
 * Views are looked up by id under the root of R.layout.fragment_offer_add_phone.
 */
public final class FragmentOfferAddPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so any view type under top_space satisfies the lookup.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final MaterialButton btnPhoneBack;

  @NonNull
  public final MaterialButton btnAddPhone;

  private FragmentOfferAddPhoneBinding(@NonNull LinearLayout rootView, @NonNull View topSpace, @NonNull MaterialButton btnPhoneBack, @NonNull MaterialButton btnAddPhone) {
    this.rootView = rootView;
    this.topSpace = topSpace;
    this.btnPhoneBack = btnPhoneBack;
    this.btnAddPhone = btnAddPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferAddPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout's own root; with attachToParent true it is
    // added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_offer_add_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferAddPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.btn_phone_back;
      MaterialButton btnPhoneBack = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneBack == null) {
        break missingId;
      }

      id = R.id.btn_add_phone;
      MaterialButton btnAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhone == null) {
        break missingId;
      }

      return new FragmentOfferAddPhoneBinding((LinearLayout) rootView, topSpace, btnPhoneBack, btnAddPhone);
    }
    // id is the last id tried, e.g. R.id.btn_phone_back when top_space was found but that button
    // was not; getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
