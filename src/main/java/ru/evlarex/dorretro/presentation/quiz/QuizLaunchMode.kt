/*
 * Tells the quiz list whether it is shown as a bottom nav tab or opened normally.
 */
package ru.evlarex.dorretro.presentation.quiz

import androidx.annotation.Keep

@Keep
enum class QuizLaunchMode {
    BOTTOM_NAV_TAB,
    DEFAULT
}
