/*
 * Describes a city district with a nullable id and a mutable count.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model representing a city district.
 */
@Parcelize
data class CityDistrict(
    val id: Int?,
    val name: String,
    var total: Int?,
) : Parcelable {

    /**
     * Leaves out the count and sets total to 0 rather than null.
     */
    constructor(id: Int?, name: String) : this(
        name = name,
        id = id,
        total = 0
    )
}
