/*
 * Gives typed access to a label, a progress bar and a value text that sit under one parent view.
 * inflate adds the layout's views straight into the given parent and hands that same parent to
 * bind. bind resolves the three ids one by one and stops at the first one it cannot find, throwing
 * a NullPointerException that names it, so a binding is built only when all three are present.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Binding of view_rating_progress.xml: one rating level's bar with its caption and count, inflated into RatingProgressView.
 */
public final class ViewRatingProgressBinding implements ViewBinding {
  /**
   * The view the children were searched under. For inflate this is the caller's parent, not a view
   * created by the layout.
   */
  @NonNull private final View rootView;

  @NonNull public final TextView textLabel;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView textValue;

  private ViewRatingProgressBinding(@NonNull View rootView, @NonNull TextView textLabel, @NonNull ProgressBar progressBar, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.textLabel = textLabel;
    this.progressBar = progressBar;
    this.textValue = textValue;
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
  public static ViewRatingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With a non-null parent, the two-argument inflate attaches the inflated views to parent, so
    // the lookups in bind run on parent itself.
    inflater.inflate(R.layout.view_rating_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRatingProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new ViewRatingProgressBinding(rootView, textLabel, progressBar, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
