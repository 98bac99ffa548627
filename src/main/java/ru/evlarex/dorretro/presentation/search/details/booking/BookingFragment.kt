/*
 * Hosts the booking flow as a Compose screen, whose content is drawn by
 * BookingFragmentOnCreateViewClosure1x1 for this fragment. The host listener contract and the
 * Koin-provided BookingViewModel are both created lazily, on first access.
 */
package ru.evlarex.dorretro.presentation.search.details.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.presentation.main.home.adapter.DeferredValueProvider
import ru.evlarex.dorretro.presentation.search.details.SearchDetailsBookingContract
import ru.dorretro.core.ui.utils.FragmentListenerUtils

internal class BookingFragment : Fragment() {

  /**
   * NONE means no locking, so the first read must come from a single thread.
   */
  internal val contract by lazy(NONE) {
    FragmentListenerUtils.requireListener(this, SearchDetailsBookingContract::class.java)
  }

  internal val viewModel by viewModel<BookingViewModel>(parameters = { DeferredValueProvider(25, this).invoke() as ParametersHolder })

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return ComposeView(inflater.context).apply {
      // Disposes the composition when the view tree's lifecycle is destroyed, so it follows the
      // fragment's view rather than the fragment itself.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        BookingFragmentOnCreateViewClosure1x1(this@BookingFragment)
      }
    }
  }

  companion object
}
