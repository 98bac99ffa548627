package ru.evlarex.data.db.user

import ru.evlarex.domain.user.model.BottomNavType

fun BottomNavTypeEntity.toDomain(): BottomNavType = when (this) {
    BottomNavTypeEntity.COMMERCIAL -> BottomNavType.COMMERCIAL
    BottomNavTypeEntity.NON_COMMERCIAL -> BottomNavType.NON_COMMERCIAL
    BottomNavTypeEntity.NON_RESIDENTIAL -> BottomNavType.NON_RESIDENTIAL
}

/**
 * The stored city back to the domain city; townSuggests is not stored with the user.
 */
fun CityEntity.toDomain(): ru.evlarex.domain.common.model.CityResult = ru.evlarex.domain.common.model.CityResult(
    id = id,
    name = name,
    code = code,
    isPrimary = isPrimary,
    isBigCity = isBigCity,
    withoutCoords = withoutCoords,
    tabBarType = tabBarType?.toDomain(),
    townSuggests = null,
    townId = townId,
    townName = townName,
)
