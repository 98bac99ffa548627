package ru.evlarex.domain.paging.configurator

/**
 * Adds the items of a listing's pages to [configurator] by their position in the list.
 */
class PageBuilder(val configurator: PagingConfigurator) {

    fun addAtPosition(position: Int, priority: Int, factory: () -> Any?) {
        configurator.addRule(PagingConfigurator.AtPosition(position, priority, factory))
    }

    fun addAtMostPosition(position: Int, factory: () -> Any?) {
        configurator.addRule(PagingConfigurator.AtMostPosition(position, widgetFactory = factory))
    }
}
