/*
 * Maps UpdateTypeEntity to its stored text and back. A NULL column reads as NO_UPDATE, while
 * unknown text makes fromValue throw.
 */
package ru.evlarex.data.db.update

import androidx.room.TypeConverter

internal class UpdateTypeEntityConverter {

    @TypeConverter
    fun fromUpdateTypeEntity(entity: UpdateTypeEntity?): String? = entity?.value

    @TypeConverter
    fun toUpdateTypeEntity(value: String?): UpdateTypeEntity = value
        ?.let { valueString -> UpdateTypeEntity.fromValue(valueString) }
        ?: UpdateTypeEntity.NO_UPDATE
}
