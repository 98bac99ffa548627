/*
 * Declares an empty internal object that holds no members or state.
 */
package ru.dorretro.feature.inapp.custom.block

internal object ComposableSingletonsInAppCustomBenefitsKt {
}
