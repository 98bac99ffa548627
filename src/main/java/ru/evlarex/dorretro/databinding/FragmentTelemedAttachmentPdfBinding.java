/*
 * Binds the telemed PDF attachment screen, fragment_telemed_attachment_pdf: a ConstraintLayout
 * root with a guideline, a ComposeView, a toolbar view, a back image, a title, a loading
 * ProgressBar and a full-screen error view. inflate inflates the layout and passes the root to
 * bind. bind looks up all seven ids in order and throws naming the first id not found. Every field
 * is final, so one binding stays tied to one tree.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.evlarex.dorretro.R;

/**
 * Binding of fragment_telemed_attachment_pdf.xml.
 */
public final class FragmentTelemedAttachmentPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View, so bind requires it to be present by id just like the visible views.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A ComposeView, so this part of the screen is filled with Compose content rather than child
   * views.
   */
  @NonNull
  public final ComposeView pdfView2;

  /**
   * Typed as a plain View; bind does not check it against any narrower class.
   */
  @NonNull
  public final View vToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final FullScreenErrorView ffe;

  private FragmentTelemedAttachmentPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ComposeView pdfView2, @NonNull View vToolbar,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull ProgressBar pbLoading,
      @NonNull FullScreenErrorView ffe) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.pdfView2 = pdfView2;
    this.vToolbar = vToolbar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.pbLoading = pbLoading;
    this.ffe = ffe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelemedAttachmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelemedAttachmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so root is this layout's root when bind receives it.
    View root = inflater.inflate(R.layout.fragment_telemed_attachment_pdf, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelemedAttachmentPdfBinding bind(@NonNull View rootView) {
    int id;
    // Any missing id breaks out of this block with id set to the id that failed.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pdf_view2;
      ComposeView pdfView2 = ViewBindings.findChildViewById(rootView, id);
      if (pdfView2 == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The last lookup; reaching it means the six views before it were all found.
      id = R.id.ffe;
      FullScreenErrorView ffe = ViewBindings.findChildViewById(rootView, id);
      if (ffe == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The cast requires a ConstraintLayout root.
      return new FragmentTelemedAttachmentPdfBinding((ConstraintLayout) rootView, guideline,
          pdfView2, vToolbar, ivBack, tvTitle, pbLoading, ffe);
    }
    // Example: if pdf_view2 is absent, the message names pdf_view2, and none of the ids after it
    // are searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
