/*
 * Turns each one-shot UI event from the clinics search result view model into an action on the
 * fragment. Depending on the event, it forwards data to searchDetailsContract, starts an activity,
 * shows an alert dialog, or shows an overlay. The class keeps only the fragment and reads its
 * context, contract and view model when each event arrives. Every branch but the Tutorial overlay
 * calls requireContext or the view model, so events should be handled while the fragment is
 * attached. The function is suspend because the in-app overlay waits five seconds before it is
 * shown.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultUiEvent
import ru.evlarex.dorretro.presentation.search.details.model.SelectionOverlayEvent
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusActivity
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.feature.subscription.SubscriptionActivity
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import timber.log.Timber

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
internal class ClinicsSearchResultFragmentObserveViewModel2(
    private val fragment: ClinicsSearchResultFragment,
) {
    public suspend operator fun invoke(event: ClinicsSearchResultUiEvent) {
        when (event) {
            is ClinicsSearchResultUiEvent.SharedLinkAvailable -> {
                // The shared link data is passed to the contract as received.
                fragment.searchDetailsContract.onSharedLinkClick(event.data)
            }
            is ClinicsSearchResultUiEvent.Navigate -> {
                when (event) {
                    is ClinicsSearchResultUiEvent.Navigate.Subscription -> {
                        // A null promoCode gives a null PromocodeArg; any other value is wrapped,
                        // so an empty code still counts as a promo code.
                        SubscriptionActivity.start(
                            context = fragment.requireContext(),
                            input = SubscriptionInput.Default(promocodeArg = event.promoCode?.let { PromocodeArg(it) }),
                        )
                    }
                    is ClinicsSearchResultUiEvent.Navigate.Symptomator -> {
                        // The first two arguments are always null, the type is always SYMPTOM and
                        // the source is always Other; only startFlow and the analytic name come
                        // from the event.
                        SymptomatorActivity.start(
                            context = fragment.requireContext(),
                            input = SymptomatorMainInput(
                                null,
                                null,
                                startFlow = event.startFlow,
                                symptomatorType = SymptomatorType.SYMPTOM,
                                source = SymptomatorSource.Other(),
                                startFlowAnalyticName = event.startFlowAnalyticName,
                            ),
                        )
                    }
                    is ClinicsSearchResultUiEvent.Navigate.DorretroPlus -> {
                        // The promo code is wrapped the same way as for Subscription, and the
                        // event's analytic name becomes sourceName.
                        DorretroPlusActivity.start(
                            context = fragment.requireContext(),
                            promocodeArg = event.promoCode?.let { PromocodeArg(it) },
                            startFlow = event.startFlow,
                            sourceName = event.startFlowAnalyticName,
                        )
                    }
                }
            }
            // The contract is told first, then an alert with a single OK button is shown; the null
            // listener means the button only dismisses the dialog.
            ClinicsSearchResultUiEvent.LocationError -> {
                fragment.searchDetailsContract.onLocationError()
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setTitle(R.string.search_map_location_currently_disabled)
                    .setPositiveButton(R.string.all_ok, null)
                    .create()
                    .show()
            }
            is ClinicsSearchResultUiEvent.ShowOverlay -> {
                when (val overlayEvent = event.event) {
                    is SelectionOverlayEvent.Tutorial -> {
                        // The return ends handling here, so the resend at the end of the branch
                        // runs only for InApp.
                        fragment.searchDetailsContract.onTutorialShouldShown(SourceType.CLINICS)
                        return
                    }
                    is SelectionOverlayEvent.InApp -> {
                        // After the wait, a successful startInApp returns. If the wait or the
                        // start throws, the exception is logged at debug level and control falls
                        // through to the resend below.
                        try {
                            delay(duration = 5.seconds)
                            fragment.startInApp(overlayEvent.inApp)
                            return
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                        // Hand the overlay back to the view model so it can be shown again
                        fragment.viewModel.sendUiEvent(event = ClinicsSearchResultUiEvent.ShowOverlay(event = overlayEvent))
                    }
                }
            }
        }
    }
}
