/*
 * Binds the file-actions sheet layout to typed fields. These are a close image and six
 * BottomSheetItemView items: open, share, download, move, rename and delete. The inflate overloads
 * inflate R.layout.bottom_sheet_file_actions and delegate to bind. bind searches the seven views
 * in a fixed order and throws on the first missing one, so a returned binding holds every view.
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
 * View binding of bottom_sheet_file_actions (the file actions sheet).
 * Views are looked up by id under the root of R.layout.bottom_sheet_file_actions.
 */
public final class BottomSheetFileActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this field is an ImageView, not a Button. It is looked up under the id
   * file_actions_close.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final BottomSheetItemView openItem;

  @NonNull
  public final BottomSheetItemView shareItem;

  @NonNull
  public final BottomSheetItemView downloadItem;

  @NonNull
  public final BottomSheetItemView moveItem;

  @NonNull
  public final BottomSheetItemView renameItem;

  @NonNull
  public final BottomSheetItemView deleteItem;

  /**
   * The constructor is private, so bind is the only way to get an instance. Every instance has
   * passed all seven lookups.
   */
  private BottomSheetFileActionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull BottomSheetItemView openItem, @NonNull BottomSheetItemView shareItem, @NonNull BottomSheetItemView downloadItem, @NonNull BottomSheetItemView moveItem, @NonNull BottomSheetItemView renameItem, @NonNull BottomSheetItemView deleteItem) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.openItem = openItem;
    this.shareItem = shareItem;
    this.downloadItem = downloadItem;
    this.moveItem = moveItem;
    this.renameItem = renameItem;
    this.deleteItem = deleteItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFileActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFileActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only supplies layout params, and addView below attaches
    // by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_file_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFileActionsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is file_actions_close, file_action_open, file_action_share,
    // file_action_download, file_action_move, file_action_rename, file_action_delete, and each
    // step stores its id first. If open is found but share is missing, id is
    // R.id.file_action_share at the break and the last four are not searched.
    missingId: {
      id = R.id.file_actions_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.file_action_open;
      BottomSheetItemView openItem = ViewBindings.findChildViewById(rootView, id);
      if (openItem == null) {
        break missingId;
      }

      id = R.id.file_action_share;
      BottomSheetItemView shareItem = ViewBindings.findChildViewById(rootView, id);
      if (shareItem == null) {
        break missingId;
      }

      id = R.id.file_action_download;
      BottomSheetItemView downloadItem = ViewBindings.findChildViewById(rootView, id);
      if (downloadItem == null) {
        break missingId;
      }

      id = R.id.file_action_move;
      BottomSheetItemView moveItem = ViewBindings.findChildViewById(rootView, id);
      if (moveItem == null) {
        break missingId;
      }

      id = R.id.file_action_rename;
      BottomSheetItemView renameItem = ViewBindings.findChildViewById(rootView, id);
      if (renameItem == null) {
        break missingId;
      }

      id = R.id.file_action_delete;
      BottomSheetItemView deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Any other root type throws ClassCastException after the
      // lookups have succeeded.
      return new BottomSheetFileActionsBinding((LinearLayout) rootView, closeButton, openItem, shareItem, downloadItem, moveItem, renameItem, deleteItem);
    }
    // The message carries the id's resource name, such as file_action_share, rather than the field
    // name shareItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
