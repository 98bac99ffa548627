/*
 * Gson-mapped enum of two mobile-phone bottom sheet kinds, where each constant's value repeats its
 * serialized name.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

enum class ApiMobilePhoneBottomSheet(val value: String) {
    @SerializedName("request_mobile_phone")
    REQUEST_MOBILE_PHONE("request_mobile_phone"),

    @SerializedName("actualize_mobile_phone")
    ACTUALIZE_MOBILE_PHONE("actualize_mobile_phone"),
}
