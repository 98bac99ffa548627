/*
 * Push states whose string values equal their names, kept by @Keep during code shrinking.
 */
package ru.evlarex.domain.pushes

import androidx.annotation.Keep

@Keep
enum class PushStatus(val value: String) {
    DELIVERED("DELIVERED"),
    OPENED("OPENED"),
    MUTED("MUTED")
}
