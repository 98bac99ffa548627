/*
 * Gson reads the article groups held under the groups key.
 */
package ru.evlarex.data.net.library.model

import com.google.gson.annotations.SerializedName

data class SectionArticlesResponse(
    @SerializedName(value = "groups")
    val groups: List<SectionArticlesDto>
)
