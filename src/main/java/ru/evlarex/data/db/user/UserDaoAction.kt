/*
 * Wraps one write of a user row as a function of a SQLite connection. Mode 0 inserts the entity
 * and any other mode updates it.
 */
package ru.evlarex.data.db.user

import androidx.sqlite.SQLiteConnection

class UserDaoAction(
    private val dao: UserDao_Impl,
    private val entity: UserEntity,
    private val mode: Int
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        when (mode) {
            0 -> dao.insertAdapter.insert(connection, entity)
            else -> dao.updateAdapter.handle(connection, entity)
        }
    }
}
