/*
 * Gson model holding an informer's optional title and subtitle text.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class AboutSlowingInformerDto(
  @SerializedName("title") val title: String?,
  @SerializedName("subtitle") val subtitle: String?
)
