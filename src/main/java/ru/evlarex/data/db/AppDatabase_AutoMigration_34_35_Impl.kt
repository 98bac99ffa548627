/*
 * Moves the database from version 34 to 35 by adding segments to User and then rebuilding User.
 * The Migration34to35 spec then runs on the finished table.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import ru.evlarex.data.db.migrations.Migration34to35

internal class AppDatabase_AutoMigration_34_35_Impl: Migration {
  @JvmField
  val callback: Migration34to35 = Migration34to35()

  public constructor() : super(34, 35)

  public override fun migrate(connection: SQLiteConnection) {
    // The copy below does not list segments, so after the rebuild it is NULL in every row whatever
    // this ALTER set.
    connection.execSQL("ALTER TABLE `User` ADD COLUMN `segments` TEXT DEFAULT NULL")
    // This layout has no onboarding or telemedComputedInfo column, so any values in those columns
    // of the old table are discarded. isEmailConclusionAllowed keeps its DEFAULT 0.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_User` (`uuid` TEXT NOT NULL, `id` INTEGER NOT NULL, `login` TEXT NOT NULL, `name` TEXT NOT NULL, `lastName` TEXT NOT NULL, `secondName` TEXT NOT NULL, `dateOfBirth` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `points` INTEGER NOT NULL, `picture` TEXT NOT NULL, `ekp` INTEGER NOT NULL, `notifySms` INTEGER NOT NULL, `notifyEmail` INTEGER NOT NULL, `passwordSet` INTEGER NOT NULL, `city` TEXT, `appointmentsTotal` INTEGER NOT NULL, `responsesTotal` INTEGER NOT NULL, `responsesFromApp` INTEGER NOT NULL, `qrcode` TEXT NOT NULL, `subscription` TEXT, `subscriptionActiveFrom` INTEGER, `subscriptionActiveTill` INTEGER, `wasPromoCodeUsed` INTEGER NOT NULL, `isResident` INTEGER NOT NULL, `isEmailConclusionAllowed` INTEGER NOT NULL DEFAULT 0, `homePageType` TEXT, `banStatus` TEXT, `country` TEXT, `currency` TEXT, `repurchasePaywall` TEXT, `segments` TEXT, PRIMARY KEY(`uuid`))")
    // The insert lists the same 31 columns on both sides. If the old User lacks any of them, such
    // as city, the statement fails and the upgrade stops.
    connection.execSQL("INSERT INTO `_new_User` (`uuid`,`id`,`login`,`name`,`lastName`,`secondName`,`dateOfBirth`,`phone`,`email`,`points`,`picture`,`ekp`,`notifySms`,`notifyEmail`,`passwordSet`,`city`,`appointmentsTotal`,`responsesTotal`,`responsesFromApp`,`qrcode`,`subscription`,`subscriptionActiveFrom`,`subscriptionActiveTill`,`wasPromoCodeUsed`,`isResident`,`isEmailConclusionAllowed`,`homePageType`,`banStatus`,`country`,`currency`,`repurchasePaywall`) SELECT `uuid`,`id`,`login`,`name`,`lastName`,`secondName`,`dateOfBirth`,`phone`,`email`,`points`,`picture`,`ekp`,`notifySms`,`notifyEmail`,`passwordSet`,`city`,`appointmentsTotal`,`responsesTotal`,`responsesFromApp`,`qrcode`,`subscription`,`subscriptionActiveFrom`,`subscriptionActiveTill`,`wasPromoCodeUsed`,`isResident`,`isEmailConclusionAllowed`,`homePageType`,`banStatus`,`country`,`currency`,`repurchasePaywall` FROM `User`")
    // The spec is called only after the rename, so it works on the final User table.
    connection.execSQL("DROP TABLE `User`")
    connection.execSQL("ALTER TABLE `_new_User` RENAME TO `User`")
    callback.onPostMigrate(connection)
  }
}
