/*
 * Declares the closed set of events that a full-screen in-app screen can emit, each variant
 * carrying only the data its handler needs. Button and SecondaryButton group the variants, so a
 * handler can match a whole group or a single case.
 */
package ru.dorretro.feature.inapp.fullscreen

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingAnswerGeo
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService
import ru.dorretro.core.ui.inapp.InAppResultType
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.PaymentMethodInput

/**
 * Because the type is sealed, adding a variant breaks every exhaustive `when` over it until the
 * new case is handled.
 */
sealed interface FullScreenInAppUiEvent {

    data object Dismiss : FullScreenInAppUiEvent

    data class ServiceSearchResult(val link: ParsedLink) : FullScreenInAppUiEvent

    data class NoSurchargeBottomSheet(val inApp: InAppUiModel) : FullScreenInAppUiEvent

    sealed class Button : FullScreenInAppUiEvent {

        data object Back : Button()

        data object Default : Button()

        data object Search : Button()

        data object MakeAppointment : Button()

        /**
         * Either id may be null, so handlers must cope with one or both missing, while the
         * analytics name is always supplied.
         */
        data class Diaries(
            val patientId: Int?,
            val healthTrackerId: Int?,
            val startFlowAnalyticName: String,
        ) : Button()

        data class PaymentMethodSelection(
            val input: PaymentMethodInput,
        ) : Button()

        data object UpdatePaymentMethod : Button()

        data class Subscription(
            val promocodeArgs: PromocodeArg,
            val startFlow: StartFlow,
        ) : Button()

        data class DorretroPlus(
            val promocodeArgs: PromocodeArg,
            val startFlow: StartFlow,
        ) : Button()

        data object SituationalServices : Button()

        data class SearchDetails(
            val service: AppointmentOnboardingService,
            val geo: AppointmentOnboardingAnswerGeo?,
        ) : Button()

        data class Landing(val url: String) : Button()

        /**
         * Within Button this name shadows Kotlin's Nothing type, so code in this scope that means
         * the standard type must write kotlin.Nothing.
         */
        data object Nothing : Button()
    }

    sealed class SecondaryButton : FullScreenInAppUiEvent {

        data class ExtendedSubscriptionLanding(
            val startFlow: StartFlow,
        ) : SecondaryButton()

        /**
         * Closing from the secondary button hands its InAppResultType to the handler along with
         * the request.
         */
        data class Close(val resultType: InAppResultType) : SecondaryButton()
    }
}
