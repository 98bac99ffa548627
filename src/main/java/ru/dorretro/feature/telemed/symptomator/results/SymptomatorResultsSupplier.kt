/*
 * Derives the values the results screen reads from a shared SymptomatorResultsStateImpl: whether
 * the subscription is active, whether only part of the symptoms need offline treatment, the promo
 * text, the inverse of secondary visibility, and a recommendation-only flag. Each call reads the
 * state again, so the result reflects the state at the moment of invocation. The return type is
 * Any, so callers must cast according to the index.
 */
package ru.dorretro.feature.telemed.symptomator.results

import ru.dorretro.feature.telemed.symptomator.R

import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsBlockTypeUiModel

/** Computes one of several derived values of the results state, chosen by [index]. */
class SymptomatorResultsSupplier(val state: SymptomatorResultsStateImpl, val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> {
            state.selection.value == SubscriptionStatus.ACTIVE
        }
        1 -> {
            // orEmpty turns a null profile into an empty list, which gives false; for example, 2
            // offline symptoms out of 5 gives true, and 5 out of 5 gives false.
            val emergency = state.profile?.offlineTreatmentSymptoms.orEmpty()
            if (emergency.isNotEmpty()) {
                state.profile?.offlineTreatmentSymptoms?.size != state.profile?.symptoms?.size
            } else {
                false
            }
        }
        2 -> {
            if (state.isAuthorized) {
                UiText.StringResource(R.string.feature_telemed_symptomator_result_promo_authorized)
            } else {
                UiText.StringResource(R.string.feature_telemed_symptomator_result_promo)
            }
        }
        3 -> {
            !state.isSecondaryVisible
        }
        else -> if (state.isAuthorized) {
            val profile = state.profile
            if (profile?.offlineTreatmentSymptoms?.isEmpty() == true) {
                val items = state.items
                val hasRecommendation = items.any { it.type == SymptomatorResultsBlockTypeUiModel.RECOMMENDATION }
                hasRecommendation && items.none { it.type == SymptomatorResultsBlockTypeUiModel.EMERGENCY }
            } else {
                false
            }
        } else {
            false
        }
    }
}
