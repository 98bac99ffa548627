/*
 * Binds a bullet line made of a round marker ImageView and a TextView. inflate builds
 * R.layout.item_bullet and hands the root to bind, which looks up both views by id.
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
 * Binding of item_bullet.xml: one bulleted line: a round marker and its text.
 */
public final class ItemBulletBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts a root of any type without a cast.
   */
  @NonNull private final View rootView;

  @NonNull public final ImageView circleView;
  @NonNull public final TextView textBullet;

  private ItemBulletBinding(@NonNull View rootView, @NonNull ImageView circleView, @NonNull TextView textBullet) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.textBullet = textBullet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here. Callers must pass a parent, or null with
   * attachToParent false.
   */
  @NonNull
  public static ItemBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletBinding bind(@NonNull View rootView) {
    int id;
    // circle_view is looked up first. If it is missing, text_bullet is never checked and the
    // message names circle_view.
    missingId: {
      id = R.id.circle_view;
      ImageView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.text_bullet;
      TextView textBullet = ViewBindings.findChildViewById(rootView, id);
      if (textBullet == null) {
        break missingId;
      }

      return new ItemBulletBinding(rootView, circleView, textBullet);
    }
    // getResourceName gives the full package:id/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
