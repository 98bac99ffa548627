/*
 * Declares an empty internal object with no members or state.
 */
package ru.dorretro.feature.inapp.custom.block

internal object ComposableSingletonsInAppCustomBenefitCardsKt {
}
