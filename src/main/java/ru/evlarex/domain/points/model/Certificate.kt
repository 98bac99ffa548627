/*
 * Parcelable certificate entry with company name and description, points count, image string and
 * type; @Parcelize generates the Parcelable code so instances can pass through Android Bundles.
 */
package ru.evlarex.domain.points.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Certificate(
  val id: Int,
  val companyName: String,
  val companyDescription: String,
  val pointsCount: Int,
  val image: String,
  val type: CertificateType
) : Parcelable
