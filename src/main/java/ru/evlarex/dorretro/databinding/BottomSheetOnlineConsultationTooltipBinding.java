package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.R;

/**
 * Two ComposeViews are held, and the first serves as root.
 */
public final class BottomSheetOnlineConsultationTooltipBinding implements ViewBinding {
  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  /** The compose view the sheet fills with its tooltip content (the second view). */
  public final ComposeView tooltip;

  /**
   * The first argument becomes the root returned by getRoot.
   */
  public BottomSheetOnlineConsultationTooltipBinding(ComposeView firstComposeView,
      ComposeView secondComposeView) {
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
    this.tooltip = secondComposeView;
  }

  /** The layout's root is the tooltip's ComposeView itself, so it fills both fields. */
  public static BottomSheetOnlineConsultationTooltipBinding inflate(LayoutInflater inflater) {
    ComposeView root = (ComposeView) inflater.inflate(R.layout.bottom_sheet_online_consultation_tooltip, null, false);
    return new BottomSheetOnlineConsultationTooltipBinding(root, root);
  }

  @Override
  public View getRoot() {
    return firstComposeView;
  }
}
