/*
 * Stores BlocksResponse data per PageType, with suspending writes and reads returned as flows.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.telemed.model.BlocksResponse
import ru.evlarex.domain.telemed.model.PageType

interface BlocksDbDataSource {

    /**
     * The response is nullable, so collectors must handle a page type with nothing stored.
     */
    fun getBlocks(pageType: PageType): Flow<BlocksResponse?>

    suspend fun setBlocksData(pageType: PageType, response: BlocksResponse)
}
