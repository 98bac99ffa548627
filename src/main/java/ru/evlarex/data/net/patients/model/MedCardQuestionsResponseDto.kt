/*
 * Wraps the categories list of the medical-card questions response. A missing categories key
 * leaves it null, and two such responses compare equal with hash 0.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

public class MedCardQuestionsResponseDto {

  @SerializedName("categories")
  public var categories: List<MedCardCategoryDto>? = null
    private set

  override fun toString(): String = "MedCardQuestionsResponseDto(categories=$categories)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MedCardQuestionsResponseDto) return false

    return categories == other.categories
  }

  override fun hashCode(): Int {
    return categories?.hashCode() ?: 0
  }
}
