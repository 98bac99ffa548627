/*
 * Keeps a set of uuids, empty by default; @Keep stops shrinkers from stripping the class.
 */
package ru.evlarex.domain.telemed.model

import androidx.annotation.Keep

@Keep
data class FirstMessageLoggedStats(
    val uuids: Set<String> = emptySet()
)
