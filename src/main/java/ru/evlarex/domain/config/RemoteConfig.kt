/*
 * Gathers every remotely configured setting into one immutable value, with nested types for the
 * booking copilot, payment option and mobile-id settings. DEFAULT supplies a ready-made instance
 * that callers can use whole.
 */
package ru.evlarex.domain.config

import kotlin.time.Duration

data class RemoteConfig(
    val thresholdInviteFriendShownTotal: Long,
    val skipDeferredDeepLink: Long,
    val useExternalPaymentForm: Boolean,
    val conversationHistoryTotal: Int,
    val telemedDoctorsCount: Int,
    val paymentExtendedSubscriptionOption: PaymentExtendedSubscriptionOption,
    val paymentDiariesVisible: Boolean,
    val bookingCopilotConfig: BookingCopilotConfig,
    val phoneForRtaBottomSheet: Long,
    val autoSlideDelayNpScreen: Duration?,
    val advantagesGroup: Long,
    val mobileIdConfig: MobileIdConfig,
) {
    /**
     * True only when advantagesGroup is exactly 2; the default of 0 gives false.
     */
    val isAdvantagesGroupTwo: Boolean get() = advantagesGroup == 2L

    companion object {
        /**
         * In this instance the booking copilot variant is NONE with no cities, and
         * autoSlideDelayNpScreen is null. The mobile-id value 0 makes getOnboardingVariant return
         * null for any onboarding id.
         */
        val DEFAULT = RemoteConfig(
            thresholdInviteFriendShownTotal = 3L,
            skipDeferredDeepLink = 2L,
            useExternalPaymentForm = false,
            conversationHistoryTotal = 10,
            telemedDoctorsCount = 10,
            paymentExtendedSubscriptionOption = PaymentExtendedSubscriptionOption("", "", ""),
            paymentDiariesVisible = false,
            bookingCopilotConfig = BookingCopilotConfig(emptySet(), null, BookingCopilotVariant.NONE),
            phoneForRtaBottomSheet = 0L,
            autoSlideDelayNpScreen = null,
            advantagesGroup = 0L,
            mobileIdConfig = MobileIdConfig(0L, emptySet()),
        )
    }
}
