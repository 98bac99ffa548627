/*
 * Attaches the feedback layout's title, add-feedback view and response-offers list to a host view
 * group. inflate checks parent, adds the children to it and calls bind on parent. bind resolves
 * the three views in order and builds the binding only when all are found, otherwise throwing with
 * the first missing id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.main.home.views.AddFeedbackView;

/**
 * Binding for view_feedback, merged into FeedbackView: the title, the add-feedback prompt and the
 * list of response offers.
 */
public final class ViewFeedbackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textTitle;

  /**
   * AddFeedbackView is a custom view from the home views package. A view with this id of another
   * type fails with a ClassCastException on assignment.
   */
  @NonNull
  public final AddFeedbackView viewAddFeedback;

  /**
   * The list of response offers. Its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView recyclerResponseOffers;

  private ViewFeedbackBinding(@NonNull View rootView, @NonNull TextView textTitle,
      @NonNull AddFeedbackView viewAddFeedback, @NonNull RecyclerView recyclerResponseOffers) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.viewAddFeedback = viewAddFeedback;
    this.recyclerResponseOffers = recyclerResponseOffers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to [parent]. */
  @NonNull
  public static ViewFeedbackBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects null with the message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With parent non-null, the inflater attaches the children to it, which bind depends on.
    inflater.inflate(R.layout.view_feedback, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The order text_title, view_add_feedback, recycler_response_offers fixes which id is reported
    // when several are missing.
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_add_feedback;
      AddFeedbackView viewAddFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewAddFeedback == null) {
        break missingId;
      }

      id = R.id.recycler_response_offers;
      RecyclerView recyclerResponseOffers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResponseOffers == null) {
        break missingId;
      }

      return new ViewFeedbackBinding(rootView, textTitle, viewAddFeedback, recyclerResponseOffers);
    }
    // Example: if view_add_feedback is absent, id is R.id.view_add_feedback and
    // recycler_response_offers is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
