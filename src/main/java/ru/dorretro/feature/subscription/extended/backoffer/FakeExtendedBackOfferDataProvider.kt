/*
 * Declares an empty class marked stable, with no members.
 */
package ru.dorretro.feature.subscription.extended.backoffer

import androidx.compose.runtime.Stable

@Stable internal class FakeExtendedBackOfferDataProvider
