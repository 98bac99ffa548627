/*
 * Shows the points history screen as a Compose scaffold inside a fragment view. The scaffold reads
 * its state from the Koin-provided view model. Back and how-to-earn clicks go straight to a
 * listener found through the fragment. A delayed-points click first reads the current value from
 * the view-model state.
 */
package ru.evlarex.dorretro.presentation.points.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import kotlin.LazyThreadSafetyMode
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class PointsHistoryFragment : Fragment() {

  private val viewModel: PointsHistoryViewModel by viewModel()
  /**
   * Lazy without locking; the first read happens when the scaffold is first composed and the bound
   * references below capture the listener.
   */
  private val listener: PointsHistoryListener by
    lazy(LazyThreadSafetyMode.NONE) {
      FragmentListenerUtils.requireListener(this, PointsHistoryListener::class.java)
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    // Keeps the composition alive until the view tree lifecycle is destroyed, not merely until the
    // window detaches.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      NpTheme(false) {
        // If delayedPoints holds null, the delayed-points click does nothing.
        PointsHistoryScaffold(
          state = viewModel.state,
          onBackClick = listener::onUpClicked,
          onHowToEarnClick = listener::onHowToEarnClick,
          // The scaffold reports only the count; the listener gets the delayed points it shows.
          onDelayedPointsClick = { viewModel.state.delayedPoints.value?.let(listener::onDelayedPointsClick) },
          modifier = Modifier.fillMaxSize(),
        )
      }
    }
  }
}
