/*
 * Callbacks for an advantages block: item taps with their position, closing, and page changes.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import ru.evlarex.domain.main.model.Advantage

interface AdvantagesListener {

    fun onAdvantageClick(item: Advantage, index: Int)

    fun onCloseClick()

    fun onPageChanged(position: Int)
}
