/*
 * Inflates item_quiz_preview, a MaterialCardView card with an image, two subtitle texts and a
 * finished label, and binds it in one step. parent supplies layout params only, and the root is
 * never attached. Children are looked up in a fixed order, and the first missing one raises a
 * NullPointerException named by its resource id.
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

public final class ItemQuizPreviewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitle2;

  /**
   * Bound from text_finished, the last lookup.
   */
  @NonNull
  public final TextView textFinished;

  /**
   * Public and unchecked: any caller may pass views directly, while inflate passes only children
   * it has found.
   */
  public ItemQuizPreviewBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView image, @NonNull TextView subtitle,
      @NonNull TextView subtitle2, @NonNull TextView textFinished) {
    this.rootView = rootView;
    this.image = image;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.textFinished = textFinished;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates item_quiz_preview unattached, then requires five child views; the first one missing
   * aborts with an error naming it.
   */
  @NonNull
  public static ItemQuizPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflating with parent but false uses parent only for the root's layout params.
    View rootView = inflater.inflate(R.layout.item_quiz_preview, parent, false);
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run image, subtitle, subtitle2, title, textFinished; a break leaves id at the view
    // not found.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Example: if image is found but subtitle is absent, id is set to subtitle and the three
      // later lookups never run.
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.text_finished;
      TextView textFinished = ViewBindings.findChildViewById(rootView, id);
      if (textFinished == null) {
        break missingId;
      }

      // The MaterialCardView cast happens only after all lookups succeed.
      return new ItemQuizPreviewBinding((MaterialCardView) rootView, image, subtitle, subtitle2, textFinished);
    }
    // Only a break reaches here, so id is always the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
