/*
 * Binds R.layout.activity_deep_link_parse, whose root is a StateViewGroup holding a
 * FullScreenErrorView with id view_error. inflate always inflates without a parent and hands the
 * result to bind. bind looks up the error view before it casts the root.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.dorretro.core.ui.viewgroup.StateViewGroup;

public final class ActivityDeepLinkParseBinding implements ViewBinding {
  public final StateViewGroup stateView;

  public final FullScreenErrorView viewError;

  public ActivityDeepLinkParseBinding(StateViewGroup stateView, FullScreenErrorView viewError) {
    this.stateView = stateView;
    this.viewError = viewError;
  }

  @Override
  public View getRoot() {
    return stateView;
  }

  @NonNull
  public static ActivityDeepLinkParseBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_deep_link_parse, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityDeepLinkParseBinding bind(@NonNull View rootView) {
    int id = R.id.view_error;
    // Yields null when no view below rootView carries this id.
    FullScreenErrorView viewError = ViewBindings.findChildViewById(rootView, id);
    if (viewError == null) {
      // getResourceName turns the numeric id into its full resource name, so the exception text
      // names the view that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast comes after the lookup, so an absent error view is reported before a wrong root
    // type would throw ClassCastException.
    return new ActivityDeepLinkParseBinding((StateViewGroup) rootView, viewError);
  }
}
