/*
 * Names app bar color variants; @Keep keeps them through code shrinking.
 */
package ru.evlarex.domain.telemed.model

import androidx.annotation.Keep

@Keep
enum class PlusAppBarColorType {
    Yellow400,
    Violet500,
    Default,
    Empty
}
