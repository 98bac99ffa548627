/*
 * Either a wrapped hash string or the singleton Otp case.
 */
package ru.evlarex.domain.auth.model

sealed interface MobileIdResult {
    @JvmInline
    value class MobileIdHash(val value: String) : MobileIdResult {
        /**
         * An empty companion, so extensions can be declared on MobileIdHash.Companion.
         */
        companion object
    }

    data object Otp : MobileIdResult
}
