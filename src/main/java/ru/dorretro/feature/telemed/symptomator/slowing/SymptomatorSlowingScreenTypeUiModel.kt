/*
 * Lists three variants of the slowing-warning screen: promoting an extended subscription, not
 * promoting one, or for a banned user.
 */
package ru.dorretro.feature.telemed.symptomator.slowing

import androidx.compose.runtime.Immutable

@Immutable
enum class SymptomatorSlowingScreenTypeUiModel {
    PROMOTE_EXTENDED_SUBSCRIPTION,
    DO_NOT_PROMOTE_EXTENDED_SUBSCRIPTION,
    FOR_BANNED_USER,
}
