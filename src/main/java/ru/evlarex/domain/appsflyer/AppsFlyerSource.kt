/*
 * Parcelable attribution data for an install: an optional media source plus a map of raw
 * parameters. Getters read single campaign fields from that map and return null when it is absent.
 * Two derived flags are recomputed from the same two constructor values on every access.
 */
package ru.evlarex.domain.appsflyer

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Источник установки приложения из AppsFlyer
 *
 * @param source Источник установки приложения из AppsFlyer
 */
@Keep
@Parcelize
data class AppsFlyerSource(
    val source: String? = null,
    val allParams: Map<String, String>? = null,
) : Parcelable {

    val afAd get() = allParams?.get(KEY_AF_AD)
    val afAdset get() = allParams?.get(KEY_AF_ADSET)
    val afCampaign get() = allParams?.get(KEY_CAMPAIGN)
    val afSub1 get() = allParams?.get(KEY_AF_SUB1)
    val afSub2 get() = allParams?.get(KEY_AF_SUB2)
    val afSub3 get() = allParams?.get(KEY_AF_SUB3)

    /**
     * True only when the source is exactly dorretro.ru and no parameter value contains the
     * case-sensitive text telemed. A null or empty map counts as no telemed. For example, source
     * dorretro.ru with campaign spring_telemed gives false.
     */
    val shouldShowBasicOnboarding: Boolean
        get() {
            val isDorretroSource = source == MEDIA_SOURCE_DORRETRO
            val isDorretroTelemedSource = allParams?.values?.let { params ->
                params.isNotEmpty() && params.any { it.contains(VALUE_TELEMED) }
            } ?: false
            return isDorretroSource && !isDorretroTelemedSource
        }

    val isOrganicOrUnknownInstall: Boolean
        get() {
            val isOrganic = allParams?.get(KEY_AF_STATUS) == ORGANIC
            // Unknown needs both a missing or blank pid and a null or blank source. Organic needs
            // af_status exactly equal to Organic, so even with a null map the install can still
            // count as unknown.
            val isUnknown = allParams?.get(KEY_PID).isNullOrBlank() && source.isNullOrBlank()
            return isOrganic || isUnknown
        }

    private companion object {
        const val KEY_AF_AD = "af_ad"
        const val KEY_AF_ADSET = "af_adset"
        const val KEY_CAMPAIGN = "campaign"
        const val KEY_AF_SUB1 = "af_sub1"
        const val KEY_AF_SUB2 = "af_sub2"
        const val KEY_AF_SUB3 = "af_sub3"
        const val KEY_AF_STATUS = "af_status"
        const val KEY_PID = "pid"
        const val MEDIA_SOURCE_DORRETRO = "dorretro.ru"
        const val VALUE_TELEMED = "telemed"
        const val ORGANIC = "Organic"
    }
}
