/*
 * Inflates item_popular_split_icon_text, a MaterialCardView holding an icon plus title and
 * subtitle texts, and binds it in one step. The two-argument inflate never attaches to parent. It
 * looks up children in a fixed order and throws a NullPointerException naming the first id it
 * cannot find.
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

import com.google.android.material.card.MaterialCardView;

import ru.evlarex.dorretro.R;

public final class ItemPopularSplitIconTextBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The argument order differs from the field order: icon comes before card here.
   */
  public ItemPopularSplitIconTextBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView icon, @NonNull MaterialCardView card, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.card = card;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularSplitIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent only supplies layout params; the root is never added to it.
    View rootView = inflater.inflate(R.layout.item_popular_split_icon_text, parent, false);
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ic_background;
      ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root itself is the card, so rootView and card end up as one object.
      MaterialCardView card = (MaterialCardView) rootView;

      // Example: with icon present but subtitle_text absent, id stays at subtitle_text and
      // title_text is never searched.
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // card is passed twice, once as the root and once as the card field.
      return new ItemPopularSplitIconTextBinding(card, icon, card, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
