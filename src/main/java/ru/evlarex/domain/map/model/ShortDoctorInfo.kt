/*
 * Summarizes a doctor as a Parcelable value with rating, review counts, price and service fields.
 * Parcelize generates the parcel code from the constructor properties, so every field must stay
 * parcelable.
 */
package ru.evlarex.domain.map.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.Gender

@Parcelize
data class ShortDoctorInfo(

  val doctorId: Int?,
  val picture: String?,
  val name: String?,
  val favourite: Boolean,
  val rating: Float,
  val responsesCount: Int,
  val scoresCount: Int?,
  val priceFrom: String?,
  val gender: Gender?,
  val priceNum: Int?,
  val isMinPrice: Boolean,
  val serviceName: String?

) : Parcelable {

  /**
   * Builds the text with one StringBuilder and prints doctorId as id. Nullable fields append the
   * text null, and gender prints through its own toString.
   */
  override fun toString(): String {
    return StringBuilder()
      .append("ShortDoctorInfo(")
      .append("id=").append(doctorId).append(", ")
      .append("picture=").append(picture).append(", ")
      .append("name=").append(name).append(", ")
      .append("favourite=").append(favourite).append(", ")
      .append("rating=").append(rating).append(", ")
      .append("responsesCount=").append(responsesCount).append(", ")
      .append("scoresCount=").append(scoresCount).append(", ")
      .append("priceFrom=").append(priceFrom).append(", ")
      .append("gender=").append(gender).append(", ")
      .append("priceNum=").append(priceNum).append(", ")
      .append("isMinPrice=").append(isMinPrice).append(", ")
      .append("serviceName=").append(serviceName)
      .append(")").toString()
  }

}
