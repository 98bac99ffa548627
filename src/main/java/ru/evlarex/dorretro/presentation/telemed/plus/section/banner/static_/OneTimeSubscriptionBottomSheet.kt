/*
 * Bottom sheet fragment whose view is a ComposeView showing OneTimeSubscriptionBottomSheetScreen
 * inside NpTheme. The sections come lazily from ApologizeInvoker(6, this), cast to a list of
 * StaticBannerBottomSheetSectionUiModel. The close action dismisses the sheet.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import ru.evlarex.dorretro.presentation.telemed.expressrating.apologize.ApologizeInvoker
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment

public class OneTimeSubscriptionBottomSheet : NpBottomSheetDialogFragment() {

  /**
   * Evaluated once, on first read during composition. The cast does not check element types, so a
   * wrong element type fails only where an element is used.
   */
  @Suppress("UNCHECKED_CAST")
  private val sections by lazy { ApologizeInvoker(6, this)() as List<StaticBannerBottomSheetSectionUiModel> }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(inflater.context)
      .apply {
        // Disposes the composition when the view tree's lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
          NpTheme {
            // System bar insets are passed in as padding, so the content stays clear of the system
            // bars.
            OneTimeSubscriptionBottomSheetScreen(
              sections = sections,
              onCloseClick = ::dismiss,
              WindowInsets.systemBars.asPaddingValues(),
            )
          }
        }
      }

  companion object
}
