package ru.evlarex.domain.paging.configurator

/**
 * Inserts extra list items (banners, totals, promo blocks) among the items of a paged listing.
 * Positions count the listing's own items from the start of the whole list, across pages: a rule
 * at position 10 lands after the tenth item, on whichever page holds it. Each rule inserts once,
 * except [GlobalRule.EveryNItems]. One configurator serves one listing from its first page on.
 */
class PagingConfigurator {

    /** A place in the list where [widgetFactory] builds an item. */
    sealed interface Rule

    /**
     * Inserts before the item at [position]; among rules at one position the higher [priority]
     * comes first, equal priorities keep the order they were added in.
     */
    class AtPosition(
        val position: Int,
        val priority: Int = 0,
        val widgetFactory: () -> Any?,
    ) : Rule

    /**
     * Inserts at [position], or at the end of the first page built if that page holds fewer
     * items, so the item is shown even in a short list.
     */
    class AtMostPosition(
        val position: Int,
        val priority: Int = 0,
        val widgetFactory: () -> Any?,
    ) : Rule

    sealed interface GlobalRule : Rule {
        /** Inserts after the first [insertAfter] items of the list. */
        class AfterNItems(
            val insertAfter: Int,
            val widgetFactory: () -> Any?,
        ) : GlobalRule

        /**
         * Inserts after every [n] items; [widgetFactory] gets the number of list items before the
         * inserted one.
         */
        class EveryNItems(
            val widgetFactory: (Int) -> Any?,
            val n: Int = DEFAULT_EVERY_N_ITEMS,
        ) : GlobalRule
    }

    private val rules = mutableListOf<Rule>()
    private val usedRules = mutableSetOf<Rule>()

    /** Page on which each used rule inserted its item. */
    private val usedOnPage = mutableMapOf<Rule, Int>()

    /** Items of the listing before each page, by page number: page 1 starts at 0. */
    private val itemsBeforePage = mutableMapOf(1 to 0)

    fun addRule(rule: Rule) {
        rules.add(rule)
    }

    /**
     * Builds the list of page [page] from its [items] and the rules. Rebuilding a page (a refresh)
     * inserts again what that page inserted before.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> buildItems(page: Int, items: List<T>): List<T> {
        if (page == 1) {
            usedRules.clear()
            usedOnPage.clear()
            itemsBeforePage.clear()
            itemsBeforePage[1] = 0
        }
        usedRules.removeAll { usedOnPage[it] == page }
        val start = itemsBeforePage[page] ?: itemsBeforePage.maxByOrNull { it.key }?.value ?: 0
        val end = start + items.size
        itemsBeforePage[page + 1] = end

        // Inserted items by index in [items] before which they go (items.size = after the last).
        val inserts = mutableListOf<Insert>()
        rules.forEachIndexed { order, rule ->
            if (rule in usedRules) return@forEachIndexed
            when (rule) {
                is AtPosition -> if (rule.position in start..end) {
                    inserts += Insert(rule.position - start, rule.priority, order, rule.widgetFactory)
                    usedRules += rule
                }

                is AtMostPosition -> {
                    inserts += Insert(rule.position.coerceIn(start, end) - start, rule.priority, order, rule.widgetFactory)
                    usedRules += rule
                }

                is GlobalRule.AfterNItems -> if (rule.insertAfter in start..end) {
                    inserts += Insert(rule.insertAfter - start, 0, order, rule.widgetFactory)
                    usedRules += rule
                }

                is GlobalRule.EveryNItems -> if (rule.n > 0) {
                    var position = (start / rule.n + 1) * rule.n
                    while (position <= end) {
                        val itemsBefore = position
                        inserts += Insert(position - start, 0, order) { rule.widgetFactory(itemsBefore) }
                        position += rule.n
                    }
                }
            }
            if (rule in usedRules) usedOnPage[rule] = page
        }
        if (inserts.isEmpty()) return items

        val ordered = inserts.sortedWith(
            compareBy<Insert> { it.index }.thenByDescending { it.priority }.thenBy { it.order },
        )
        val result = ArrayList<T>(items.size + ordered.size)
        var next = 0
        for (index in 0..items.size) {
            while (next < ordered.size && ordered[next].index == index) {
                ordered[next].factory()?.let { result.add(it as T) }
                next++
            }
            if (index < items.size) result.add(items[index])
        }
        return result
    }

    private class Insert(
        val index: Int,
        val priority: Int,
        val order: Int,
        val factory: () -> Any?,
    )

    companion object {
        const val DEFAULT_EVERY_N_ITEMS = 10
    }
}
