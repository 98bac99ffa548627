/*
 * Marker class for promo-code button test tags; it declares no members.
 */
package ru.dorretro.core.ui.compose.component.promocode

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class PromoCodeButtonTestTags
