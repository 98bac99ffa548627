/*
 * Wraps one item_user_certificate row, a LinearLayout with an image, name, description, date and
 * status texts, and a button. inflate inflates it unattached, adds it to parent when asked, and
 * passes it to bind. bind resolves the six children by id in that order. bind then returns a
 * binding from the private constructor, or throws a NullPointerException naming the first id it
 * could not find.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import ru.evlarex.dorretro.R;

/**
 * Binding for item_user_certificate: the views its code looks up, by id.
 */
public final class ItemUserCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView status;

  /**
   * Found under R.id.button, the same id name the responses header uses, but each lookup searches
   * only under its own rootView.
   */
  @NonNull
  public final MaterialButton button;

  private ItemUserCertificateBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView name, @NonNull TextView description, @NonNull TextView date, @NonNull TextView status, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.description = description;
    this.date = date;
    this.status = status;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout parameters here; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_user_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCertificateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return, with id holding the failed
    // id; checks stop at the first miss.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed, so a root of the wrong type throws
      // ClassCastException here.
      return new ItemUserCertificateBinding((LinearLayout) rootView, image, name, description, date, status, button);
    }
    // For example, a row without the status text leaves id at R.id.status, so the message ends in
    // id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
