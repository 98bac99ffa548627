package ru.evlarex.domain.paging.configurator

/**
 * Collects the page and global setup blocks of a listing; [configurator] runs them, in the order
 * they were added, on a new [PagingConfigurator].
 */
class PagingConfiguratorBuilder {

    private val pageBlocks = mutableListOf<(PageBuilder) -> Unit>()
    private val globalBlocks = mutableListOf<(GlobalBuilder) -> Any?>()

    fun add(block: (PageBuilder) -> Unit) {
        pageBlocks.add(block)
    }

    fun global(block: (GlobalBuilder) -> Any?) {
        globalBlocks.add(block)
    }

    val configurator: PagingConfigurator
        get() = PagingConfigurator().also { configurator ->
            val pageBuilder = PageBuilder(configurator)
            pageBlocks.forEach { it(pageBuilder) }
            val globalBuilder = GlobalBuilder(configurator)
            globalBlocks.forEach { it(globalBuilder) }
        }
}
