/*
 * Names the kinds of blocks on the extended subscription landing screen.
 */
package ru.dorretro.feature.subscription.extended.landing

internal enum class BlockType {
    SystemBarsTopSpacer,
    BuyOption,
    Benefit,
    FaqTitle,
    FaqItem,
}
