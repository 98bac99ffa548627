/*
 * Sealed set of initial actions: two stateless objects and five data classes carrying their
 * inputs, so an exhaustive when over it needs no else branch.
 */
package ru.evlarex.domain.userfeedback.model

import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerGeo
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService
import ru.evlarex.domain.telemed.model.AgreementBottomSheet
import ru.evlarex.domain.telemed.model.RateInput
import ru.evlarex.domain.web2app.model.Web2AppResponse

sealed interface InitialAction {

    data object None : InitialAction

    /**
     * stories is a star-projected List, so its element type is unchecked here; position defaults
     * to 0.
     */
    data class ForceOpenStory(
        val position: Int = 0,
        val stories: List<*>,
    ) : InitialAction

    data class Rate(
        val input: RateInput
    ) : InitialAction

    data class Web2App(
        val data: Web2AppResponse
    ) : InitialAction

    data object InAppUpdate : InitialAction

    data class Agreement(
        val data: AgreementBottomSheet
    ) : InitialAction

    data class SearchDetails(
        val service: AppointmentOnboardingService,
        val geo: AppointmentOnboardingAnswerGeo?,
    ): InitialAction
}
