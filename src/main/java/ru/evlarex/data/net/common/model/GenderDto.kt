/*
 * Gson enum for gender, read and written as "male" or "female". fromGender maps the domain Gender
 * back to it, with null mapping to null.
 */
package ru.evlarex.data.net.common.model

import com.google.gson.annotations.SerializedName

import ru.evlarex.domain.common.model.Gender

enum class GenderDto {
  @SerializedName("male")
  MALE,

  @SerializedName("female")
  FEMALE;

  companion object {

    fun fromGender(gender: Gender?): GenderDto? =
      when (gender) {
        null -> null
        Gender.MALE -> GenderDto.MALE
        Gender.FEMALE -> GenderDto.FEMALE
      }
  }
}
