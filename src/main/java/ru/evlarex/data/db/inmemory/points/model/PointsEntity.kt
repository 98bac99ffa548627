/*
 * Maps one row of the Points table: an Int primary key, eight non-null point values and one
 * nullable promo value, matching the ten columns that the DAO reads and binds.
 */
package ru.evlarex.data.db.inmemory.points.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Points")
public data class PointsEntity(
  @PrimaryKey
  public val id: Int,
  public val pointsToGetCertificate: Int,
  public val pointsForResponse: Int,
  public val pointsForAppointment: Int,
  public val pointsForSetEmail: Int,
  public val pointsForProfileFilled: Int,
  public val pointsPatientAdded: Int,
  public val pointsInviteReferral: Int,
  public val pointsForTelemedResponse: Int,
  public val pointsByMorePointsPromo: Int?,
) {
}
