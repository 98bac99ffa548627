/*
 * Binds the two views of an item_advantages card, an image and a name text, under a FrameLayout
 * root. inflate builds the card, adds it to a parent when asked, and hands it to bind. bind throws
 * NullPointerException naming the first of img_card and txt_name that is absent.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Advantage card of the home advantages block: image and name.
 */
public final class ItemAdvantagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ShapeableImageView, so the img_card view must be that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView imgCard;

  @NonNull
  public final TextView txtName;

  private ItemAdvantagesBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView imgCard, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgCard = imgCard;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvantagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the card root as the result; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_advantages, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvantagesBinding bind(@NonNull View rootView) {
    // Set before each of the two lookups, so the error path names whichever one failed.
    int id;
    missingId: {
      id = R.id.img_card;
      ShapeableImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a FrameLayout.
      return new ItemAdvantagesBinding((FrameLayout) rootView, imgCard, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
