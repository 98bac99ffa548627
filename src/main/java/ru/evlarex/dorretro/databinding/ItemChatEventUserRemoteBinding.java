/*
 * Gives typed access to the views of the item_chat_event_user_remote row, so an adapter can fill
 * it without repeated lookups. The two-argument inflate builds the row with the parent's layout
 * params but leaves it unattached, then resolves each child by id and passes all of them to the
 * constructor. The three-argument inflate wraps it and can add the root to the parent. If any
 * child is missing, inflation stops with a NullPointerException that names that resource, so a
 * binding returned by inflate never holds a null view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.evlarex.dorretro.R;

public final class ItemChatEventUserRemoteBinding implements ViewBinding {
  /**
   * The row's outermost layout. getRoot hands it out, and it is the view that gets attached to a
   * parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  public final ConstraintLayout containerMessage;

  public final TextView textMessage;

  public final View groupReply;

  public final ImageView imgAttachment;

  public final View viewReplyBackground;

  /**
   * Stores the references exactly as passed, with no null checks. The argument order must match
   * the call in inflate: several arguments share a type, so a swap would still compile but bind
   * the wrong views.
   */
  public ItemChatEventUserRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Group group,
      @NonNull ShapeableImageView avatar, @NonNull ImageView image, @NonNull TextView nameText,
      @NonNull TextView timeText, @NonNull TextView messageText, @NonNull TextView statusText,
      @NonNull View firstDivider, @NonNull View secondDivider,
    ConstraintLayout containerMessage,
    TextView textMessage,
    View groupReply,
    ImageView imgAttachment,
    View viewReplyBackground) {
    this.rootView = rootView;
    this.containerMessage = containerMessage;
    this.textMessage = textMessage;
    this.groupReply = groupReply;
    this.imgAttachment = imgAttachment;
    this.viewReplyBackground = viewReplyBackground;
    this.contentLayout = contentLayout;
    this.group = group;
    this.avatar = avatar;
    this.image = image;
    this.nameText = nameText;
    this.timeText = timeText;
    this.messageText = messageText;
    this.statusText = statusText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatEventUserRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false uses the parent only to build layout params. Attaching is left to the
    // three-argument overload, so the row is never added twice.
    View rootView = inflater.inflate(R.layout.item_chat_event_user_remote, parent, false);
    // Required children are looked up in order; the first missing one is reported by its id.
    int id;
    // Each failed lookup leaves this labeled block with break and lands on the shared throw below,
    // while id still holds the id that failed. The success path leaves the block only through
    // return.
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches below the root, so every id looked up here must belong to a
      // descendant, not to the root itself.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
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

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // From here on, a missing view throws on the spot instead of breaking out. The message has
      // the same form and names that view's own id.
      ConstraintLayout containerMessage = ViewBindings.findChildViewById(rootView, R.id.container_message);
      if (containerMessage == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.container_message)));
      }

      TextView textMessage = ViewBindings.findChildViewById(rootView, R.id.text_message);
      if (textMessage == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_message)));
      }

      View groupReply = ViewBindings.findChildViewById(rootView, R.id.group_reply);
      if (groupReply == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.group_reply)));
      }

      ImageView imgAttachment = ViewBindings.findChildViewById(rootView, R.id.img_attachment);
      if (imgAttachment == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img_attachment)));
      }

      View viewReplyBackground = ViewBindings.findChildViewById(rootView, R.id.view_reply_background);
      if (viewReplyBackground == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_reply_background)));
      }

      // The cast expects the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException.
      return new ItemChatEventUserRemoteBinding((ConstraintLayout) rootView, contentLayout, group,
          avatar, image, nameText, timeText, messageText, statusText, firstDivider, secondDivider, containerMessage, textMessage, groupReply, imgAttachment, viewReplyBackground);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing group view gives a message ending in id/group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Inflates with parent's layout params; attachToParent adds the row to parent. */
  public static ItemChatEventUserRemoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    ItemChatEventUserRemoteBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
