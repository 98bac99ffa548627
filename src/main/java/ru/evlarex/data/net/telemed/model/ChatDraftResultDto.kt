/*
 * Wraps a response whose JSON carries the draft under the "draft" key. Equality and hashing depend
 * only on the wrapped ChatDraftDto, and a missing draft hashes to 0.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

class ChatDraftResultDto {

  @SerializedName("draft")
  var draft: ChatDraftDto? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ChatDraftResultDto) return false

    if (draft != other.draft) return false

    return true
  }

  override fun hashCode(): Int {
    return draft?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "ChatDraftResultDto(" +
      "draft=$draft" +
      ")"
  }
}
