/*
 * Declares a single click callback that takes no arguments and returns nothing.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections

interface SectionArticlesListener {
    fun onClick()
}
