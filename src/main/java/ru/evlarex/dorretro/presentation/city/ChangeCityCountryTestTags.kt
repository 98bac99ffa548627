/*
 * An empty singleton annotated VisibleForTesting; it declares no members.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object ChangeCityCountryTestTags
