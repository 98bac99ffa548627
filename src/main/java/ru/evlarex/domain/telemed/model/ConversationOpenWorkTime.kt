/*
 * Pairs an optional operator with the opening time for specialities. It is compared and hashed
 * field by field.
 */
package ru.evlarex.domain.telemed.model

class ConversationOpenWorkTime(
  val operator: ConversationOpenOperator?,
  val specialitiesOpeningTime: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConversationOpenWorkTime) return false

    if (operator != other.operator) return false
    if (specialitiesOpeningTime != other.specialitiesOpeningTime) return false

    return true
  }

  override fun hashCode(): Int {
    // A null operator hashes as 0, so the result then depends only on specialitiesOpeningTime.
    var result = operator.hashCode()
    result = 31 * result + specialitiesOpeningTime.hashCode()
    return result
  }

  override fun toString(): String {
    return "ConversationOpenWorkTime(" +
      "operator=$operator, " +
      "specialitiesOpeningTime=$specialitiesOpeningTime" +
      ")"
  }
}
