/*
 * Section kinds that the search API reports, each bound to its JSON string through
 * @SerializedName. Gson reads a string that matches none of these as null, and toTypeAndCounter
 * later treats that as UNSUPPORTED, so adding a kind needs a constant here and a branch there.
 */
package ru.evlarex.data.net.search.model

import com.google.gson.annotations.SerializedName

enum class SearchSectionTypeDto {
    @SerializedName("doctor")
    DOCTOR,

    @SerializedName("clinic")
    CLINIC,

    @SerializedName("speciality_common")
    SPECIALITY_COMMON,

    @SerializedName("symptom")
    SYMPTOM,

    @SerializedName("service")
    SERVICE,

    @SerializedName("category")
    CATEGORY,

    @SerializedName("article")
    ARTICLE,

    @SerializedName("article_disease")
    ARTICLE_DISEASE,

    @SerializedName("article_symptom")
    ARTICLE_SYMPTOM,

    @SerializedName("article_blog")
    ARTICLE_BLOG,

    @SerializedName("promotion_service")
    PROMOTION_SERVICE,

    @SerializedName("specialization")
    SPECIALIZATION,

    @SerializedName("psychology_approach")
    PSYCHOLOGY_APPROACH
}
