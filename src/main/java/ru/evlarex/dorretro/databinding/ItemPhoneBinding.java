/*
 * Binds item_phone, a FrameLayout root containing the TextViews text_phone_number and
 * text_show_number. inflate inflates against parent without attaching, adds the root if asked,
 * then calls bind. bind finds both children in that order and throws, naming the first id it
 * cannot find.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Binding of item_phone.xml: a phone number row with a show-number button.
 */
public final class ItemPhoneBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView textPhoneNumber;
  @NonNull public final TextView textShowNumber;

  /**
   * Private; bind is the only caller of this constructor.
   */
  private ItemPhoneBinding(@NonNull FrameLayout rootView, @NonNull TextView textPhoneNumber, @NonNull TextView textShowNumber) {
    this.rootView = rootView;
    this.textPhoneNumber = textPhoneNumber;
    this.textShowNumber = textShowNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phone, parent, false);
    // parent is dereferenced when the flag is true, so it must be non-null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.text_phone_number;
      TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      // Reached only if text_phone_number was found; if this lookup fails, the message names
      // text_show_number.
      id = R.id.text_show_number;
      TextView textShowNumber = ViewBindings.findChildViewById(rootView, id);
      if (textShowNumber == null) {
        break missingId;
      }

      return new ItemPhoneBinding((FrameLayout) rootView, textPhoneNumber, textShowNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
