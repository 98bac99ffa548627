/*
 * Writes a PointsEntity into the Points table with an INSERT OR REPLACE statement, so a row with
 * an existing id is overwritten rather than rejected. The query holds ten placeholders, and bind
 * fills them in the same column order.
 */
package ru.evlarex.data.db.inmemory.points

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ru.evlarex.data.db.inmemory.points.model.PointsEntity

public class PointsInsertAdapter : EntityInsertAdapter<PointsEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `Points` (`id`,`pointsToGetCertificate`,`pointsForResponse`,`pointsForAppointment`,`pointsForSetEmail`,`pointsForProfileFilled`,`pointsPatientAdded`,`pointsInviteReferral`,`pointsForTelemedResponse`,`pointsByMorePointsPromo`) VALUES (?,?,?,?,?,?,?,?,?,?)"

  /**
   * Placeholder positions start at 1 and must follow the column list in createQuery; moving a
   * column in one without the other would store values under the wrong names.
   */
  protected override fun bind(statement: SQLiteStatement, entity: PointsEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindLong(2, entity.pointsToGetCertificate.toLong())
    statement.bindLong(3, entity.pointsForResponse.toLong())
    statement.bindLong(4, entity.pointsForAppointment.toLong())
    statement.bindLong(5, entity.pointsForSetEmail.toLong())
    statement.bindLong(6, entity.pointsForProfileFilled.toLong())
    statement.bindLong(7, entity.pointsPatientAdded.toLong())
    statement.bindLong(8, entity.pointsInviteReferral.toLong())
    statement.bindLong(9, entity.pointsForTelemedResponse.toLong())
    val _tmpPointsByMorePointsPromo: Int? = entity.pointsByMorePointsPromo
    if (_tmpPointsByMorePointsPromo == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmpPointsByMorePointsPromo.toLong())
    }
  }
}
