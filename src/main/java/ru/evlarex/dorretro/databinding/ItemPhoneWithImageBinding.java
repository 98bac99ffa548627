package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

/**
 * Binding for a phone row with an image: a FrameLayout root holding number and label texts.
 */
public final class ItemPhoneWithImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView phoneLabel;

  public ItemPhoneWithImageBinding(@NonNull FrameLayout rootView, @NonNull TextView phoneNumber,
      @NonNull TextView phoneLabel) {
    this.rootView = rootView;
    this.phoneNumber = phoneNumber;
    this.phoneLabel = phoneLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Finds both text children under rootView and casts rootView to FrameLayout, so another root
   * type throws ClassCastException.
   */
  @NonNull
  public static ItemPhoneWithImageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A failed lookup breaks out with id still set to the missing view, so phone_number is
    // reported before phone_label.
    missingId: {
      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      // Only reached when both children were found.
      return new ItemPhoneWithImageBinding((FrameLayout) rootView, phoneNumber, phoneLabel);
    }
    // The int id is turned into a resource name so the message reads as a layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
