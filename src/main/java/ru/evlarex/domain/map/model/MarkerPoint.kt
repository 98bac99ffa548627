package ru.evlarex.domain.map.model

import android.os.Parcelable

// The type parameter Point shadows the mapkit class, so the property type is fully qualified
data class MarkerPoint<Point, Data>(
    val point: com.yandex.mapkit.geometry.Point,
    val userData: Parcelable,
    val rating: Float,
    val responseCount: Int,
    val price: String,
)
