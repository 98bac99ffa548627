/*
 * Maps a flow of nullable upload entities to their progress values, and a null entity becomes
 * null.
 */
package ru.evlarex.data.net.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.inmemory.telemed.ChatFileUploadEntity

class TelemedDataSourceImplGetProgressFileUploadInlinedMapClosure(
    private val source: Flow<ChatFileUploadEntity?>
) : Flow<Int?> {

    /**
     * Each collect collects the source again.
     */
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(ProgressMappingCollector(collector))
    }

}
