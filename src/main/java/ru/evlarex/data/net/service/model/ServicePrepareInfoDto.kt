/*
 * Gson model of a service's full and short preparation text. It does not override equals or
 * hashCode, so instances compare by identity.
 */
package ru.evlarex.data.net.service.model

import com.google.gson.annotations.SerializedName

class ServicePrepareInfoDto {

  @SerializedName("id")
  val id: Int? = null

  @SerializedName("name")
  val name: String? = null

  @SerializedName("prepare_info")
  val prepareInfo: String? = null

  @SerializedName("prepare_info_short")
  val prepareInfoShort: String? = null

}
