/*
 * Describes a finished login by its method. Every variant carries the user ID and whether the user
 * is new, plus method-specific data such as the phone, mobile-ID type or email.
 */
package ru.evlarex.domain.auth

import ru.evlarex.domain.auth.model.MobileIdType

sealed class LoginAnalyticsParams(
    open val userId: Int,
    open val isNew: Boolean
) {

    /**
     * fromMobileId marks an OTP login that began in the mobile-ID flow.
     */
    data class Otp(
        override val isNew: Boolean,
        override val userId: Int,
        val phone: String,
        val fromMobileId: Boolean
    ) : LoginAnalyticsParams(userId, isNew)

    data class MobileId(
        override val isNew: Boolean,
        override val userId: Int,
        val type: MobileIdType?
    ) : LoginAnalyticsParams(userId, isNew)

    data class Vk(
        override val isNew: Boolean,
        override val userId: Int
    ) : LoginAnalyticsParams(userId, isNew)

    data class Email(
        override val isNew: Boolean,
        override val userId: Int,
        val email: String,
    )  : LoginAnalyticsParams(userId, isNew)
}
