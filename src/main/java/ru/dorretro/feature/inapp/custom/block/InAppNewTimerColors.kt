/*
 * Stable-marked color holder with no members. The timer casts it to DefaultInAppNewTimerColors to
 * read the actual colors.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.runtime.Stable

@Stable
interface InAppNewTimerColors
