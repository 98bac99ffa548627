/*
 * An empty class marked VisibleForTesting; it declares no members.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class PayWallTestTags
