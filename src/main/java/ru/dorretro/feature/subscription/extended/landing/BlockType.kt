package ru.dorretro.feature.subscription.extended.landing

/**
 * Private, so it is usable only inside this file.
 */
private enum class BlockType {
    SystemBarsTopSpacer,
    BuyOption,
    Benefit,
    FaqTitle,
    FaqItem,
}
