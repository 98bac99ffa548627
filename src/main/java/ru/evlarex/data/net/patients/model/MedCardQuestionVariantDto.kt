/*
 * Holds one answer variant of a medical-card question: its id, its name, whether it takes a
 * comment, and the comment's placeholder text.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

public class MedCardQuestionVariantDto {

  @SerializedName("id")
  public var id: Int? = null
    private set

  @SerializedName("name")
  public var name: String? = null
    private set

  /**
   * This is nullable, so a missing has_comment key stays null rather than false.
   */
  @SerializedName("has_comment")
  public var hasComment: Boolean? = null
    private set

  @SerializedName("comment_placeholder")
  public var commentPlaceholder: String? = null
    private set

  override fun toString(): String =
    "MedCardQuestionVariantDto(id=$id, name=$name, hasComment=$hasComment, " +
      "commentPlaceholder=$commentPlaceholder)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MedCardQuestionVariantDto) return false

    if (id != other.id) return false
    if (name != other.name) return false
    if (hasComment != other.hasComment) return false
    return commentPlaceholder == other.commentPlaceholder
  }

  /**
   * With id 1 and the rest null, the steps give 1, 31, 961 and 29791, since each null adds 0.
   */
  override fun hashCode(): Int {
    var result = id?.hashCode() ?: 0
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (hasComment?.hashCode() ?: 0)
    result = 31 * result + (commentPlaceholder?.hashCode() ?: 0)
    return result
  }
}
