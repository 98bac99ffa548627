/*
 * Gson model of one service price entry with discount, clinic and bundled-service data. Its fields
 * are mutable vars, and equals, hashCode and toString cover all thirteen of them, so two entries
 * match only when every field matches.
 */
package ru.evlarex.data.net.service.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.IdWithNameDto

class ServiceDto {
  /**
   * id and name are non-null with the defaults 0 and empty text. Those defaults stay in place when
   * the JSON key is absent, because Gson builds the object through its no-arg constructor.
   */
  @SerializedName("id")
  var id: Int = 0

  @SerializedName("price_id")
  var priceId: Int? = null

  @SerializedName("name")
  var name: String = ""

  /**
   * price and priceOld are kept as text exactly as sent, so any arithmetic on them needs parsing
   * first.
   */
  @SerializedName("price")
  var price: String? = null

  @SerializedName("price_old")
  var priceOld: String? = null

  @SerializedName("discount_percent")
  var discountPercent: Int? = null

  @SerializedName("excluded_services")
  var excludedServices: List<IdWithNameDto>? = null

  @SerializedName("clinics")
  var clinics: List<ServiceClinicDto>? = null

  @SerializedName("rta_id")
  var rtaId: String? = null

  @SerializedName("is_need_direction")
  var isNeedDirection: Boolean? = null

  @SerializedName("in_more_points_promo")
  var inMorePointsPromo: Boolean? = null

  @SerializedName("included_services")
  var includedServiceDto: List<IdWithNameDto>? = null

  @SerializedName("is_checkup")
  var isCheckup: Boolean? = null

  /**
   * Folds each field in declaration order as result = 31 * result + part, where nulls count as 0
   * and Int? fields add their value. For example, id=1 and priceId=7 give 31*1+7 = 38 before name
   * is mixed in. Int overflow wraps silently, which hashing tolerates.
   */
  override fun hashCode(): Int {
    var result = id
    result = 31 * result + (priceId ?: 0)
    result = 31 * result + name.hashCode()
    result = 31 * result + (price?.hashCode() ?: 0)
    result = 31 * result + (priceOld?.hashCode() ?: 0)
    result = 31 * result + (discountPercent ?: 0)
    // A list's hash comes from its elements, so the clinics part depends on
    // ServiceClinicDto.hashCode.
    result = 31 * result + (excludedServices?.hashCode() ?: 0)
    result = 31 * result + (clinics?.hashCode() ?: 0)
    result = 31 * result + (rtaId?.hashCode() ?: 0)
    result = 31 * result + (isNeedDirection?.hashCode() ?: 0)
    result = 31 * result + (inMorePointsPromo?.hashCode() ?: 0)
    result = 31 * result + (includedServiceDto?.hashCode() ?: 0)
    result = 31 * result + (isCheckup?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ServiceDto) return false

    if (id != other.id) return false
    if (priceId != other.priceId) return false
    if (name != other.name) return false
    if (price != other.price) return false
    if (priceOld != other.priceOld) return false
    if (discountPercent != other.discountPercent) return false
    if (excludedServices != other.excludedServices) return false
    // Lists compare element by element in order, using ServiceClinicDto.equals for clinics.
    if (clinics != other.clinics) return false
    if (rtaId != other.rtaId) return false
    if (isNeedDirection != other.isNeedDirection) return false
    if (inMorePointsPromo != other.inMorePointsPromo) return false
    if (includedServiceDto != other.includedServiceDto) return false
    if (isCheckup != other.isCheckup) return false

    return true
  }

  override fun toString(): String =
    "ServiceDto(id=$id," +
      " priceId=$priceId," +
      " name=$name," +
      " price=$price," +
      " priceOld=$priceOld," +
      " discountPercent=$discountPercent," +
      " excludedServices=$excludedServices," +
      " clinics=$clinics," +
      " rtaId=$rtaId," +
      " isNeedDirection=$isNeedDirection," +
      " inMorePointsPromo=$inMorePointsPromo," +
      " includedServiceDto=$includedServiceDto," +
      " isCheckup=$isCheckup)"


}
