/*
 * Moves the database from version 22 to 23 by rebuilding the User table through a copy, then hands
 * the connection to the Migration22to23 spec. Unlike the plain steps, its constructor fixes both
 * versions itself.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import ru.evlarex.data.db.migrations.Migration22to23

internal class AppDatabase_AutoMigration_22_23_Impl: Migration {
  /**
   * Created together with this migration object; its onPostMigrate runs only after the rebuild
   * below.
   */
  @JvmField
  val callback: Migration22to23 = Migration22to23()

  public constructor() : super(22, 23)

  public override fun migrate(connection: SQLiteConnection) {
    // Room rebuilds a table this way when a change cannot be made with ALTER TABLE. The table is
    // recreated under a temporary name with 30 columns and uuid as its primary key.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_User` (`uuid` TEXT NOT NULL, `id` INTEGER NOT NULL, `login` TEXT NOT NULL, `name` TEXT NOT NULL, `lastName` TEXT NOT NULL, `secondName` TEXT NOT NULL, `dateOfBirth` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `points` INTEGER NOT NULL, `picture` TEXT NOT NULL, `ekp` INTEGER NOT NULL, `notifySms` INTEGER NOT NULL, `notifyEmail` INTEGER NOT NULL, `passwordSet` INTEGER NOT NULL, `cityId` INTEGER, `cityName` TEXT NOT NULL, `appointmentsTotal` INTEGER NOT NULL, `responsesTotal` INTEGER NOT NULL, `responsesFromApp` INTEGER NOT NULL, `isCityPrimary` INTEGER NOT NULL, `isBigCity` INTEGER NOT NULL, `townId` INTEGER, `townName` TEXT, `qrcode` TEXT NOT NULL, `subscription` TEXT, `subscriptionActiveFrom` INTEGER, `subscriptionActiveTill` INTEGER, `wasPromoCodeUsed` INTEGER NOT NULL, `isResident` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
    // The column lists on both sides are identical, so each row is copied unchanged. The insert
    // fails if the old User lacks any of these columns.
    connection.execSQL("INSERT INTO `_new_User` (`uuid`,`id`,`login`,`name`,`lastName`,`secondName`,`dateOfBirth`,`phone`,`email`,`points`,`picture`,`ekp`,`notifySms`,`notifyEmail`,`passwordSet`,`cityId`,`cityName`,`appointmentsTotal`,`responsesTotal`,`responsesFromApp`,`isCityPrimary`,`isBigCity`,`townId`,`townName`,`qrcode`,`subscription`,`subscriptionActiveFrom`,`subscriptionActiveTill`,`wasPromoCodeUsed`,`isResident`) SELECT `uuid`,`id`,`login`,`name`,`lastName`,`secondName`,`dateOfBirth`,`phone`,`email`,`points`,`picture`,`ekp`,`notifySms`,`notifyEmail`,`passwordSet`,`cityId`,`cityName`,`appointmentsTotal`,`responsesTotal`,`responsesFromApp`,`isCityPrimary`,`isBigCity`,`townId`,`townName`,`qrcode`,`subscription`,`subscriptionActiveFrom`,`subscriptionActiveTill`,`wasPromoCodeUsed`,`isResident` FROM `User`")
    // The old table must be dropped before the rename so that the name User is free.
    connection.execSQL("DROP TABLE `User`")
    connection.execSQL("ALTER TABLE `_new_User` RENAME TO `User`")
    callback.onPostMigrate(connection)
  }
}
