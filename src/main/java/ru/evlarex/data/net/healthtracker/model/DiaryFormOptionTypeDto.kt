/*
 * Maps option type strings by SerializedName, and Gson turns unknown strings into null.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

enum class DiaryFormOptionTypeDto {
   @SerializedName("inline") INLINE,
   @SerializedName("default_fill") DEFAULT_FILL,
   @SerializedName("required") REQUIRED,
}
