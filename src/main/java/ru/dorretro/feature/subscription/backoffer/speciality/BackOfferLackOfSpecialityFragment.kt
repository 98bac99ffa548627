/*
 * Shows a Compose screen inside a view-binding layout and turns one-shot view-model events into
 * navigation. The view is inflated in onCreateView, filled and wired in onViewCreated, and the
 * binding is dropped in onDestroyView. Each event either moves to the next back offer from the
 * navigation arguments, opens a new chat on top of the subscription screen, or goes back.
 */
package ru.dorretro.feature.subscription.backoffer.speciality

import android.app.TaskStackBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.TelemedInput
import ru.dorretro.feature.inapp.InAppLazyFactory
import org.koin.core.parameter.ParametersHolder
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator
import ru.dorretro.feature.subscription.databinding.FragmentBackOfferLackOfSpecialityBinding

public class BackOfferLackOfSpecialityFragment : Fragment() {
  @Suppress("UNCHECKED_CAST")
  private val viewModel by viewModel<BackOfferLackOfSpecialityViewModel>(parameters = InAppLazyFactory(18, this) as () -> ParametersHolder)

  internal val args by navArgs<BackOfferLackOfSpecialityFragmentArgs>()

  private val navigator by inject<SubscriptionFlowNavigator>()

  /**
   * Non-null only between onCreateView and onDestroyView; onViewCreated uses it with !!, so it
   * depends on that window.
   */
  private var binding: FragmentBackOfferLackOfSpecialityBinding? = null

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val binding =
        FragmentBackOfferLackOfSpecialityBinding.inflate(inflater, container, false)

    this.binding = binding
    return binding.root
  }

  public override fun onDestroyView() {
    super.onDestroyView()
    // Clearing it here stops the fragment from holding the destroyed view hierarchy, since the
    // fragment can outlive its view.
    binding = null
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    val composeView = binding!!.contentView
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

    composeView.setContent() {
      NpTheme(false) {
        BackOfferLackOfSpecialityScreen(viewModel)
      }
    }

    // Collection runs in the view lifecycle scope and only while the view is STARTED, and
    // mapNotNull drops events that were already handled, so each event navigates once.
    viewModel.events.flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle,
        minActiveState = Lifecycle.State.STARTED).mapNotNull { it.getContentIfNotHandled() }.onEach {
          // The chat branch starts the subscription screen and the new chat as one stack, so
          // leaving the chat returns to the subscription screen.
          when (it) {
            BackOfferLackOfSpecialityUiEvent.NotInterested -> args.params.navigateToNextBackOffer(findNavController())

            is BackOfferLackOfSpecialityUiEvent.MakeAppointmentFromChat ->
                TaskStackBuilder.create(requireContext())
                .addNextIntent(navigator.createSubscriptionIntent(context =
                                                                  requireContext()))
                .addNextIntent(navigator.createNewChatIntent(context =
                                                             requireContext(),
                    fromNavigatorId =
                    TelemedInput.NewChat.FromNavigatorId(navigatorId =
                                    it.navigatorId, null)))
                .startActivities()

            BackOfferLackOfSpecialityUiEvent.Back ->
                if (!findNavController().popBackStack()) {
                  activity?.finish()
                }
          }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    // This runs on every onViewCreated, so each time the view is recreated it is called again.
    viewModel.markBackOfferShown()
  }

}
