/*
 * Describes the credentials for each login method (VK account, email and password, a one-time
 * code, or a mobile-ID hash), each with an optional onboarding flow. The variants are plain
 * classes whose equals, hashCode and toString are written by hand over every field, giving them
 * value semantics like a data class. Nullable fields hash as 0 and compare with ==, so null
 * matches only null.
 */
package ru.evlarex.domain.auth.model

import ru.evlarex.domain.common.model.OtpResult
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow

public sealed interface LoginRequest {
    /**
     * Two Vk requests are equal only if user id, token, phone, email and flow all match; phone and
     * email may each be absent on their own.
     */
    public class Vk(
        public val userId: Long,
        public val accessToken: String,
        public val phone: String?,
        public val email: String?,
        public val userFinishFlow: OnboardingSourceFlow?,
    ) : LoginRequest {
        override fun hashCode(): Int {
            // Fields are folded in declaration order with multiplier 31: for userId 1 the seed is
            // 1, then 31 plus the token hash, and each nullable field adds 0 when null.
            var result = userId.hashCode()
            result = 31 * result + accessToken.hashCode()
            result = 31 * result + (phone?.hashCode() ?: 0)
            result = 31 * result + (email?.hashCode() ?: 0)
            result = 31 * result + (userFinishFlow?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Vk) return false
            
            if (userId != other.userId) return false
            if (accessToken != other.accessToken) return false
            if (phone != other.phone) return false
            if (email != other.email) return false
            if (userFinishFlow != other.userFinishFlow) return false
            
            return true
        }

        override fun toString(): String {
            return "Vk(userId=$userId, accessToken=$accessToken, phone=$phone, email=$email, userFinishFlow=$userFinishFlow)"
        }
    }

    /**
     * The email and the password; equality compares both.
     */
    public class Email(
        public val value: Pair<String, String>,
        public val userFinishFlow: OnboardingSourceFlow?,
    ) : LoginRequest {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Email) return false

            // Pair's own equality checks both components by position, so swapping the email and
            // password yields a different request.
            if (this.value != other.value) return false
            if (this.userFinishFlow != other.userFinishFlow) return false

            return true
        }

        override fun hashCode(): Int {
            var result = value.hashCode()
            result = 31 * result + (userFinishFlow?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Email(value=$value, userFinishFlow=$userFinishFlow)"
        }
    }

    /**
     * Pairs the code request (its phone) with the code entered for it; both must match for two
     * requests to be equal.
     */
    public class Otp(
        public val value: Pair<OtpResult, String>,
        public val userFinishFlow: OnboardingSourceFlow?,
    ) : LoginRequest {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Otp) return false

            // Comparing the pair delegates to OtpResult's equality for the first element, whatever
            // that type defines.
            if (this.value != other.value) return false
            if (this.userFinishFlow != other.userFinishFlow) return false

            return true
        }

        override fun hashCode(): Int {
            var result = value.hashCode()
            result = 31 * result + (userFinishFlow?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Otp(value=$value, userFinishFlow=$userFinishFlow)"
        }
    }

    /**
     * Requires the MobileIdHash case of MobileIdResult rather than the wider result type, so the
     * Otp case cannot be passed here; all four fields take part in equality.
     */
    public class MobileId(
        public val phone: String,
        public val hash: MobileIdResult.MobileIdHash,
        public val correlationId: String,
        public val userFinishFlow: OnboardingSourceFlow?,
    ) : LoginRequest {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MobileId) return false

            if (phone != other.phone) return false
            if (hash != other.hash) return false
            if (correlationId != other.correlationId) return false
            if (userFinishFlow != other.userFinishFlow) return false

            return true
        }

        override fun hashCode(): Int {
            var result = phone.hashCode()
            // The hash is an inline value class, so its hashCode is that of the wrapped string.
            result = 31 * result + hash.hashCode()
            result = 31 * result + correlationId.hashCode()
            result = 31 * result + (userFinishFlow?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Concatenates the pieces into one line of text, for example MobileId(phone=...,
            // hash=MobileIdHash(value=...), correlationId=..., userFinishFlow=null).
            return "MobileId" +
                "(phone=$phone, " +
                "hash=$hash, " +
                "correlationId=$correlationId, " +
                "userFinishFlow=$userFinishFlow)"
        }
    }
}
