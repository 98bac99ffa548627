/*
 * Shows a bottom sheet dialog whose body is a Compose screen listing points that are about to
 * expire. The fragment reads an ExpirePoints parcelable from its arguments under "KEY_INPUT" and
 * passes it to ExpiringPointsBottomSheetScreen, with dismiss as the close action. Callers must set
 * that argument before showing the sheet.
 */
package ru.evlarex.dorretro.presentation.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.core.os.BundleCompat
import ru.evlarex.domain.points.model.ExpirePoints
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment

class ExpiringPointsBottomSheet : NpBottomSheetDialogFragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    // Disposes the composition when the view tree's lifecycle is destroyed, so a recreated view
    // does not keep the old composition alive.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      NpTheme(false) {
        // checkNotNull throws IllegalStateException if the fragment has no arguments or nothing is
        // stored under "KEY_INPUT". Because the argument is read inside the composition, this
        // check runs again on every recomposition of this block.
        val pointsData: ExpirePoints =
          checkNotNull(arguments?.let { BundleCompat.getParcelable(it, "KEY_INPUT", ExpirePoints::class.java) })
        // rememberNestedScrollInteropConnection lets the view-based bottom sheet take part in the
        // Compose vertical scroll. systemBarsPadding keeps the content clear of the system bars.
        ExpiringPointsBottomSheetScreen(
          data = pointsData,
          close = ::dismiss,
          modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState())
            .systemBarsPadding()
        )
      }
    }
  }

  companion object
}
