/*
 * Declares an empty class marked @Stable, which tells the Compose compiler to treat its instances
 * as stable.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Stable

@Stable
class CornerPlateDefaults
