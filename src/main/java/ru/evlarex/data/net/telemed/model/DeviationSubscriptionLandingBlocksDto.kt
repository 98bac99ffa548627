/*
 * Wraps the ordered list of landing blocks from a JSON response; a missing blocks key leaves the
 * list null, and equality and hashing follow the list's own element-wise rules.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

public class DeviationSubscriptionLandingBlocksDto {
  @SerializedName("blocks")
  @get:JvmName("getBlocks")
  public var blocks: List<DeviationBlockDto>? = null
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeviationSubscriptionLandingBlocksDto) return false

    val that = other
    if (blocks != that.blocks) return false

    return true
  }

  override fun hashCode(): Int {
    return blocks?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "DeviationSubscriptionLandingBlocksDto(blocks=$blocks)"
  }
}
