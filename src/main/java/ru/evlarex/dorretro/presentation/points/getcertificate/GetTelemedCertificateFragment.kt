/*
 * Hosts the Compose screen for getting a telemedicine certificate and turns view model signals
 * into snackbars and navigation. The screen draws the view model's uiState and sends user actions
 * straight to the view model, which acts as its listener. Two streams come back from the view
 * model. The routeEvents LiveData drives navigation and the closing of activities. The events flow
 * drives error snackbars and notifies the host listener. Both wrap their values in Event, so each
 * value is handled once. Where navigation goes depends on viewModel.input.startDestination.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.feature.subscription.SubscriptionActivity
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusActivity
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusStartDestination
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.core.ui.utils.UniversalErrorHandler

class GetTelemedCertificateFragment : Fragment() {

  /** Null when neither the parent fragment nor the activity implements the listener. */
  internal val listenerLazy = lazy {
    FragmentListenerUtils.findListener(this, GetTelemedCertificateListener::class.java)
  }

  val viewModel by viewModel<GetTelemedCertificateViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = ComposeView(inflater.context).apply {
    // The composition is disposed only when the view tree's lifecycle is destroyed, so it lives
    // and dies with the fragment's view and not with the ComposeView's window attachment.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      NpTheme(false) {
        val data = viewModel.uiState
        GetTelemedCertificateScreen(
          uiState = data.value,
          listener = viewModel,
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Observing with viewLifecycleOwner removes the observer when the view is destroyed and
    // registers a new one when the view is recreated, so handlers never touch a dead view.
    viewModel.routeEvents.observe(viewLifecycleOwner, ::handleVmEvents)
    viewModel
      .events
      .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
      .mapNotNull { it.getContentIfNotHandled() }
      .onEach {
        run {
          when (it) {
            is GetTelemedCertificateUiEvents.Error -> {
              val message = UniversalErrorHandler.getErrorMessage(it.error, requireContext())
              // An empty or blank message produces no snackbar at all.
              if (message.isNotBlank()) showSnackbar(message, this.view)
            }
            // If no listener was found, a bought certificate triggers nothing here.
            GetTelemedCertificateUiEvents.CertificateBought -> listenerLazy.value?.onCertificateClick()
          }
        }
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  private fun handleVmEvents(event: Event<GetTelemedCertificateRoute>) {
    // A route that was already handled comes back as null and reaches the null -> Unit branch.
    when (val route = event.getContentIfNotHandled()) {
      GetTelemedCertificateRoute.Back -> {
        // popBackStack returns false when there is nothing to pop, so Back from the root of the
        // graph closes the whole activity.
        if (!findNavController().popBackStack()) activity?.finish()
      }
      GetTelemedCertificateRoute.MyCertificates -> when (viewModel.input.startDestination) {
        // Returns to the list the user came from; other start points have no list behind them, so
        // it is opened forward in place of this screen.
        GetTelemedCertificateStartDestination.CERTIFICATES ->
          findNavController().popBackStack(R.id.points, false)
        // Pops only this screen, which reveals the screen it was opened from.
        GetTelemedCertificateStartDestination.MY_CERTIFICATE -> findNavController().popBackStack()
        GetTelemedCertificateStartDestination.SUBSCRIPTION,
        GetTelemedCertificateStartDestination.DORRETRO_PLUS,
        -> findNavController().navigate(
          R.id.points,
          null,
          NavOptions.Builder().setPopUpTo(R.id.getTelemedCertificateFragment, true).build(),
        )
      }
      is GetTelemedCertificateRoute.DorretroPlus -> {
        DorretroPlusActivity.start(
          context = requireContext(),
          promocodeArg = PromocodeArg(route.promocode),
          startFlow = StartFlow.USER_PROFILE_SERTIFICAT,
          startDestination = DorretroPlusStartDestination.CERTIFICATES,
        )
        // Runs after the new activity has been started, so that activity is not lost if this one
        // finishes.
        finishOutsideCertificates()
      }
      is GetTelemedCertificateRoute.Subscription -> {
        // The listener is told before the subscription activity starts, and it may be null, in
        // which case only the activity opens.
        listenerLazy.value?.onCertificateClick()
        SubscriptionActivity.start(
          requireContext(),
          SubscriptionInput.Default(
            startDestination = SubscriptionStartDestination.CERTIFICATES,
            promocodeArg = PromocodeArg(route.promocode),
          ),
        )
        finishOutsideCertificates()
      }
      GetTelemedCertificateRoute.SuccessRequestModeration ->
        findNavController().navigate(R.id.action_to_success_certificate_request)
      null -> Unit
    }
  }

  // Activities started outside the certificate lists are closed when the purchase goes on elsewhere.
  private fun finishOutsideCertificates() {
    // For example, SUBSCRIPTION or DORRETRO_PLUS closes the activity, while CERTIFICATES or
    // MY_CERTIFICATE keeps it open.
    if (viewModel.input.startDestination !in setOf(
        GetTelemedCertificateStartDestination.CERTIFICATES,
        GetTelemedCertificateStartDestination.MY_CERTIFICATE,
      )
    ) {
      activity?.finish()
    }
  }
}
