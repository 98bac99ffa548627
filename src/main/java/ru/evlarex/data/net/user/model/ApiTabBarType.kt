/*
 * Gson-mapped enum of the four tab bar types the backend can send, where each constant's value
 * repeats its serialized name.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

enum class ApiTabBarType(val value: String) {
    /**
     * This type has no BottomNavType of its own, so toBottomNavType folds it into COMMERCIAL.
     */
    @SerializedName("commercial_polyclinic")
    COMMERCIAL_POLYCLINIC("commercial_polyclinic"),

    @SerializedName("commercial")
    COMMERCIAL("commercial"),

    @SerializedName("non_commercial")
    NON_COMMERCIAL("non_commercial"),

    @SerializedName("non_residential")
    NON_RESIDENTIAL("non_residential"),
}
