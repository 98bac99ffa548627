/*
 * Gives typed access to the views of the add-email-for-feedback layout. The inflate overloads
 * create the tree and pass its root to bind. bind looks up the six required children and fills the
 * final fields, and getRoot returns the FrameLayout at the top. Every field is set once in the
 * private constructor, so after bind returns the object is read-only. It also stays tied to the
 * tree it was built from.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.evlarex.dorretro.R;

/**
 * Binding for fragment_add_email_for_feedback.xml: a FrameLayout root with shpContainer, tilEmail, editEmailText, btAdd, btSkip, messageViewConnectionLost.
 */
public final class FragmentAddEmailForFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view that bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout shpContainer;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputEditText editEmailText;

  @NonNull
  public final MaterialButton btAdd;

  @NonNull
  public final MaterialButton btSkip;

  @NonNull
  public final TextView messageViewConnectionLost;

  /**
   * Reached only from bind once all six lookups have found a view.
   */
  private FragmentAddEmailForFeedbackBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout shpContainer, @NonNull TextInputLayout tilEmail, @NonNull TextInputEditText editEmailText, @NonNull MaterialButton btAdd, @NonNull MaterialButton btSkip, @NonNull TextView messageViewConnectionLost) {
    this.rootView = rootView;
    this.shpContainer = shpContainer;
    this.tilEmail = tilEmail;
    this.editEmailText = editEmailText;
    this.btAdd = btAdd;
    this.btSkip = btSkip;
    this.messageViewConnectionLost = messageViewConnectionLost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEmailForFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching; the caller places
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEmailForFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; when attachToParent is true it is added
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_add_email_for_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up by id; the first one missing aborts with an error naming it.
   */
  @NonNull
  public static FragmentAddEmailForFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order here also decides which id is named when several views are missing, since
      // the first failure stops the search.
      id = R.id.shp_container;
      LinearLayout shpContainer = ViewBindings.findChildViewById(rootView, id);
      if (shpContainer == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      // Other layouts use the same edit_email_text id, but the search is limited to views under
      // rootView, so only this layout's field is found.
      id = R.id.edit_email_text;
      TextInputEditText editEmailText = ViewBindings.findChildViewById(rootView, id);
      if (editEmailText == null) {
        break missingId;
      }

      id = R.id.bt_add;
      MaterialButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_skip;
      MaterialButton btSkip = ViewBindings.findChildViewById(rootView, id);
      if (btSkip == null) {
        break missingId;
      }

      id = R.id.message_view_connection_lost;
      TextView messageViewConnectionLost = ViewBindings.findChildViewById(rootView, id);
      if (messageViewConnectionLost == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here rather than the
      // missing-view error below.
      return new FragmentAddEmailForFeedbackBinding((FrameLayout) rootView, shpContainer, tilEmail, editEmailText, btAdd, btSkip, messageViewConnectionLost);
    }
    // id still holds the value set just before the failed lookup, and getResourceName gives its
    // readable package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
