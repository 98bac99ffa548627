/*
 * Callbacks that the tutorial step views use for next and back clicks.
 */
package ru.evlarex.dorretro.presentation.search.details.tutorial

interface TutorialStepListener {
    fun onNextClick()
    fun onBackClick()
}
