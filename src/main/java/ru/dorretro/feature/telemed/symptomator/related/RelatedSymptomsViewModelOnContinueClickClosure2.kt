/*
 * Runs for each profile delivered in onContinueClick: it logs a submit analytics event, then
 * updates the draft, and navigates only when that update reports success; the sheet flag is reset
 * on both paths.
 */
package ru.dorretro.feature.telemed.symptomator.related

import ru.evlarex.domain.analytics.models.SymptomatorType
import ru.evlarex.domain.analytics.models.events.SubscriptionAdditionalSymptomAnalytics
import ru.evlarex.domain.telemed.model.SymptomatorProfile
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.related.model.RelatedSymptom

/**
 * Logs the submitted symptoms, updates the draft and, if that succeeded,
 * sends the navigation event built from the profile.
 */
internal class RelatedSymptomsViewModelOnContinueClickClosure2(
    private val viewModel: RelatedSymptomsViewModel,
    private val checked: ArrayList<RelatedSymptom>
) : suspend (SymptomatorProfile) -> Unit {
    override suspend fun invoke(profile: SymptomatorProfile) {
        // Ids come from the live checked set in the state, not from the captured checked list used
        // to build navigation.
        val symptomsIds = viewModel.symptomsState.checkedSymptoms.map { it.id }
        val params = viewModel.params
        val isTelemed = params.source is SymptomatorSource.Telemed
        // For ids 3 and 7 the label reads "[3, 7]", since joinToString separates items with ", "
        // by default.
        val analytics = SubscriptionAdditionalSymptomAnalytics(
            mapOf(
                "eventaction" to "submit",
                "eventlabel" to symptomsIds.joinToString(prefix = "[", postfix = "]"),
                "symptomator_type" to SymptomatorType.from(isTelemed).value
            )
        )
        viewModel.analyticsLogger.log(analytics)
        val updated = viewModel.updateDraft(params.patientId)
        // A failed update hides the sheet and returns without sending any event.
        if (!updated) {
            viewModel.symptomsState.isSheetVisible.value = false
            return
        }
        val event = viewModel.createNavigationEvent(profile, checked)
        viewModel.eventHost.onEvent(event)
        viewModel.symptomsState.isSheetVisible.value = false
    }
}
