/*
 * Binds the directory-actions sheet layout to typed fields for a header icon and three
 * BottomSheetItemView actions: move, delete and rename. The inflate overloads inflate
 * R.layout.bottom_sheet_dir_actions and pass the root to bind. bind looks up the four views and
 * throws on the first missing one. The public constructor also lets code build a binding from
 * views it already holds.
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
import ru.evlarex.dorretro.presentation.doc.view.BottomSheetItemView;

/**
 * View binding of bottom_sheet_dir_actions (the directory actions sheet).
 * Views are looked up by id under the root of R.layout.bottom_sheet_dir_actions.
 */
public final class BottomSheetDirActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final BottomSheetItemView moveAction;

  @NonNull
  public final BottomSheetItemView deleteAction;

  @NonNull
  public final BottomSheetItemView renameAction;

  public BottomSheetDirActionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerIcon, @NonNull BottomSheetItemView moveAction, @NonNull BottomSheetItemView deleteAction, @NonNull BottomSheetItemView renameAction) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.moveAction = moveAction;
    this.deleteAction = deleteAction;
    this.renameAction = renameAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDirActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDirActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. With attachToParent true, the view is
    // added by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_dir_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDirActionsBinding bind(@NonNull View rootView) {
    int id;
    // The ids do not match the field names. bottom_sheet_header_icon fills headerIcon, and
    // dir_action_move, dir_action_delete and dir_action_rename fill moveAction, deleteAction and
    // renameAction. The exception message shows the id's resource name, so a missing rename action
    // is reported as dir_action_rename.
    missingId: {
      id = R.id.bottom_sheet_header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.dir_action_move;
      BottomSheetItemView moveAction = ViewBindings.findChildViewById(rootView, id);
      if (moveAction == null) {
        break missingId;
      }

      id = R.id.dir_action_delete;
      BottomSheetItemView deleteAction = ViewBindings.findChildViewById(rootView, id);
      if (deleteAction == null) {
        break missingId;
      }

      id = R.id.dir_action_rename;
      BottomSheetItemView renameAction = ViewBindings.findChildViewById(rootView, id);
      if (renameAction == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new BottomSheetDirActionsBinding((LinearLayout) rootView, headerIcon, moveAction, deleteAction, renameAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
