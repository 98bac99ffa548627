/*
 * Maps a domain city and its bottom navigation type into their stored forms, copying fields one by
 * one. A null tabBarType stays null.
 */
package ru.evlarex.data.db.user

import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.user.model.BottomNavType

fun CityResult.toCityEntity(): CityEntity = CityEntity(
    id = id,
    name = name,
    code = code,
    isPrimary = isPrimary,
    isBigCity = isBigCity,
    withoutCoords = withoutCoords,
    tabBarType = tabBarType?.toBottomNavTypeEntity(),
    townId = townId,
    townName = townName,
)

/**
 * The when has no else branch, so a new BottomNavType case fails to compile until it gets a stored
 * counterpart.
 */
fun BottomNavType.toBottomNavTypeEntity(): BottomNavTypeEntity {
    return when (this) {
        BottomNavType.COMMERCIAL -> BottomNavTypeEntity.COMMERCIAL
        BottomNavType.NON_COMMERCIAL -> BottomNavTypeEntity.NON_COMMERCIAL
        BottomNavType.NON_RESIDENTIAL -> BottomNavTypeEntity.NON_RESIDENTIAL
    }
}
