/*
 * Carries one subscription doctor's profile for a promo block; @Parcelize generates the Parcelable
 * code so it can travel in Android bundles, which also requires Specialty to be parcelable.
 */
package ru.evlarex.domain.promoblocks.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.Specialty

@Parcelize
data class PromoblockSubscriptionDoctor(
  val id: Int,
  val picture: String?,
  val name: String?,
  val specialties: List<Specialty>,
  val category: String?,
  val degree: String?,
  val experience: Int?,
  val rating: Float?,
  val response: String?,
  val responsesCount: Int?,
  val scoresCount: Int?,
  val shareLink: String?
) : Parcelable
