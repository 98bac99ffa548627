/*
 * Converts a CountryDto into the domain Country, requiring an id and replacing missing strings
 * with empty ones.
 */
@file:JvmName("CountryDtoKt")

package ru.evlarex.data.net.search.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.search.model.Country

/**
 * A null id throws BackendFailure with a message naming Int. countryCode is the only field passed
 * on as nullable.
 */
internal fun CountryDto.toCountry(): Country =
    Country(
        this.id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
        this.code.orEmpty(),
        this.name.orEmpty(),
        this.imageUrl.orEmpty(),
        this.highlight.orEmpty(),
        this.countryCode
    )
