/*
 * Packages one popular-link search item as a no-argument action that passes the item's parsed link
 * to a click handler.
 */
package ru.evlarex.dorretro.presentation.searchnew

import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.dorretro.presentation.searchnew.model.SearchItemModel

internal class NewSearchActivitySearchScreenContentClosure1x1x3x1x1(
    private val onLinkClick: (ParsedLink) -> Unit,
    private val popularLink: SearchItemModel.SearchPopularLink,
) : () -> Unit {
    override fun invoke() {
        // Passes the nested parsed link, not the search item itself.
        onLinkClick(popularLink.popularLink.parsedLink)
    }
}
