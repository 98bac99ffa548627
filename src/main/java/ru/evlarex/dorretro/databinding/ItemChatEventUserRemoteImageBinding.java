/*
 * Gives typed access to the item_chat_event_user_remote_image row. The two-argument inflate builds
 * the row unattached, finds each child below the root by id, and builds the binding. The
 * three-argument overload may then attach the root to the parent. As in the other chat rows, any
 * missing child ends inflation with a NullPointerException that names the missing resource.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.evlarex.dorretro.R;

public final class ItemChatEventUserRemoteImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView captionText;

  public final ImageView imgBackground;

  /**
   * Stores the views in the order inflate passes them, without checking them.
   */
  public ItemChatEventUserRemoteImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ImageView image, @NonNull MaterialCardView card,
      @NonNull TextView captionText,
    ImageView imgBackground) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.avatar = avatar;
    this.image = image;
    this.card = card;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatEventUserRemoteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_chat_event_user_remote_image, parent, false);
    // Required children are looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // The avatar field is filled from the view with id imagePreview; the field name does not
      // match the id.
      id = R.id.imagePreview;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // captionText is filled from the view with id statusText.
      id = R.id.statusText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // Checked after the break chain. It throws directly and names img_background in the message.
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, R.id.img_background);
      if (imgBackground == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img_background)));
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemChatEventUserRemoteImageBinding((ConstraintLayout) rootView, avatar, image,
          card, captionText, imgBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Inflates with parent's layout params; attachToParent adds the row to parent. */
  public static ItemChatEventUserRemoteImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it.
    ItemChatEventUserRemoteImageBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
