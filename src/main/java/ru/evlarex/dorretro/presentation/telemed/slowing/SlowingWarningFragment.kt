/*
 * Hosts the slowing-warning screen. The view is inflated from a binding, and a ComposeView inside
 * it renders SlowingWarningScreen with the Koin-provided view model. One-shot events from that
 * view model drive what happens next. They are collected only while the view lifecycle is at least
 * STARTED, and events whose content getContentIfNotHandled returns as null are dropped. Chat and
 * operator events move through the navigation graph, Back pops the stack, Close finishes the host
 * activity, and Landing starts a separate subscription activity that carries the draft id from the
 * view model's input.
 */
package ru.evlarex.dorretro.presentation.telemed.slowing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.payments.model.ExtendedTariffExtension
import ru.evlarex.dorretro.databinding.FragmentSlowingWarningBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.feature.subscription.extended.landing.ExtendedSubscriptionLandingActivity

/**
 * Экран замедляющих факторов.
 */
class SlowingWarningFragment : Fragment() {
  /**
   * Holds a value only between onCreateView and onDestroyView, so the fragment keeps no reference
   * to a destroyed view hierarchy.
   */
  private var binding: FragmentSlowingWarningBinding? = null
  private val viewModel: SlowingWarningViewModel by viewModel()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = FragmentSlowingWarningBinding.inflate(inflater, container, false).also {
    binding = it
  }.root

  override fun onDestroyView() {
    super.onDestroyView()

    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The not-null assertion relies on onViewCreated running after onCreateView has set the
    // binding and before onDestroyView clears it.
    val binding = binding!!
    binding.composeView.run {
      // Ties disposal of the composition to the lifecycle of the view tree, so it ends with the
      // fragment view rather than with the fragment.
      setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
      )
      setContent {
        NpTheme { SlowingWarningScreen(viewModel) }
      }
    }

    // Collection pauses below STARTED and restarts on return; mapNotNull skips any event for which
    // getContentIfNotHandled yields null.
    viewModel.eventFlow
      .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
      .mapNotNull { it.getContentIfNotHandled() }
      .onEach { uiEvent ->
        when (uiEvent) {
          is SlowingWarningUiEvent.ChooseOperator -> {
            val direction = SlowingWarningFragmentDirections
              .actionSlowingWarningToChooseOperator(input = uiEvent.input)
            findNavController().navigateSafely(direction)
          }

          is SlowingWarningUiEvent.Chat -> {
            val direction = SlowingWarningFragmentDirections
              .actionSlowingWarningToChat(input = uiEvent.input)
            findNavController().navigateSafely(direction)
          }

          SlowingWarningUiEvent.Back -> findNavController().popBackStack()

          // When the fragment is no longer attached, activity is null and this event does nothing.
          SlowingWarningUiEvent.Close -> activity?.finish()

          SlowingWarningUiEvent.Landing -> {
            // The extension, start flow and start destination are fixed for this screen; only the
            // draft id varies, taken from the view model's input.
            val intent = ExtendedSubscriptionLandingActivity.createIntent(
              context = requireContext(),
              boostedExtension = ExtendedTariffExtension.CONSULTATIONS_LIMIT_MONTH,
              startFlow = StartFlow.BAN_WARNING,
              paymentStartDest = SubscriptionStartDestination.SLOWING_WARNING,
              draftId = viewModel.input.draftId,
            )
            requireContext().startActivity(intent)
          }
        }
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }
}
