/*
 * Binds the new-user form layout to typed fields: the back button, the name, e-mail and city
 * inputs with their layouts, the e-mail points note and the save button. Callers get a binding
 * from inflate or from bind on an already inflated view. Both paths end in bind, which resolves
 * ten child ids in a fixed order and either builds the binding with all of them or throws for the
 * first absent one. The instance only hands out the views and keeps no other state.
 */
package ru.dorretro.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.dorretro.feature.settings.R;
import ru.dorretro.feature.settings.userinfo.views.RequireEmailCheckView;

/**
 * View binding of R.layout.fragment_new_user_info.
 */
public final class FragmentNewUserInfoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButtonView;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final MaterialAutoCompleteTextView etCity;

  @NonNull
  public final RequireEmailCheckView requireEmailCheck;

  @NonNull
  public final FrameLayout saveContainer;

  @NonNull
  public final MaterialButton saveButtonView;

  /**
   * Private: only bind calls it, after every child was found, which is what makes the NonNull
   * fields hold.
   */
  private FragmentNewUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButtonView, @NonNull TextInputLayout firstNameInputLayout, @NonNull TextInputEditText editName, @NonNull TextInputLayout lastNameInputLayout, @NonNull TextInputEditText editEmail, @NonNull TextInputLayout cityInputLayout, @NonNull MaterialAutoCompleteTextView etCity, @NonNull RequireEmailCheckView requireEmailCheck, @NonNull FrameLayout saveContainer, @NonNull MaterialButton saveButtonView) {
    this.rootView = rootView;
    this.backButtonView = backButtonView;
    this.firstNameInputLayout = firstNameInputLayout;
    this.editName = editName;
    this.lastNameInputLayout = lastNameInputLayout;
    this.editEmail = editEmail;
    this.cityInputLayout = cityInputLayout;
    this.etCity = etCity;
    this.requireEmailCheck = requireEmailCheck;
    this.saveContainer = saveContainer;
    this.saveButtonView = saveButtonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating rather than passed to LayoutInflater, because that
    // call with true returns the parent, not the form's root; parent still sets the layout params.
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_new_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of the block names the missing view: with
    // no et_city child, the lookups stop there, the views after it are never searched, and the
    // exception carries et_city's full resource name.
    missingId: {
      // The first missing id in this order is the one reported, even if later ones are missing
      // too.
      id = R.id.back_button_view;
      ImageView backButtonView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonView == null) {
        break missingId;
      }

      id = R.id.first_name_input_layout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.last_name_input_layout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.city_input_layout;
      TextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.et_city;
      MaterialAutoCompleteTextView etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.require_email_check;
      RequireEmailCheckView requireEmailCheck = ViewBindings.findChildViewById(rootView, id);
      if (requireEmailCheck == null) {
        break missingId;
      }

      id = R.id.save_container;
      FrameLayout saveContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveContainer == null) {
        break missingId;
      }

      id = R.id.save_button_view;
      MaterialButton saveButtonView = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root is cast here, so a root that
      // is not a LinearLayout throws ClassCastException.
      return new FragmentNewUserInfoBinding((LinearLayout) rootView, backButtonView, firstNameInputLayout, editName, lastNameInputLayout, editEmail, cityInputLayout, etCity, requireEmailCheck, saveContainer, saveButtonView);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
