/*
 * Wraps a single option type, which is null when Gson meets an unlisted string.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class DiaryFormOptionDto(@SerializedName("type") var type: DiaryFormOptionTypeDto?)
