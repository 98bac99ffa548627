/*
 * Binds the doctor card header layout to typed view references. inflate builds the tree from
 * R.layout.view_map_card_doctor_header and hands its root to bind. bind looks up five required
 * child views by id and keeps them, with the root, in final fields. Callers then reach the header
 * through getRoot and the public fields. bind throws NullPointerException naming the first id it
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import ru.evlarex.dorretro.R;

/**
 * Header of a doctor card in the map bottom sheet: photo, name, rating, responses and the favourite toggle.
 * Views are looked up by id under the root of R.layout.view_map_card_doctor_header.
 */
public final class ViewMapCardDoctorHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ConstraintLayout, so any other root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgDoctor;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textResponseCount;

  @NonNull
  public final ImageView imgFavorite;

  private ViewMapCardDoctorHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imgDoctor, @NonNull TextView titleText, @NonNull TextView textRating, @NonNull TextView textResponseCount, @NonNull ImageView imgFavorite) {
    this.rootView = rootView;
    this.imgDoctor = imgDoctor;
    this.titleText = titleText;
    this.textRating = textRating;
    this.textResponseCount = textResponseCount;
    this.imgFavorite = imgFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapCardDoctorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are built for the root and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapCardDoctorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can build LayoutParams that suit it; nothing is
    // attached here, so the returned view is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.view_map_card_doctor_header, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapCardDoctorHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view, checked
    // in the order written below.
    missingId: {
      id = R.id.img_doctor;
      ShapeableImageView imgDoctor = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctor == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_rating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.text_response_count;
      TextView textResponseCount = ViewBindings.findChildViewById(rootView, id);
      if (textResponseCount == null) {
        break missingId;
      }

      id = R.id.img_favorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      return new ViewMapCardDoctorHeaderBinding((ConstraintLayout) rootView, imgDoctor, titleText, textRating, textResponseCount, imgFavorite);
    }
    // Reached only by a break: if img_doctor is found but title_text is not, id equals
    // R.id.title_text and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
