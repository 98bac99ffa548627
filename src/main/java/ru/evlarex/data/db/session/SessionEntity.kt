/*
 * One row of the Sessions table, holding an auth session's token data and flags.
 */
package ru.evlarex.data.db.session

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * An id of 0 autogenerates on insert, and the highest id is the current session. The type and
 * isNew columns keep their property names, while the other columns get snake_case names.
 */
@Entity(tableName = "Sessions")
@TypeConverters
data class SessionEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "is_logged") val isLogged: Boolean,
    val type: SessionTypeEntity,
    @ColumnInfo(name = "login_type") val loginType: LoginTypeEntity,
    @ColumnInfo(name = "access_token") val accessToken: String,
    @ColumnInfo(name = "token_type") val tokenType: String,
    @ColumnInfo(name = "is_push_token_sent") val isPushTokenSent: Boolean,
    @ColumnInfo(name = "expires_in") val expiresIn: Int,
    val isNew: Boolean,
    val uuid: String,
    @ColumnInfo(name = "is_city_detected") val isCityDetected: Boolean,
    @ColumnInfo(name = "should_request_placement") val shouldRequestPlacement: Boolean,
)
