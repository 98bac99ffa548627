/*
 * Handles one-off UI events from the doctors search result view model for
 * DoctorsSearchResultFragment. Shared links, location errors and tutorial notices go to the
 * fragment's searchDetailsContract, navigation events start the matching activity, and in-app
 * overlays are scheduled after a delay. invoke branches to handleNavigate and handleOverlay, and
 * all the state it uses comes from the fragment passed in. On the in-app branch, invoke does not
 * return until the five-second wait ends, so its caller stays suspended that long.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.lifecycle.Lifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.delay
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultUiEvent
import ru.evlarex.dorretro.presentation.search.details.model.SelectionOverlayEvent
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusActivity
import ru.dorretro.core.ui.extensions.launchWhen
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.feature.subscription.SubscriptionActivity
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorActivity
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import kotlin.time.Duration.Companion.seconds
import timber.log.Timber

internal class DoctorsSearchResultFragmentObserveViewModelClosure2(
    private val fragment: DoctorsSearchResultFragment,
) : suspend (DoctorsSearchResultUiEvent) -> Unit {
    override suspend fun invoke(event: DoctorsSearchResultUiEvent) {
        when (event) {
            is DoctorsSearchResultUiEvent.SharedLinkAvailable -> {
                fragment.searchDetailsContract.onSharedLinkClick(event.data)
            }
            is DoctorsSearchResultUiEvent.ShowOverlay -> handleOverlay(event.event)
            is DoctorsSearchResultUiEvent.Navigate -> handleNavigate(event)
            // The contract is told about the error before the dialog is built. The dialog's only
            // button has no listener, so pressing it just dismisses the dialog.
            DoctorsSearchResultUiEvent.LocationError -> {
                fragment.searchDetailsContract.onLocationError()
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setMessage(R.string.super_app_location_unavailable)
                    .setPositiveButton(R.string.action_clear, null)
                    .show()
            }
        }
    }

    /**
     * Each branch starts one activity from the fragment's context. requireContext throws
     * IllegalStateException when the fragment is not attached, so this must run while it is.
     */
    private fun handleNavigate(event: DoctorsSearchResultUiEvent.Navigate) {
        with(fragment.requireContext()) {
            when (event) {
                is DoctorsSearchResultUiEvent.Navigate.Subscription -> {
                    val input =
                        SubscriptionInput.Default(
                            promocodeArg = event.promoCode?.let { PromocodeArg(it) },
                        )
                    SubscriptionActivity.start(this, input)
                }
                is DoctorsSearchResultUiEvent.Navigate.DorretroPlus -> {
                    DorretroPlusActivity.start(
                        this,
                        promocodeArg = event.promoCode?.let { PromocodeArg(it) },
                        startFlow = event.startFlow,
                        sourceName = event.startFlowAnalyticName,
                    )
                }
                is DoctorsSearchResultUiEvent.Navigate.Symptomator -> {
                    // Only startFlow and startFlowAnalyticName come from the event. The symptom
                    // type and the Other source are fixed, and the first two arguments are left
                    // null.
                    SymptomatorActivity.start(
                        this,
                        SymptomatorMainInput(
                            null,
                            null,
                            startFlow = event.startFlow,
                            symptomatorType = SymptomatorType.SYMPTOM,
                            SymptomatorSource.Other(),
                            startFlowAnalyticName = event.startFlowAnalyticName,
                        ),
                    )
                }
                is DoctorsSearchResultUiEvent.Navigate.Main -> {
                    MainActivity.startWithTab(this, event.tabType)
                }
                is DoctorsSearchResultUiEvent.Navigate.Telemed -> {
                    TelemedActivity.start(this, event.input, false)
                }
            }
        }
    }

    private suspend fun handleOverlay(overlay: SelectionOverlayEvent) {
        when (overlay) {
            is SelectionOverlayEvent.Tutorial -> fragment.searchDetailsContract.onTutorialShouldShown(SourceType.DOCTORS)
            is SelectionOverlayEvent.InApp -> {
                try {
                    // The wait comes before launchWhen, so nothing is handed to the view lifecycle
                    // until five seconds have passed.
                    delay(5.seconds)
                    val inAppModel = overlay.inApp
                    fragment.viewLifecycleOwner.launchWhen(
                        Lifecycle.State.RESUMED,
                        DoctorsSearchResultFragmentStartInAppClosure(inAppModel, fragment),
                    )
                } catch (e: Exception) {
                    Timber.d(e)
                    fragment.viewModel.sendUiEvent(
                        DoctorsSearchResultUiEvent.ShowOverlay(
                            overlay,
                        ),
                    )
                }
            }
        }
    }
}
