/*
 * Root of the popular-links response, the list of sections that Gson parses.
 */
package ru.evlarex.data.net.popular.model

import com.google.gson.annotations.SerializedName

data class PopularLinkSectionsDto(
  @SerializedName("sections")
  var sections: List<PopularLinkSectionDto>,
)
