/*
 * Binds the invite-action sheet layout to two BottomSheetProgressItemView items. The inflate
 * overloads inflate R.layout.bottom_sheet_invite_action and pass the root to bind. bind looks up
 * first_item, then second_item, and throws on the first one missing.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.presentation.doc.view.BottomSheetProgressItemView;

import ru.evlarex.dorretro.R;

/**
 * Binding for bottom_sheet_invite_action: the views its code looks up, by id.
 */
public final class BottomSheetInviteActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetProgressItemView firstItem;

  @NonNull
  public final BottomSheetProgressItemView secondItem;

  /**
   * The constructor is private, so instances come only from bind, after both items were found.
   */
  private BottomSheetInviteActionBinding(@NonNull LinearLayout rootView, @NonNull BottomSheetProgressItemView firstItem, @NonNull BottomSheetProgressItemView secondItem) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInviteActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInviteActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. When attachToParent is true, the
    // view is added by hand, and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_invite_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInviteActionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. If first_item is missing, id is R.id.first_item
    // at the break and second_item is never looked up.
    missingId: {
      id = R.id.first_item;
      BottomSheetProgressItemView firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.second_item;
      BottomSheetProgressItemView secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      return new BottomSheetInviteActionBinding((LinearLayout) rootView, firstItem, secondItem);
    }
    // The stored id is turned back into its resource name, so the exception names first_item or
    // second_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
