/*
 * Resolves the notification bottom sheet's two buttons and two text views from its inflated layout
 * and exposes them as final fields. inflate builds the tree and delegates to bind. bind checks
 * allow, button, title and message in that order, calls the private constructor only when all four
 * exist, and otherwise throws NullPointerException naming the first id it could not find.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import ru.evlarex.dorretro.R;

/**
 * Binding for bottom_sheet_norification: the views its code looks up, by id.
 */
public final class BottomSheetNorificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton allow;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  private BottomSheetNorificationBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton allow, @NonNull MaterialButton button, @NonNull TextView title, @NonNull TextView message) {
    this.rootView = rootView;
    this.allow = allow;
    this.button = button;
    this.title = title;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNorificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNorificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the view joins parent just below, and only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_norification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNorificationBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the code after the block, carrying the id of the view that
    // was missing at that point.
    missingId: {
      id = R.id.allow;
      MaterialButton allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.title;
      // findChildViewById is generic, so the cast to TextView happens on assignment; a view of
      // another class under this id throws ClassCastException rather than taking the missing-view
      // path.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root itself is never looked up by id; it is only cast, so the layout's top element
      // must be a LinearLayout.
      return new BottomSheetNorificationBinding((LinearLayout) rootView, allow, button, title, message);
    }
    // getResourceName yields the full name in package:type/entry form, so the message ends in
    // something like id/title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
