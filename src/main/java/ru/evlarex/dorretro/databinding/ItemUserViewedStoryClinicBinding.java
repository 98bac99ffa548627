/*
 * Holds typed references to the photo, title and address views of one clinic card so that callers
 * can reach them without looking them up by id again. Either inflate method builds the layout and
 * passes its root to bind. bind also works on a view tree that was inflated elsewhere. It finds
 * the three views by id in a fixed order and builds the holder, or throws an exception that names
 * the first id it could not find.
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
import ru.evlarex.dorretro.R;

/**
 * Home user-viewed-story clinic card: photo, name and address.
 */
public final class ItemUserViewedStoryClinicBinding implements ViewBinding {
  /**
   * Root of the card, returned by getRoot. bind casts the view it is given to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAddress;

  private ItemUserViewedStoryClinicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMain, @NonNull TextView tvTitle, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.imgMain = imgMain;
    this.tvTitle = tvTitle;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserViewedStoryClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserViewedStoryClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the root's layout params from the parent
    // without attaching it. Attaching happens only below, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_user_viewed_story_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserViewedStoryClinicBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds that lookup's id. For
    // example, if the title is missing, id is left at R.id.tv_title and the message names that
    // view.
    missingId: {
      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ItemUserViewedStoryClinicBinding((LinearLayout) rootView, imgMain, tvTitle, tvAddress);
    }
    // getResourceName gives the full name in package:type/entry form, so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
