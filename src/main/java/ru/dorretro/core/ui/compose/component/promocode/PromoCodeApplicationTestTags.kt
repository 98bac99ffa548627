/*
 * Declares an empty class marked VisibleForTesting, with no members.
 */
package ru.dorretro.core.ui.compose.component.promocode

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class PromoCodeApplicationTestTags
