/*
 * Binds a doctor reply card with an avatar, the user name and the comment text. inflate creates
 * the tree from the layout and hands it to bind, which searches for the three views in order and
 * creates the binding only when all are present. Otherwise bind throws, naming the first absent
 * id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Binding of item_response_doctor_comment.xml: a doctor's reply under a review.
 */
public final class ItemResponseDoctorCommentBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final ImageView imgAvatar;
  @NonNull public final TextView textUserName;
  @NonNull public final TextView textComment;

  private ItemResponseDoctorCommentBinding(@NonNull View rootView, @NonNull ImageView imgAvatar, @NonNull TextView textUserName, @NonNull TextView textComment) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.textUserName = textUserName;
    this.textComment = textComment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResponseDoctorCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with false gives the root parent-based layout params without
    // attaching it; the attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_response_doctor_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResponseDoctorCommentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found, for example text_user_name when the avatar exists but the name view does not.
    int id;
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      // rootView is stored as a plain View, so the layout root may be of any class.
      return new ItemResponseDoctorCommentBinding(rootView, imgAvatar, textUserName, textComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
