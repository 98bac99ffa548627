/*
 * Room table of page blocks; pageType ties each row to its page, and type may be null.
 */
package ru.evlarex.data.db.telemed.blocks.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity
@TypeConverters
data class BlockEntity(
    @PrimaryKey val id: Int,
    val title: String,
    val description: String,
    val type: BlockTypeEntity?,
    val pageType: String
)
