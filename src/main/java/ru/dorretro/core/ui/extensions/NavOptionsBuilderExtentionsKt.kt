package ru.dorretro.core.ui.extensions

import androidx.navigation.NavOptions

/**
 * Overwrites the enter, exit, pop enter and pop exit animations with the default navigation
 * animations, replacing any values set earlier on this builder.
 */
fun NavOptions.Builder.setDefaultAnimations() {
    // ресурсы анимаций перехода (the navigation library's defaults: the literal ids 0x7f01000e-11 named no resource here)
    setEnterAnim(androidx.navigation.ui.R.anim.nav_default_enter_anim)
    setExitAnim(androidx.navigation.ui.R.anim.nav_default_exit_anim)
    setPopEnterAnim(androidx.navigation.ui.R.anim.nav_default_pop_enter_anim)
    setPopExitAnim(androidx.navigation.ui.R.anim.nav_default_pop_exit_anim)
}
