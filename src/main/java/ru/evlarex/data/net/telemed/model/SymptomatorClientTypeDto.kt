/*
 * Client type for the symptom checker; Gson maps each constant to and from its snake_case string.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

enum class SymptomatorClientTypeDto {

    @SerializedName("app_tests")
    APP_TESTS,

    @SerializedName("app_subscription")
    APP_SUBSCRIPTION
}
