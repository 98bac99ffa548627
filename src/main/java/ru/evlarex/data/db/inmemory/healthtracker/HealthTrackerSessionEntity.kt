/*
 * Session row; the table takes the class name, as the queries expect.
 */
package ru.evlarex.data.db.inmemory.healthtracker

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class HealthTrackerSessionEntity(
    @PrimaryKey val id: Int,
    val token: String,
    val userId: Int,
)
