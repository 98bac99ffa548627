/*
 * Ties the views of the phone-edit result layout to typed fields, so a fragment reads its title,
 * message and action button without its own lookups. Both inflate overloads end in bind, which
 * checks each required child id in turn and throws at the first missing one.
 */
package ru.dorretro.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dorretro.feature.settings.R;

/**
 * View binding of R.layout.fragment_edit_phone_result.
 */
public final class FragmentEditPhoneResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final MaterialButton buttonAction;

  /**
   * Private: only bind calls it, after every child was found, which is what makes the NonNull
   * fields hold.
   */
  private FragmentEditPhoneResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot, @NonNull TextView textTitle, @NonNull TextView textMessage, @NonNull MaterialButton buttonAction) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.textTitle = textTitle;
    this.textMessage = textMessage;
    this.buttonAction = buttonAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPhoneResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhoneResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching: the parent still supplies layout
    // params, and LayoutInflater would otherwise return the parent instead of the inflated view.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_phone_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhoneResultBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break names the missing view; e.g. with no
    // text_message child the message ends in the full resource name of text_message.
    missingId: {
      // The root is cast, not looked up, so layoutRoot and rootView are the same object; a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      return new FragmentEditPhoneResultBinding((LinearLayout) rootView, layoutRoot, textTitle, textMessage, buttonAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
