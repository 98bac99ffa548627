/*
 * Gives typed access to the item_chat_event_user_remote_file row. The two-argument inflate creates
 * the row unattached, resolves its required children by id, and passes them with the root to the
 * constructor. Some fields are filled from views whose ids differ from the field names. The
 * three-argument inflate wraps it and can add the root to the parent. A missing child aborts with
 * a NullPointerException naming its resource.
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

import com.google.android.material.imageview.ShapeableImageView;

import ru.evlarex.dorretro.R;

public final class ItemChatEventUserRemoteFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView sizeText;

  public final ImageView imgAttachment;

  /**
   * Only keeps the references. It does no lookup and no null check, so argument order must match
   * the call in inflate.
   */
  public ItemChatEventUserRemoteFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView avatar,
      @NonNull ImageView image, @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull TextView sizeText,
    ImageView imgAttachment) {
    this.rootView = rootView;
    this.imgAttachment = imgAttachment;
    this.contentLayout = contentLayout;
    this.avatar = avatar;
    this.image = image;
    this.nameText = nameText;
    this.timeText = timeText;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatEventUserRemoteFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The row is inflated without being attached. The parent only contributes layout params.
    View rootView = inflater.inflate(R.layout.item_chat_event_user_remote_file, parent, false);
    // Required children are looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // nameText is filled from the view with id fileNameText; there is no lookup by a nameText
      // id.
      id = R.id.fileNameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // timeText is filled from the view with id statusText.
      id = R.id.statusText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // sizeText is filled from the view with id fileSizeText.
      id = R.id.fileSizeText;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // Checked outside the break chain. It throws directly with the same message form, naming
      // img_attachment.
      ImageView imgAttachment = ViewBindings.findChildViewById(rootView, R.id.img_attachment);
      if (imgAttachment == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img_attachment)));
      }

      return new ItemChatEventUserRemoteFileBinding((ConstraintLayout) rootView, contentLayout,
          avatar, image, nameText, timeText, sizeText, imgAttachment);
    }
    // Reached only by break, with id holding the lookup that failed. For example, a missing
    // fileSizeText view gives a message naming fileSizeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Inflates with parent's layout params; attachToParent adds the row to parent. */
  public static ItemChatEventUserRemoteFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    ItemChatEventUserRemoteFileBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
