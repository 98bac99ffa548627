/*
 * Empty class with no members, kept visible for tests.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class StaticBannersSectionTestTags
