/*
 * Holds one medical-card question as read from JSON: its id, name, type, special type, input type
 * and answer variants. Equality covers all six properties. The setters are private, so code
 * outside the class can only read the values after parsing.
 */
package ru.evlarex.data.net.patients.model

import com.google.gson.annotations.SerializedName

public class MedCardQuestionDto {

  @SerializedName("id")
  public var id: Int? = null
    private set

  @SerializedName("name")
  public var name: String? = null
    private set

  @SerializedName("type")
  public var type: MedCardQuestionTypeDto? = null
    private set

  @SerializedName("special_type")
  public var specialType: QuestionSpecialTypeDto? = null
    private set

  @SerializedName("input_type")
  public var inputType: MedCardQuestionInputTypeDto? = null
    private set

  /**
   * This is filled from the JSON key answers. List equality compares the variants element by
   * element through MedCardQuestionVariantDto.equals.
   */
  @SerializedName("answers")
  public var variants: List<MedCardQuestionVariantDto>? = null
    private set

  override fun toString(): String =
    "MedCardQuestionDto(id=$id, name=$name, type=$type, " +
      "specialType=$specialType, inputType=$inputType, variants=$variants)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MedCardQuestionDto) return false

    if (id != other.id) return false
    if (name != other.name) return false
    if (type != other.type) return false
    if (specialType != other.specialType) return false
    if (inputType != other.inputType) return false
    return variants == other.variants
  }

  /**
   * Each property is folded in as result times 31 plus its hash, with null counting as 0. It uses
   * the same fields that equals compares.
   */
  override fun hashCode(): Int {
    var result = id?.hashCode() ?: 0
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (type?.hashCode() ?: 0)
    result = 31 * result + (specialType?.hashCode() ?: 0)
    result = 31 * result + (inputType?.hashCode() ?: 0)
    result = 31 * result + (variants?.hashCode() ?: 0)
    return result
  }
}
