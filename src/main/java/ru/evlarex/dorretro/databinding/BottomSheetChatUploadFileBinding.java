/*
 * Binds the chat's upload-file sheet to typed fields. These are a blocking tooltip, a close image,
 * a ComposeView for recently sent files, three text items for gallery, camera and document, and a
 * button for picking the user's own document. The inflate overloads inflate
 * R.layout.bottom_sheet_chat_upload_file and pass the root to bind. bind finds all seven views in
 * a fixed order and throws on the first missing one. The public constructor also lets callers
 * build a binding from views they already hold.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dorretro.core.ui.view.tooltip.BlockingTooltipView;
import ru.evlarex.dorretro.R;

/**
 * View binding of bottom_sheet_chat_upload_file (the chat's upload-file sheet).
 * Views are looked up by id under the root of R.layout.bottom_sheet_chat_upload_file.
 */
public final class BottomSheetChatUploadFileBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, and getRoot returns it with that type. A layout whose root is
   * another type fails the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlockingTooltipView tooltipChatUploadFile;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind only finds this view. Nothing in this class sets its Compose content.
   */
  @NonNull
  public final ComposeView composeViewRecentlySentFiles;

  @NonNull
  public final TextView viewUploadItemGallery;

  @NonNull
  public final TextView viewUploadItemCamera;

  @NonNull
  public final TextView viewUploadItemDocument;

  @NonNull
  public final MaterialButton btnPickMyDocument;

  public BottomSheetChatUploadFileBinding(@NonNull FrameLayout rootView, @NonNull BlockingTooltipView tooltipChatUploadFile, @NonNull ImageView ivClose, @NonNull ComposeView composeViewRecentlySentFiles, @NonNull TextView viewUploadItemGallery, @NonNull TextView viewUploadItemCamera, @NonNull TextView viewUploadItemDocument, @NonNull MaterialButton btnPickMyDocument) {
    this.rootView = rootView;
    this.tooltipChatUploadFile = tooltipChatUploadFile;
    this.ivClose = ivClose;
    this.composeViewRecentlySentFiles = composeViewRecentlySentFiles;
    this.viewUploadItemGallery = viewUploadItemGallery;
    this.viewUploadItemCamera = viewUploadItemCamera;
    this.viewUploadItemDocument = viewUploadItemDocument;
    this.btnPickMyDocument = btnPickMyDocument;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChatUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChatUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the inflater only reads the parent's layout
    // params. The manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_chat_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChatUploadFileBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in this order: tooltip_chat_upload_file, iv_close,
    // compose_view_recently_sent_files, view_upload_item_gallery, view_upload_item_camera,
    // view_upload_item_document, btn_pick_my_document. Each first stores its id. If the tooltip is
    // found and iv_close is not, the break leaves id as R.id.iv_close, and the remaining five are
    // never searched.
    missingId: {
      id = R.id.tooltip_chat_upload_file;
      BlockingTooltipView tooltipChatUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (tooltipChatUploadFile == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.compose_view_recently_sent_files;
      ComposeView composeViewRecentlySentFiles = ViewBindings.findChildViewById(rootView, id);
      if (composeViewRecentlySentFiles == null) {
        break missingId;
      }

      id = R.id.view_upload_item_gallery;
      TextView viewUploadItemGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadItemGallery == null) {
        break missingId;
      }

      id = R.id.view_upload_item_camera;
      TextView viewUploadItemCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadItemCamera == null) {
        break missingId;
      }

      id = R.id.view_upload_item_document;
      TextView viewUploadItemDocument = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadItemDocument == null) {
        break missingId;
      }

      id = R.id.btn_pick_my_document;
      MaterialButton btnPickMyDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnPickMyDocument == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new BottomSheetChatUploadFileBinding((FrameLayout) rootView, tooltipChatUploadFile, ivClose, composeViewRecentlySentFiles, viewUploadItemGallery, viewUploadItemCamera, viewUploadItemDocument, btnPickMyDocument);
    }
    // getResourceName converts the stored int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
