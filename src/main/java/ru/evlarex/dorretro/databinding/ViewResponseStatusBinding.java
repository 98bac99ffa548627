/*
 * Gives typed access to a status title, subtitle and info icon under an already built view. There
 * is no inflate here: the caller must have put the layout's views under rootView before calling
 * bind. bind looks up the three ids in order and either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

/**
 * Binding of view_response_status.xml, a merge layout inflated into ResponseStatusView.
 */
public final class ViewResponseStatusBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final TextView textStatusTitle;
  @NonNull public final TextView textStatusSubtitle;
  @NonNull public final ImageView imgStatusInfo;

  private ViewResponseStatusBinding(@NonNull View rootView, @NonNull TextView textStatusTitle,
      @NonNull TextView textStatusSubtitle, @NonNull ImageView imgStatusInfo) {
    this.rootView = rootView;
    this.textStatusTitle = textStatusTitle;
    this.textStatusSubtitle = textStatusSubtitle;
    this.imgStatusInfo = imgStatusInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResponseStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the single error path, with id left at the
    // value that failed.
    missingId: {
      id = R.id.text_status_title;
      TextView textStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStatusTitle == null) {
        break missingId;
      }

      id = R.id.text_status_subtitle;
      TextView textStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.img_status_info;
      ImageView imgStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusInfo == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so every field is non-null.
      return new ViewResponseStatusBinding(rootView, textStatusTitle, textStatusSubtitle, imgStatusInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
