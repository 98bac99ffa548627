package ru.dorretro.core.ui.extensions

import androidx.navigation.NavOptions

/**
 * Overwrites g, h, i and j with fixed animation resource ids, replacing any values set earlier on
 * this builder.
 */
fun NavOptions.Builder.setDefaultAnimations() {
    // ресурсы анимаций перехода
    g = 2130771982
    h = 2130771984
    i = 2130771983
    j = 2130771985
}
