/*
 * Models the two ways to start authentication: a plain phone request and a mobile-ID request that
 * also carries an optional onboarding flow. Each variant is a plain class with hand-written
 * equality, hashing and text form, so two requests compare by their fields rather than by
 * identity.
 */
package ru.evlarex.domain.auth.model

import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow

sealed interface AuthRequest {

    /**
     * Equality and hash depend on the phone alone, so two Default requests for the same number are
     * interchangeable as map or set keys.
     */
    class Default(
        val phone: String,
    ) : AuthRequest {

        override fun toString(): String {
            return "Default(phone=$phone, captchaToken=${null})"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Default) return false

            if (phone != other.phone) return false

            return true
        }

        override fun hashCode(): Int {
            var result = phone.hashCode()
            result = 31 * result
            return result
        }
    }

    class MobileId(
        val phone: String,
        val userFinishFlow: OnboardingSourceFlow?,
    ) : AuthRequest {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MobileId) return false

            if (phone != other.phone) return false
            if (userFinishFlow != other.userFinishFlow) return false

            return true
        }

        override fun hashCode(): Int {
            var result = phone.hashCode()
            result = 31 * result + (userFinishFlow?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "MobileId(phone=$phone, userFinishFlow=$userFinishFlow)"
    }
}
