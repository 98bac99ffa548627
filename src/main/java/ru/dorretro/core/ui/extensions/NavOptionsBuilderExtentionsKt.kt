package ru.dorretro.core.ui.extensions

import androidx.navigation.NavOptions

/**
 * Overwrites the enter, exit, pop enter and pop exit animations with fixed animation resource
 * ids, replacing any values set earlier on this builder.
 */
fun NavOptions.Builder.setDefaultAnimations() {
    // ресурсы анимаций перехода
    setEnterAnim(2130771982)
    setExitAnim(2130771984)
    setPopEnterAnim(2130771983)
    setPopExitAnim(2130771985)
}
