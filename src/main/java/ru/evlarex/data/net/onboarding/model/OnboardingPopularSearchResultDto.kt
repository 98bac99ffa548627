/*
 * Gson model pairing a nullable list of popular entries with a nullable list of sections, both
 * typed by the search package's DTOs.
 */
package ru.evlarex.data.net.onboarding.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.search.model.SearchSectionDto
import ru.evlarex.data.net.search.model.SearchSectionPopularDto

data class OnboardingPopularSearchResultDto(
    @SerializedName("popular")
    val popular: List<SearchSectionPopularDto>?,
    @SerializedName("sections")
    val sections: List<SearchSectionDto>?,
)
