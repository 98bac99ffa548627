/*
 * Gives typed access to a response header's title, star rating view, publication text and service
 * name, found under a view the caller supplies. bind resolves the four ids in order. The first
 * missing one ends the search and is reported by resource name in a NullPointerException, and only
 * a full set produces a binding. There is no inflate method, so the layout must already be in
 * place under rootView.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorretro.core.ui.view.RatingStarView;
import ru.evlarex.dorretro.R;

/**
 * Binding of view_response_title.xml, a merge layout inflated into ResponseTitleView.
 */
public final class ViewResponseTitleBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final TextView textTitle;
  @NonNull public final RatingStarView ratingStars;
  @NonNull public final TextView textPublished;
  @NonNull public final TextView textServiceName;

  private ViewResponseTitleBinding(@NonNull View rootView, @NonNull TextView textTitle,
      @NonNull RatingStarView ratingStars, @NonNull TextView textPublished,
      @NonNull TextView textServiceName) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.ratingStars = ratingStars;
    this.textPublished = textPublished;
    this.textServiceName = textServiceName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResponseTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.rating_stars;
      // The generic lookup is assigned to RatingStarView, so a view with this id of another class
      // fails here with a ClassCastException.
      RatingStarView ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      id = R.id.text_published;
      TextView textPublished = ViewBindings.findChildViewById(rootView, id);
      if (textPublished == null) {
        break missingId;
      }

      id = R.id.text_service_name;
      TextView textServiceName = ViewBindings.findChildViewById(rootView, id);
      if (textServiceName == null) {
        break missingId;
      }

      return new ViewResponseTitleBinding(rootView, textTitle, ratingStars, textPublished, textServiceName);
    }
    // id holds whichever lookup broke out of the block, for example text_published when the first
    // two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
