/*
 * Describes a doctor. @Parcelize generates the Parcelable code so instances can travel in Bundles
 * and Intents, and every property type must be one that Parcelize supports.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.Specialty

@Parcelize
data class TelemedDoctor(
  val id: Int,
  val name: String,
  val avatar: String,
  val rating: String,
  val ratingsCount: Int,
  val responsesCount: Int,
  val scoresCount: Int,
  val specialities: List<Specialty>,
  val degree: String,
  val experience: Int,
  val isOnline: Boolean,
  val isTelemedFavorite: Boolean,
  val bestAward: Boolean,
) : Parcelable
