/*
 * Binds the item_content_block_more card. The two-argument inflate loads the layout unattached,
 * finds the image and the text below the root, and uses the root card itself as cardView, so
 * rootView and cardView are one object. The three-argument form wraps it. Because it also checks
 * parent, a null parent with attachToParent true returns an unattached binding instead of failing.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.evlarex.dorretro.R;

public final class ItemContentBlockMoreBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView moreText;

  /**
   * Stores the four references as given. inflate passes the same card for rootView and cardView.
   */
  public ItemContentBlockMoreBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView imageView, @NonNull MaterialCardView cardView,
      @NonNull TextView moreText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.cardView = cardView;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The generated three-argument form; the card is attached to the parent when asked.
   */
  @NonNull
  public static ItemContentBlockMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    ItemContentBlockMoreBinding binding = inflate(inflater, parent);
    // Both conditions must hold before addView is called, so a null parent is skipped silently.
    if (attachToParent && parent != null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static ItemContentBlockMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated unattached, so the parent supplies only layout params. Attaching is left to the
    // three-argument overload.
    View rootView = inflater.inflate(R.layout.item_content_block_more, parent, false);
    // Required children are looked up in order; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw, with id holding the
    // id that failed.
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, because findChildViewById looks only below
      // the root. The root must therefore be a MaterialCardView.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.moreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      return new ItemContentBlockMoreBinding((MaterialCardView) rootView, imageView, cardView,
          moreText);
    }
    // Reached only by break. For example, a missing moreText view gives a message naming moreText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
