/*
 * Carries one question's id and its chosen answers for sending, with equality over both fields.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

public class MedCardQuestionRequestDto(
  @SerializedName("id")
  private val id: Int,

  @SerializedName("answers")
  private val answers: List<MedCardAnswerRequestDto>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MedCardQuestionRequestDto) return false

    if (id != other.id) return false
    return answers == other.answers
  }

  /**
   * The hash starts from id itself. For id 5 and an empty answers list, whose hash is 1, the
   * result is 156.
   */
  override fun hashCode(): Int {
    var result = id
    result = 31 * result + answers.hashCode()
    return result
  }

  override fun toString(): String =
    "MedCardQuestionRequestDto(id=$id, answers=$answers)"
}
