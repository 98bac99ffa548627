package ru.dorretro.feature.subscription.extended.option

/**
 * Defines visual behavior of the option in dark mode.
 */
enum class DarkModeAppearance {
    /**
     * Solid and Outline are the two dark-mode looks the option can take.
     */
    Solid,
    Outline,
}
