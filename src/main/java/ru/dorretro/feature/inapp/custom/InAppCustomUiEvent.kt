/*
 * Defines the closed set of one-off events the custom in-app screen emits, with navigation targets
 * grouped under a nested sealed interface. A consumer can match Navigation as one branch or each
 * target on its own, and a when over these types is checked for completeness.
 */
package ru.dorretro.feature.inapp.custom

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.banners.model.InAppAppointment
import ru.evlarex.domain.banners.model.InAppLandingType
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerGeo
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService
import ru.dorretro.core.ui.inapp.InAppResultType
import ru.dorretro.core.ui.model.PaymentMethodInput
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.inapp.fullscreen.surcharge.NoSurchargeInput

/**
 * One-off events the custom in-app screen sends to its UI: messages, copying and navigation.
 */
sealed interface InAppCustomUiEvent {

    /**
     * Only the throwable is carried; turning it into text is left to the receiver.
     */
    data class ErrorMessage(val error: Throwable) : InAppCustomUiEvent

    data class Copy(val text: UiText, val toastMsg: UiText) : InAppCustomUiEvent

    data class Toast(val uiText: UiText) : InAppCustomUiEvent

    sealed interface Navigation : InAppCustomUiEvent {

        /**
         * Close carries an InAppResultType for whoever handles the close.
         */
        data class Close(val resultType: InAppResultType) : Navigation

        data class DorretroPlus(val atBannerName: String, val startFlow: StartFlow) : Navigation

        data class SearchDetails(
            val service: AppointmentOnboardingService,
            val geo: AppointmentOnboardingAnswerGeo?,
        ) : Navigation

        data class Diaries(
            val analyticsBannerName: String,
            val patientId: Int?,
            val healthTrackerId: Int?,
        ) : Navigation

        data class Link(val url: String) : Navigation

        data class MakeAppointment(val appointment: InAppAppointment) : Navigation

        /**
         * Targets with no payload are data objects, so every instance is equal and matching is by
         * type alone.
         */
        data object Search : Navigation

        data object SituationalServices : Navigation

        data object StoreReview : Navigation

        data class Subscription(val input: SubscriptionInput) : Navigation

        data class Landing(val type: InAppLandingType) : Navigation

        data class NpSurchargeBottomSheet(val input: NoSurchargeInput) : Navigation

        data class PaymentMethodSelection(val input: PaymentMethodInput) : Navigation
    }
}
