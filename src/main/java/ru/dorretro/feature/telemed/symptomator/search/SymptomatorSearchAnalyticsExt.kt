/*
 * Logs symptom search analytics from the view model: start, not_found and cancel each send one
 * SubscriptionSymptomSearchAnalytics event built from a string-keyed map. Each reads isTelemed()
 * and maps it through the analytics-model SymptomatorType, a different type from the domain
 * telemed SymptomatorType used elsewhere in this package.
 */
package ru.dorretro.feature.telemed.symptomator.search

import ru.evlarex.domain.analytics.models.SymptomatorType
import ru.evlarex.domain.analytics.models.events.SubscriptionSymptomSearchAnalytics
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

/**
 * A null input or counter goes into the map as a null value rather than being left out.
 */
internal fun SymptomatorSearchViewModel.trackCancel(
    input: String?,
    symptoms: ArrayList<SymptomatorSuggestUiModel.Existing>,
    counter: Int?,
) {
    // Only ids are logged, as the list's toString: ids 0 and 3 give the label "[0, 3]".
    val symptomIds = symptoms.map { it.id }
    val typeFlag = isTelemed()
    analyticsLogger.logEvent(
        SubscriptionSymptomSearchAnalytics(
            mapOf(
                "eventaction" to "cancel",
                "search_info_input" to input,
                "symptom_counter" to counter,
                "eventlabel" to symptomIds.toString(),
                "symptomator_type" to SymptomatorType.fromBoolean(typeFlag).value,
            ),
        ),
    )
}

internal fun SymptomatorSearchViewModel.trackNotFound(input: String?) {
    val typeFlag = isTelemed()
    analyticsLogger.logEvent(
        SubscriptionSymptomSearchAnalytics(
            mapOf(
                "eventaction" to "not_found",
                "search_info_input" to input,
                "symptomator_type" to SymptomatorType.fromBoolean(typeFlag).value,
            ),
        ),
    )
}

internal fun SymptomatorSearchViewModel.trackStart() {
    val typeFlag = isTelemed()
    analyticsLogger.logEvent(
        SubscriptionSymptomSearchAnalytics(
            mapOf(
                "eventaction" to "start",
                "symptomator_type" to SymptomatorType.fromBoolean(typeFlag).value,
            ),
        ),
    )
}
