/*
 * Unwraps the JSON object whose single conversation key holds a ConversationDto.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class ConversationResultDto(@SerializedName(value = "conversation") val conversation: ConversationDto)
