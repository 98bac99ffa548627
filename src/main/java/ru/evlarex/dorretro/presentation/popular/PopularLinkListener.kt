/*
 * Callbacks the popular-link adapters invoke on card taps; onLinkClick's section defaults to null
 * for callers that have no section.
 */
package ru.evlarex.dorretro.presentation.popular

import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.popular.model.PopularLinkSection

interface PopularLinkListener {
    fun onSectionClick(section: PopularLinkSection)
    fun onLinkClick(
        link: PopularLink,
        code: PopularCode,
        position: Int,
        section: PopularLinkSection? = null
    )
}
