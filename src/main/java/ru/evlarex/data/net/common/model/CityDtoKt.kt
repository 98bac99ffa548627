/*
 * Maps a CityDto to a CityResult. A missing name becomes empty, the three flags count as true only
 * when explicitly true, and the tab bar type is converted only when present.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.data.net.user.model.toBottomNavType
import ru.evlarex.domain.common.model.CityResult

internal fun CityDto.toCityResult(): CityResult {
    return CityResult(
        id = id,
        name = name.orEmpty(),
        code = code,
        isPrimary = isPrimary == true,
        isBigCity = isBigCity == true,
        withoutCoords = withoutCoords == true,
        tabBarType = tabBarType?.toBottomNavType(),
        townSuggests = townSuggests,
        townId = townId,
        townName = townName,
    )
}
