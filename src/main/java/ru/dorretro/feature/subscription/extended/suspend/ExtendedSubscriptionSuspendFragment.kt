/*
 * Hosts the suspend screen in a fragment through a ComposeView and turns the screen's next and
 * close events into navigation. On next, it moves the payload's back-offer index forward by one.
 * When that index points at a DEFAULT offer, it opens the default back-offer destination with the
 * updated payload and pops this screen off the back stack. Close simply navigates up.
 */
package ru.dorretro.feature.subscription.extended.suspend

import ru.dorretro.feature.subscription.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import ru.evlarex.domain.payments.model.ExtendedBackOfferType
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateIfNotCurrent
import ru.dorretro.core.ui.extensions.setDefaultAnimations
import ru.dorretro.feature.subscription.extended.backoffer.ExtendedDefaultBackOfferFragmentArgs
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSubscriptionSuspendPayload

class ExtendedSubscriptionSuspendFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the
            // composition is released when the view is destroyed and rebuilt along with a new
            // view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    ExtendedSubscriptionSuspendScreen(
                        onNavigateNext = ::onNavigateNext,
                        onClose = ::onClose,
                    )
                }
            }
        }
    }

    private fun onNavigateNext(payload: ExtendedSubscriptionSuspendPayload) {
        val navController = findNavController()
        val nextIndex = payload.currentBackOfferIndex + 1

        // Example: with two back offers, index 0 gives nextIndex 1, which is valid and navigates.
        // Index 1 gives 2, which is out of range, so the method returns without navigating.
        if (nextIndex < 0 || nextIndex >= payload.backOffers.size) {
            return
        }

        // Copies every field of the payload except the index, which is replaced by nextIndex.
        val updatedPayload = ExtendedSubscriptionSuspendPayload(
            backOffers = payload.backOffers,
            currentBackOfferIndex = nextIndex,
            totalPatients = payload.totalPatients,
            userAnswers = payload.userAnswers,
            extendedSubscription = payload.extendedSubscription
        )

        when (payload.backOffers[nextIndex]) {
            ExtendedBackOfferType.DEFAULT -> {
                // Popping up to the current destination inclusively removes this screen, so going
                // back from the offer does not return here.
                navController.navigateIfNotCurrent(
                    id = R.id.extendedDefaultBackOfferFragment,
                    args = ExtendedDefaultBackOfferFragmentArgs(updatedPayload).toBundle(),
                    options = NavOptions.Builder()
                        .setPopUpTo(navController.currentDestination!!.id, true)
                        .apply { setDefaultAnimations() }
                        .build()
                )
            }
        }
    }

    private fun onClose() {
        findNavController().navigateUp()
    }
}
