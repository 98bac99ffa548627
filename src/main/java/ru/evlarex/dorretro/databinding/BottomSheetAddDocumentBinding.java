/*
 * Gives typed access to the add-document bottom sheet: five BottomSheetItemView entries, a holder
 * view and a header icon. bind resolves them in the order scan, photo, gallery, file, folder,
 * holder, header icon, and returns a binding only if all seven exist. The first missing id is
 * reported in a NullPointerException. inflate builds the layout without attaching it, optionally
 * adds it to a parent, and then delegates to bind.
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
 * View binding of bottom_sheet_add_document (the add-document sheet).
 * Views are looked up by id under the root of R.layout.bottom_sheet_add_document.
 */
public final class BottomSheetAddDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from their ids: scanIcon is found under R.id.add_document_scan, and photo,
   * gallery, file and folder map to add_document_photo, add_document_gallery, add_document_file
   * and add_document_folder.
   */
  @NonNull
  public final BottomSheetItemView scanIcon;

  @NonNull
  public final BottomSheetItemView photoIcon;

  @NonNull
  public final BottomSheetItemView galleryIcon;

  @NonNull
  public final BottomSheetItemView fileIcon;

  @NonNull
  public final BottomSheetItemView folderIcon;

  /**
   * Plain View found under R.id.bottom_sheet_holder; bind checks only that it is present.
   */
  @NonNull
  public final View holder;

  @NonNull
  public final ImageView headerIcon;

  /**
   * Public, so a caller that passes views directly skips all the lookups and null checks done in
   * bind.
   */
  public BottomSheetAddDocumentBinding(@NonNull LinearLayout rootView, @NonNull BottomSheetItemView scanIcon, @NonNull BottomSheetItemView photoIcon, @NonNull BottomSheetItemView galleryIcon, @NonNull BottomSheetItemView fileIcon, @NonNull BottomSheetItemView folderIcon, @NonNull View holder, @NonNull ImageView headerIcon) {
    this.rootView = rootView;
    this.scanIcon = scanIcon;
    this.photoIcon = photoIcon;
    this.galleryIcon = galleryIcon;
    this.fileIcon = fileIcon;
    this.folderIcon = folderIcon;
    this.holder = holder;
    this.headerIcon = headerIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root rather than the parent; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_add_document, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddDocumentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. With
    // add_document_gallery and bottom_sheet_holder both absent, the gallery id is reported because
    // it comes first.
    missingId: {
      id = R.id.add_document_scan;
      BottomSheetItemView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.add_document_photo;
      BottomSheetItemView photoIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoIcon == null) {
        break missingId;
      }

      id = R.id.add_document_gallery;
      BottomSheetItemView galleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryIcon == null) {
        break missingId;
      }

      id = R.id.add_document_file;
      BottomSheetItemView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.add_document_folder;
      BottomSheetItemView folderIcon = ViewBindings.findChildViewById(rootView, id);
      if (folderIcon == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      // All seven views are non-null at this point. The root must be a LinearLayout for the cast
      // to succeed.
      return new BottomSheetAddDocumentBinding((LinearLayout) rootView, scanIcon, photoIcon, galleryIcon, fileIcon, folderIcon, holder, headerIcon);
    }
    // getResourceName maps the numeric id to its readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
