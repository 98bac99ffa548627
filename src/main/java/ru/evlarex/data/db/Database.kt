/*
 * Gathers the hand-written schema migrations in one array. Each migration is a single version step
 * between 17 and 46.
 */
package ru.evlarex.data.db

import androidx.room.migration.Migration
import ru.evlarex.data.db.migrations.Migration17to18
import ru.evlarex.data.db.migrations.Migration18to19
import ru.evlarex.data.db.migrations.Migration19to20
import ru.evlarex.data.db.migrations.Migration20to21
import ru.evlarex.data.db.migrations.Migration21to22
import ru.evlarex.data.db.migrations.Migration24to25
import ru.evlarex.data.db.migrations.Migration27to28
import ru.evlarex.data.db.migrations.Migration33to34
import ru.evlarex.data.db.migrations.Migration36to37
import ru.evlarex.data.db.migrations.Migration37to38
import ru.evlarex.data.db.migrations.Migration45to46

class Database

/**
 * Each constructor receives its from and to versions. The steps absent here, such as 22 to 23, are
 * the ones AppDatabase_Impl lists as auto migrations, so the two lists together cover 17 to 53
 * with no gap.
 */
val extraMigrations = arrayOf<Migration>(
	Migration17to18(17, 18),
	Migration18to19(18, 19),
	Migration19to20(19, 20),
	Migration20to21(20, 21),
	Migration21to22(21, 22),
	Migration24to25(24, 25),
	Migration27to28(27, 28),
	Migration33to34(33, 34),
	Migration36to37(36, 37),
	Migration37to38(37, 38),
	Migration45to46(45, 46),
)
