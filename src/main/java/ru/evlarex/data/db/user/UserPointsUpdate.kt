/*
 * Sets the points of the Users row whose session_id matches, as a function run on a SQLite
 * connection.
 */
package ru.evlarex.data.db.user

import androidx.sqlite.SQLiteConnection

class UserPointsUpdate(
    private val points: Int,
    private val sessionId: Long,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE Users SET points = ? WHERE session_id = ?")
        try {
            statement.bindLong(1, points.toLong())
            statement.bindLong(2, sessionId)
            statement.step()
        } finally {
            // The finally block releases the prepared statement even when binding or stepping
            // throws.
            statement.close()
        }
    }
}
