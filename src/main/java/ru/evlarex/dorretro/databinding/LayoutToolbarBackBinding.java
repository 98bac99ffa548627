/*
 * Wraps a toolbar layout whose only looked-up view is a back button image, giving callers a typed
 * field for it. Both inflate methods end in bind, which can also be applied to a view tree
 * inflated elsewhere.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

/**
 * Binding for layout_toolbar_back.xml: a LinearLayout root with backButton.
 */
public final class LayoutToolbarBackBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the inflated root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  private LayoutToolbarBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params. The
    // addView below attaches it only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up by id; the first one missing aborts with an error naming it.
   */
  @NonNull
  public static LayoutToolbarBackBinding bind(@NonNull View rootView) {
    int id;
    // With only one view the labeled block has a single exit. If back_button is not found, id
    // stays R.id.back_button and the thrown message names it in package:id/entry form.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      return new LayoutToolbarBackBinding((LinearLayout) rootView, backButton);
    }
    // The id is resolved through the root's own Resources, so the name comes from the same
    // resource table as the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
