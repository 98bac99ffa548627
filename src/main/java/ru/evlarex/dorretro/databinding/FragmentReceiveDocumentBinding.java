/*
 * Binds fragment_receive_document to six required views under a FrameLayout root: a LinearLayout
 * container, a close image, a TextInputLayout with a TextInputEditText, a text view and a progress
 * bar. Both inflate overloads end in bind. bind looks the ids up in a fixed order, all prefixed
 * receive_document, and throws a NullPointerException naming the first one not found. Field names
 * do not follow their ids, for example layoutRoot comes from receive_document_layout_root. The
 * mapping therefore lives only in bind.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.evlarex.dorretro.R;

/**
 * View binding of fragment_receive_document (naming a received file before it is uploaded).
 * Views are looked up by id under the root of R.layout.fragment_receive_document.
 */
public final class FragmentReceiveDocumentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id receive_document_layout_root; it is a different view from rootView, the
   * FrameLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * The input layout and the edit field below it are found separately, each by its own id, and
   * both must be present.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextView textReady;

  @NonNull
  public final ProgressBar progressBarHorizontal;

  /**
   * Stores the views bind has found; bind is its only caller.
   */
  private FragmentReceiveDocumentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutRoot, @NonNull ImageView imageViewClose, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText editName, @NonNull TextView textReady, @NonNull ProgressBar progressBarHorizontal) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.imageViewClose = imageViewClose;
    this.textInputLayout = textInputLayout;
    this.editName = editName;
    this.textReady = textReady;
    this.progressBarHorizontal = progressBarHorizontal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, when passed, only supplies LayoutParams. attachToParent then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_receive_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveDocumentBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup that last ran, which is what the error message reports
    // on a break.
    int id;
    missingId: {
      id = R.id.receive_document_layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.receive_document_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.receive_document_name_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Example: if the edit field is missing, the three earlier lookups pass and the break leaves
      // id at R.id.receive_document_name.
      id = R.id.receive_document_name;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.receive_document_ready;
      TextView textReady = ViewBindings.findChildViewById(rootView, id);
      if (textReady == null) {
        break missingId;
      }

      id = R.id.receive_document_progress;
      // The view under receive_document_progress must be a ProgressBar, or the assignment throws
      // ClassCastException.
      ProgressBar progressBarHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHorizontal == null) {
        break missingId;
      }

      // The FrameLayout cast is done only after all six lookups pass.
      return new FragmentReceiveDocumentBinding((FrameLayout) rootView, layoutRoot, imageViewClose, textInputLayout, editName, textReady, progressBarHorizontal);
    }
    // getResourceName turns the id left by the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
