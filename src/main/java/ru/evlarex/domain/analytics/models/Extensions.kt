/*
 * Helpers that turn missing analytics values into null. Each is offered as a function and an
 * extension, and increment also as a property.
 */
package ru.evlarex.domain.analytics.models

fun nullIfBlank(string: String?): String? {
    // Blank means empty or whitespace only, and such strings become null.
    return string.takeIf { !it.isNullOrBlank() }
}

fun incrementOrNull(integer: Int?): Int? {
    // Null becomes -1, so it fails the check below. Thus 0 gives 1, 4 gives 5, and null or any
    // negative gives null.
    val value = integer ?: -1
    return (value + 1)
        .takeIf { value >= 0 }
}

/**
 * Without this JvmName the extension would compile to the same static signature as the function
 * above and clash.
 */
@JvmName("nullIfBlankExt")
fun String?.nullIfBlank(): String? = nullIfBlank(this)

@JvmName("incrementOrNullExt")
fun Int?.incrementOrNull(): Int? = incrementOrNull(this)

val Int?.incrementOrNull: Int?
    @JvmName("incrementOrNullProperty") get() = incrementOrNull(this)
