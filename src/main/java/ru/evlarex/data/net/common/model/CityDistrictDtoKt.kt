package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.CityDistrict

/**
 * A missing name becomes empty; id stays nullable; the third argument is fixed at 0.
 */
internal fun CityDistrictDto.toCityDistrict(): CityDistrict {
    return CityDistrict(
        name = name.orEmpty(),
        id = id,
        0,
    )
}
