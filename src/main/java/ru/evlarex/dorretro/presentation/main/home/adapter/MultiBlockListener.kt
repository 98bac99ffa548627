package ru.evlarex.dorretro.presentation.main.home.adapter

import ru.evlarex.domain.popular.model.PopularLink

/**
 * Clicks of the home multi-block (a paged grid of popular links).
 */
interface MultiBlockListener {
    /** A link card was tapped at this position of its page. */
    fun onSpecialtyClick(link: PopularLink, position: Int)
}
