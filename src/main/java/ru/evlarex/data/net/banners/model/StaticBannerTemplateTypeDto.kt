/*
 * The template variants, parsed from snake_case JSON strings through SerializedName.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

enum class StaticBannerTemplateTypeDto {
  @SerializedName("with_one_extension")
  WITH_ONE_EXTENSION,

  @SerializedName("with_many_extensions")
  WITH_MANY_EXTENSIONS,
}
