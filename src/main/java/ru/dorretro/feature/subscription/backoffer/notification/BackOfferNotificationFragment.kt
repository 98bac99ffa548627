/*
 * Hosts a Compose back-offer screen inside a view-binding layout and turns the view model's
 * one-shot events into navigation and permission requests. The view model gets the navigation
 * params at creation. It reacts to results from the notification permission delegate and emits
 * events that this fragment collects while its view is started. Each time the view is created, the
 * fragment also reports the current back offer as shown.
 */
package ru.dorretro.feature.subscription.backoffer.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.payments.model.PostBackOffersShownPayload
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.NotificationChannelPermissionDelegateImpl
import ru.dorretro.core.ui.notification.NotificationChannel
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator
import ru.dorretro.feature.subscription.databinding.FragmentBackOfferNotificationBinding

class BackOfferNotificationFragment : Fragment() {

    /**
     * The params are passed via parametersOf when the lazy view model is first accessed, which
     * also forces the navArgs read at that point.
     */
    internal val viewModel: BackOfferNotificationViewModel by viewModel { parametersOf(navArgs.params) }

    internal val navArgs by navArgs<BackOfferNotificationFragmentArgs>()

    private val navigator: SubscriptionFlowNavigator by inject()

    /**
     * The permission result only reaches the view model when the channel is not blocked, and the
     * second callback argument is ignored.
     */
    internal val permissionDelegate = NotificationChannelPermissionDelegateImpl(
        fragment = this,
        channel = NotificationChannel.SUBSCRIPTION
    ) { isBlocked, _ ->
        if (!isBlocked) viewModel.onNotificationsEnabled()
    }

    private var _binding: FragmentBackOfferNotificationBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; accessing it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBackOfferNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example while on the back stack, so the binding
        // is dropped to avoid holding destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.contentView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    BackOfferNotificationScreen(viewModel)
                }
            }
        }

        // Collection pauses below STARTED and restarts with each new view; events for which
        // getContentIfNotHandled returns null are dropped by mapNotNull.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    BackOfferNotificationEvent.Back -> {
                        // popBackStack returns false when there is nothing to pop, so the host
                        // activity is finished instead.
                        if (!findNavController().popBackStack()) {
                            activity?.finish()
                        }
                    }

                    BackOfferNotificationEvent.EnableNotifications -> {
                        permissionDelegate.requestPermissionOrOpenSettings()
                    }

                    BackOfferNotificationEvent.NotInterested -> {
                        // The params object decides which back offer comes next, using this
                        // fragment's nav controller.
                        navArgs.params.navigateToNextBackOffer(findNavController())
                    }

                    BackOfferNotificationEvent.SubscribedToNotification -> {
                        navigator.navigateToSubscriptions(requireContext())
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Throws IllegalStateException if the params carry no current back offer, and the showId!!
        // below throws if showId is null. The report runs on every view creation and is launched
        // in viewModelScope, so it is not cancelled by view destruction.
        val currentBackOffer = checkNotNull(viewModel.params.currentBackOffer)

        // Report that this back offer has been shown
        PostBackOffersShownPayload(
            id = currentBackOffer.id,
            showId = viewModel.params.showId!!.value
        ).let(viewModel.postBackOffersShownUseCase::invoke).launchIn(viewModel.viewModelScope)
    }
}
