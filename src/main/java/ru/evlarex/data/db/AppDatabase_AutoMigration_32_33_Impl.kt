/*
 * Moves the database from version 32 to 33 in four stages. It adds two columns to User, creates
 * PlusTutorials, and rebuilds User into a layout without the old city and town fields. Only then
 * does it run the Migration32to33 spec. The order matters: the spec sees only the rebuilt User.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import ru.evlarex.data.db.migrations.Migration32to33

internal class AppDatabase_AutoMigration_32_33_Impl: Migration {
  @JvmField
  val callback: Migration32to33 = Migration32to33()

  public constructor() : super(32, 33)

  public override fun migrate(connection: SQLiteConnection) {
    // These two columns exist on the old table only until the rebuild below. The copy does not
    // list them, so city and telemedComputedInfo are NULL in every migrated row.
    connection.execSQL("ALTER TABLE `User` ADD COLUMN `city` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `User` ADD COLUMN `telemedComputedInfo` TEXT DEFAULT NULL")
    // Holds one row per tutorial, since type is the primary key.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `PlusTutorials` (`type` TEXT NOT NULL, `shownCount` INTEGER NOT NULL, `lastShownVisit` INTEGER NOT NULL, PRIMARY KEY(`type`))")
    // The new layout drops cityId, cityName, isCityPrimary, isBigCity, townId and townName, and
    // their values are lost. For example, a row with cityId 5 comes out with city NULL and no
    // cityId column.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_User` (`uuid` TEXT NOT NULL, `id` INTEGER NOT NULL, `login` TEXT NOT NULL, `name` TEXT NOT NULL, `lastName` TEXT NOT NULL, `secondName` TEXT NOT NULL, `dateOfBirth` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `points` INTEGER NOT NULL, `picture` TEXT NOT NULL, `ekp` INTEGER NOT NULL, `notifySms` INTEGER NOT NULL, `notifyEmail` INTEGER NOT NULL, `passwordSet` INTEGER NOT NULL, `city` TEXT, `appointmentsTotal` INTEGER NOT NULL, `responsesTotal` INTEGER NOT NULL, `responsesFromApp` INTEGER NOT NULL, `qrcode` TEXT NOT NULL, `subscription` TEXT, `subscriptionActiveFrom` INTEGER, `subscriptionActiveTill` INTEGER, `wasPromoCodeUsed` INTEGER NOT NULL, `isResident` INTEGER NOT NULL, `isEmailConclusionAllowed` INTEGER NOT NULL DEFAULT 0, `homePageType` TEXT, `banStatus` TEXT, `country` TEXT, `currency` TEXT, `repurchasePaywall` TEXT, `onboarding` TEXT, `telemedComputedInfo` TEXT, PRIMARY KEY(`uuid`))")
    connection.execSQL("INSERT INTO `_new_User` (`uuid`,`id`,`login`,`name`,`lastName`,`secondName`,`dateOfBirth`,`phone`,`email`,`points`,`picture`,`ekp`,`notifySms`,`notifyEmail`,`passwordSet`,`appointmentsTotal`,`responsesTotal`,`responsesFromApp`,`qrcode`,`subscription`,`subscriptionActiveFrom`,`subscriptionActiveTill`,`wasPromoCodeUsed`,`isResident`,`isEmailConclusionAllowed`,`homePageType`,`banStatus`,`country`,`currency`,`repurchasePaywall`,`onboarding`) SELECT `uuid`,`id`,`login`,`name`,`lastName`,`secondName`,`dateOfBirth`,`phone`,`email`,`points`,`picture`,`ekp`,`notifySms`,`notifyEmail`,`passwordSet`,`appointmentsTotal`,`responsesTotal`,`responsesFromApp`,`qrcode`,`subscription`,`subscriptionActiveFrom`,`subscriptionActiveTill`,`wasPromoCodeUsed`,`isResident`,`isEmailConclusionAllowed`,`homePageType`,`banStatus`,`country`,`currency`,`repurchasePaywall`,`onboarding` FROM `User`")
    // Dropping and then renaming puts the rebuilt table under the name User before the spec is
    // called.
    connection.execSQL("DROP TABLE `User`")
    connection.execSQL("ALTER TABLE `_new_User` RENAME TO `User`")
    callback.onPostMigrate(connection)
  }
}
