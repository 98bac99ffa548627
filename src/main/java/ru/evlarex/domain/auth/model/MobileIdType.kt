/*
 * Mobile-ID methods, each paired with the lowercase string held in value.
 */
package ru.evlarex.domain.auth.model

public enum class MobileIdType(public val value: String) {
    SEAMLESS("seamless"),
    SIM_PUSH("sim_push"),
    SMS_OTP("sms_otp"),
}
