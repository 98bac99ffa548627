/*
 * Keeps an Int? only when above zero: 7 stays 7, while 0, -3 and null give null.
 */
package ru.evlarex.domain.analytics.models

fun positiveOrNull(integer: Int?): Int? {
    return if (integer != null && integer > 0) {
        integer
    } else {
        null
    }
}

/**
 * JvmName keeps this extension's JVM signature apart from the same-named top-level function.
 */
@JvmName("positiveOrNullExt")
fun Int?.positiveOrNull(): Int? = positiveOrNull(this)

val Int?.positiveOrNull: Int?
    @JvmName("positiveOrNullProperty") get() = positiveOrNull(this)
