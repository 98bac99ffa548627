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
import ru.evlarex.domain.points.model.DelayedPoints
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment

/**
 * Bottom sheet listing point transactions that are waiting to be credited; its arguments must carry
 * a DelayedPoints under "KEY_INPUT".
 */
class DelayedPointsBottomSheet : NpBottomSheetDialogFragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    // Disposes the composition with the view tree lifecycle, as the expiring points sheet does.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      NpTheme(false) {
        // A missing "KEY_INPUT" argument throws when the content first composes.
        val pointsData: DelayedPoints =
          checkNotNull(arguments?.let { BundleCompat.getParcelable(it, "KEY_INPUT", DelayedPoints::class.java) })
        DelayedPointsBottomSheetScreen(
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
