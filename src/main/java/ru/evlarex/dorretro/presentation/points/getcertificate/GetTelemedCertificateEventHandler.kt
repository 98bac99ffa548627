/*
 * Routes values observed from the certificate view model to the hosting fragment. A loading flag
 * toggles the progress view, an email-sent event notifies the listener, an error event shows a
 * toast, and any other kind is treated as a navigation route event. Each instance handles only the
 * one value its kind selects. The event branches act only when contentIfNotHandled yields content.
 * Navigation also depends on viewModel.input.value, the destination the screen started from.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusStartDestination
import ru.dorretro.core.ui.extensions.navigateIfNotCurrent
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.extensions.setDefaultAnimations
import ru.dorretro.core.ui.extensions.showToast
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.dorretro.core.ui.utils.UniversalErrorHandler

/**
 * Shared observer for the certificate screens; [kind] selects which observed value it handles.
 */
@Suppress("ViewModelForwarding")
class GetTelemedCertificateEventHandler(
  private val kind: Int,
  private val fragment: Fragment,
) : (Any?) -> Unit {

  /**
   * The data must match the kind. Kind 0 takes a Boolean, 1 takes Event<Int> and 2 takes
   * Event<Throwable>. Any other number, such as 3, is cast to Event<GetTelemedCertificateRoute>.
   */
  override fun invoke(data: Any?) {
    when (kind) {
      0 -> showLoading(data as Boolean)
      1 -> onEmailSent(data as Event<Int>)
      2 -> showError(data as Event<Throwable>)
      else -> navigate(data)
    }
  }

  private fun showLoading(loadingIt: Boolean) {
    with(fragment as GetCertificateFragment) {
      // binding must be non-null, so this may only run while the fragment's view binding is set.
      binding!!.progress.setLoading(loadingIt)
    }
  }

  private fun onEmailSent(emailSendIt: Event<Int>) {
    with(fragment as GetCertificateFragment) {
      // The Int payload is ignored; only the arrival of unhandled content triggers
      // onCertificateClick.
      emailSendIt.contentIfNotHandled?.let {
        (listenerLazy.value as GetCertificateFragment.GetCertificateListener)
          .onCertificateClick()
      }
      // The keyboard is hidden even when the event was already handled.
      KeyboardUtils.hideKeyboard(binding!!.editEmail)
    }
  }

  private fun showError(result: Event<Throwable>) {
    with(fragment as GetCertificateFragment) {
      result.contentIfNotHandled?.let {
        val context = requireContext()
        // The message text is resolved from the throwable with the fragment's context; with no
        // activity attached, no toast appears.
        val message = UniversalErrorHandler.getErrorMessage(it, context)
        activity?.showToast(message, 0)
      }
      KeyboardUtils.hideKeyboard(binding!!.editEmail)
    }
  }

  private fun navigate(data: Any?) {
    val event = data as Event<GetTelemedCertificateRoute>
    // The content is read once, before the when, so a route is consumed only once; already-handled
    // content gives null and reaches the null branch.
    val it = event.contentIfNotHandled
    with(fragment as GetTelemedCertificateFragment) {
      when (it) {
        GetTelemedCertificateRoute.Back -> {
          // popBackStack returns false when there is nothing to pop, and then the whole activity
          // is closed instead.
          if (!findNavController().popBackStack()) {
            activity?.finish()
          }
        }
        GetTelemedCertificateRoute.MyCertificates -> {
          // With CERTIFICATES, this pops back to get_certificate_fragment and keeps it. With
          // MY_CERTIFICATE, it drops one entry. SUBSCRIPTION and DORRETRO_PLUS navigate forward to
          // the certificates list.
          when (viewModel.input.value) {
            GetTelemedCertificateStartDestination.CERTIFICATES -> {
              findNavController().popBackStack(R.id.get_certificate_fragment, false)
            }
            GetTelemedCertificateStartDestination.MY_CERTIFICATE -> {
              findNavController().popBackStack()
            }
            GetTelemedCertificateStartDestination.SUBSCRIPTION,
            GetTelemedCertificateStartDestination.DORRETRO_PLUS,
            -> {
              findNavController().navigateSafely(GetTelemedCertificateFragmentDirections.toCertificates())
            }
          }
        }
        is GetTelemedCertificateRoute.DorretroPlus -> {
          // Any input outside the two certificate destinations, null included, finishes the
          // activity before the navigation below.
          if (viewModel.input.value !in setOf(
              GetTelemedCertificateStartDestination.CERTIFICATES,
              GetTelemedCertificateStartDestination.MY_CERTIFICATE,
            )
          ) {
            (activity)?.finish()
          }
          // popUpTo with inclusive false removes entries above get_certificate_fragment and keeps
          // that screen beneath Dorretro Plus.
          findNavController().navigateIfNotCurrent(
            destinationFragmentId = R.id.dorretro_plus,
            args = bundleOf(
              "key_promocode" to PromocodeArg(it.promocode),
              "key_start_flow" to StartFlow.USER_PROFILE_SERTIFICAT,
              "key_start_destination" to DorretroPlusStartDestination.CERTIFICATES,
            ),
            navOptions = androidx.navigation.NavOptions.Builder()
              .setDefaultAnimations()
              .setPopUpTo(R.id.get_certificate_fragment, false)
              .build(),
          )
        }
        is GetTelemedCertificateRoute.Subscription -> {
          (listenerLazy.value as GetTelemedCertificateListener?)
            ?.onCertificateClick()
          // Same rule as the Dorretro Plus route: activities started outside the certificate
          // flow are finished.
          if (viewModel.input.value !in setOf(
              GetTelemedCertificateStartDestination.CERTIFICATES,
              GetTelemedCertificateStartDestination.MY_CERTIFICATE,
            )
          ) {
            (activity)?.finish()
          }
          // Navigation follows the same pop rule as Dorretro Plus, and launchSingleTop reuses a
          // subscription entry already on top instead of stacking another.
          findNavController().navigateIfNotCurrent(
            destinationFragmentId = R.id.subscription,
            args = bundleOf(
              "input" to SubscriptionInput.Default(
                startDestination = SubscriptionStartDestination.CERTIFICATES,
                promocodeArg = PromocodeArg(it.promocode),
              ),
            ),
            navOptions = androidx.navigation.NavOptions.Builder()
              .setDefaultAnimations()
              .setPopUpTo(R.id.get_certificate_fragment, false)
              .setLaunchSingleTop(true)
              .build(),
          )
        }
        GetTelemedCertificateRoute.SuccessRequestModeration -> {
          findNavController().navigateSafely(
            GetTelemedCertificateFragmentDirections.toSuccessRequest(),
          )
        }
        // Already-handled events fall here and change nothing.
        null -> Unit
      }
    }
  }
}
