/*
 * Attaches the earn card layout's icon, title and description to a host view group and keeps them
 * as fields. inflate adds the children to parent and passes parent to bind. bind finds the three
 * views by id in that order and throws on the first one missing.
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
 * Binding of view_earn_card.xml: the icon, title and description of an earn card, merged into EarnCardView.
 */
public final class ViewEarnCardBinding implements ViewBinding {
  /**
   * Set to the host parent when created through inflate.
   */
  @NonNull private final View rootView;

  @NonNull public final ImageView icon;
  @NonNull public final TextView title;
  @NonNull public final TextView description;

  private ViewEarnCardBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView description) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.description = description;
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
  public static ViewEarnCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Attaching to parent makes parent the search root for bind. Calling inflate twice on one
    // parent adds a second set of views, and bind then finds the first set.
    inflater.inflate(R.layout.view_earn_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEarnCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ViewEarnCardBinding(rootView, icon, title, description);
    }
    // Example: with icon and title present and no description, id is R.id.description and the
    // message ends in id/description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
