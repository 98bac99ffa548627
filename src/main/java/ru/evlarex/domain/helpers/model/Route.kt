/*
 * Enum of routes, holding one constant; @KeepName keeps its names through code shrinking.
 */
package ru.evlarex.domain.helpers.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class Route {
    ABOUT_APPLICATION
}
