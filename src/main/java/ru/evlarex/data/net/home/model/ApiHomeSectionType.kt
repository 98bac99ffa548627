/*
 * Lists the home-screen section codes that Gson maps from JSON strings through each constant's
 * SerializedName value. HomeSectionDto.code holds one of these values. Gson's default enum
 * handling matches the annotation string, not the constant name, and yields null for a string that
 * none of these constants declares.
 */
package ru.evlarex.data.net.home.model

import com.google.gson.annotations.SerializedName

public enum class ApiHomeSectionType {
    @SerializedName("closest_appointment") CLOSEST_APPOINTMENT,
    @SerializedName("subscription_banner") SUBSCRIPTION_BANNER,
    @SerializedName("first_appointment_points") FIRST_APPOINTMENT_POINTS,
    @SerializedName("recommended_promotions") RECOMMENDED_PROMOTIONS,
    @SerializedName("subscription_recommendations") SUBSCRIPTION_RECOMMENDATIONS,
    @SerializedName("recommendations") RECOMMENDATIONS,
    @SerializedName("for_pregnant") FOR_PREGNANT,
    @SerializedName("for_future_parents") FOR_FUTURE_PARENTS,
    @SerializedName("doctors") DOCTORS,
    @SerializedName("diagnostics") DIAGNOSTICS,
    @SerializedName("promotions") PROMOTIONS,
    @SerializedName("services") SERVICES,
    @SerializedName("covid") COVID,
    @SerializedName("for_children") FOR_CHILDREN,
    @SerializedName("tips") TIPS,
    @SerializedName("stoma") STOMA,
    @SerializedName("beauty") BEAUTY,
    @SerializedName("referral") REFERRAL,
    @SerializedName("advantages") ADVANTAGES,
    @SerializedName("feedback") FEEDBACK,
    /**
     * The wire value is the plural "online_consultations" while the constant is singular. Parsing
     * depends only on the annotation string, so renaming the constant leaves parsing unchanged.
     */
    @SerializedName("online_consultations") ONLINE_CONSULTATION,
    @SerializedName("telemed") TELEMED,
    @SerializedName("user_viewed_story") USER_VIEWED_STORY,
    @SerializedName("telemed_doctors_promoblock") TELEMED_DOCTORS_PROMOBLOCK,
    @SerializedName("multi_block") MULTI_BLOCK,
    @SerializedName("abandoned_reception") ABANDONED_RECEPTION,
    @SerializedName("more_points_promo") MORE_POINTS_PROMO,
    @SerializedName("psychology") PSYCHOLOGY,
    @SerializedName("situational_services_banner") SITUATIONAL_SERVICES_BANNER,

}
