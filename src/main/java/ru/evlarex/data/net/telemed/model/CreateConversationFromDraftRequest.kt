/*
 * Serializes to a JSON object holding only the integer key draft_id.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class CreateConversationFromDraftRequest(@SerializedName(value = "draft_id") val draftId: Int)
