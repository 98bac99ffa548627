/*
 * Binds item_address, a row whose root is one TextView. inflate inflates without attaching, adds
 * the root to parent if asked, then calls bind. bind checks the type and passes the same TextView
 * as both constructor arguments, so all three fields refer to one view.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import ru.evlarex.dorretro.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView firstText;

  /** The address text; the row has one text view, so it is firstText itself. */
  @NonNull
  public final TextView secondText;

  /**
   * Takes only two views because secondText is filled from firstText.
   */
  public ItemAddressBinding(@NonNull TextView rootView, @NonNull TextView firstText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = firstText;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // A null root also fails instanceof, so null and non-TextView roots both end in the same
    // NullPointerException.
    if (!(rootView instanceof TextView)) {
      throw new NullPointerException("rootView");
    }
    // The type check above makes this cast unable to fail.
    TextView text = (TextView) rootView;
    return new ItemAddressBinding(text, text);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
