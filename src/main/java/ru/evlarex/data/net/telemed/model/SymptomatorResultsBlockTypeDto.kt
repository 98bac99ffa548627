/*
 * Lists the kinds a results block can have, and Gson binds each kind to the wire string in its
 * annotation rather than to the constant name.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

enum class SymptomatorResultsBlockTypeDto {
    @SerializedName("diseases") DISEASES,
    @SerializedName("no_diseases") NO_DISEASES,
    /**
     * Gson matches the plural wire string here, not the constant's singular name, so code that
     * compares raw JSON text must use the plural.
     */
    @SerializedName("recommendations") RECOMMENDATION,
    @SerializedName("about_subscription") ABOUT_SUBSCRIPTION,
    @SerializedName("consultation_flow") CONSULTATION_FLOW,
    @SerializedName("numbers_list") NUMBERS_LIST,
    @SerializedName("reviews") REVIEWS,
    @SerializedName("about_doctors") ABOUT_DOCTORS,
    @SerializedName("services") SERVICES,
    @SerializedName("banner_500") BANNER_500,
    @SerializedName("example_questions") EXAMPLE_QUESTIONS,
    @SerializedName("emergency") EMERGENCY,
    @SerializedName("sub_promo") SUB_PROMO,
    @SerializedName("solve_informer") SOLVE_INFORMER,
}
