/*
 * Gson metadata for a doctors page; a missing flag stays null and counts as false in
 * DoctorsTotalSupplier.
 */
package ru.evlarex.data.net.doctors.model

import com.google.gson.annotations.SerializedName

data class PagedDoctorsMetaDto(
  @SerializedName("has_higher_education")
  val hasHigherEducation: Boolean? = null,
)
