package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.CityDistrict

/**
 * A missing name becomes empty; id stays nullable; the total is fixed at 0.
 */
fun CityDistrictDto.toCityDistrict(): CityDistrict {
    return CityDistrict(
        name = name.orEmpty(),
        id = id,
        total = 0,
    )
}
