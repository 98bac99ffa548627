/*
 * Disease type for queries; toString returns the lowercase value, so "chronic" rather than
 * "CHRONIC".
 */
package ru.evlarex.data.net.patients.model

enum class QueryDiseaseTypeDto(val value: String) {
  CHRONIC("chronic"),
  HEREDITARY("hereditary");

  override fun toString(): String {
    return value
  }
}
