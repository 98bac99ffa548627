/*
 * Holds user analytics data that Gson reads from JSON, binding each property to a snake_case key
 * through @SerializedName and parsing nested objects into their own DTO classes. The setters are
 * private, so outside code can only read the values, while Gson writes the backing fields by
 * reflection. Any property stays null when its key is missing. equals, hashCode and toString cover
 * all eight properties, so two instances parsed from identical payloads compare equal and hash
 * alike.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

class UserAnalyticDto {
    @SerializedName("onboarding")
    var onboarding: UserOnboardingDto? = null
        private set

    @SerializedName("telemed_computed_info")
    var telemedComputedInfo: TelemedComputedInfoDto? = null
        private set

    @SerializedName("app_install_resource")
    var appInstallResource: UserAnalyticAppInstallResourceDto? = null
        private set

    @SerializedName("subscription")
    var subscription: UserAnalyticSubscriptionDto? = null
        private set

    @SerializedName("split")
    var split: String? = null
        private set

    @SerializedName("mini_block_split")
    var miniBlockSplit: String? = null
        private set

    @SerializedName("repurchase_target_group_code")
    var repurchaseTargetGroupCode: String? = null
        private set

    /**
     * This is a nullable Boolean, so an absent or null key gives null, which is distinct from
     * false, and equals keeps that distinction.
     */
    @SerializedName("is_np_employee")
    var isNpEmployee: Boolean? = null
        private set

    override fun toString(): String {
        return "UserAnalyticDto(onboarding=$onboarding, telemedComputedInfo=$telemedComputedInfo, " +
            "appInstallResource=$appInstallResource, " +
            "subscription=$subscription, split=$split, miniBlockSplit=$miniBlockSplit, repurchaseTargetGroupCode=$repurchaseTargetGroupCode," +
            " isNpEmployee=${isNpEmployee})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAnalyticDto) return false

        if (onboarding != other.onboarding) return false
        if (telemedComputedInfo != other.telemedComputedInfo) return false
        if (appInstallResource != other.appInstallResource) return false
        if (subscription != other.subscription) return false
        if (split != other.split) return false
        if (miniBlockSplit != other.miniBlockSplit) return false
        if (repurchaseTargetGroupCode != other.repurchaseTargetGroupCode) return false
        if (isNpEmployee != other.isNpEmployee) return false

        return true
    }

    /**
     * Each property's hash is folded in as result = 31 * result + h, with null counting as 0, so
     * an all-null instance hashes to 0. Any property added to equals must also be added here, or
     * equal objects could get different hashes.
     */
    override fun hashCode(): Int {
        var result = onboarding?.hashCode() ?: 0
        result = 31 * result + (telemedComputedInfo?.hashCode() ?: 0)
        result = 31 * result + (appInstallResource?.hashCode() ?: 0)
        result = 31 * result + (subscription?.hashCode() ?: 0)
        result = 31 * result + (split?.hashCode() ?: 0)
        result = 31 * result + (miniBlockSplit?.hashCode() ?: 0)
        result = 31 * result + (repurchaseTargetGroupCode?.hashCode() ?: 0)
        result = 31 * result + (isNpEmployee?.hashCode() ?: 0)
        return result
    }

}
