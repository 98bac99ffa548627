/*
 * Gives typed access to a user row's avatar image and its name, likes and responses texts. inflate
 * attaches the layout's views to the given parent and binds that parent, so getRoot() returns the
 * caller's view. bind can also be called directly on a view that already holds these children.
 * Lookups go in a fixed order, and the first missing id aborts with a NullPointerException
 * carrying its resource name.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

/**
 * Binding of view_response_user.xml, a merge layout inflated into ResponseUserView.
 */
public final class ViewResponseUserBinding implements ViewBinding {
  /**
   * The view whose descendants were searched. When inflate is used, this class does not create it.
   */
  @NonNull private final View rootView;

  @NonNull public final ImageView imgAvatar;
  @NonNull public final TextView textName;
  @NonNull public final TextView textLikes;
  @NonNull public final TextView textResponses;

  private ViewResponseUserBinding(@NonNull View rootView, @NonNull ImageView imgAvatar,
      @NonNull TextView textName, @NonNull TextView textLikes, @NonNull TextView textResponses) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.textName = textName;
    this.textLikes = textLikes;
    this.textResponses = textResponses;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: it is always inflated into parent.
   */
  @NonNull
  public static ViewResponseUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Passing parent as root with no flag attaches the views. The returned value is not used,
    // because bind receives parent explicitly.
    inflater.inflate(R.layout.view_response_user, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewResponseUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_likes;
      TextView textLikes = ViewBindings.findChildViewById(rootView, id);
      if (textLikes == null) {
        break missingId;
      }

      id = R.id.text_responses;
      TextView textResponses = ViewBindings.findChildViewById(rootView, id);
      if (textResponses == null) {
        break missingId;
      }

      // Only reached when all four ids resolved, so a partly found set never produces a binding.
      return new ViewResponseUserBinding(rootView, imgAvatar, textName, textLikes, textResponses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
