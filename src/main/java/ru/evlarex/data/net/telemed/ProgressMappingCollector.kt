package ru.evlarex.data.net.telemed

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.inmemory.telemed.ChatFileUploadEntity

// Emits the upload progress of each entity, or null when there is no upload
class ProgressMappingCollector(
    private val collector: FlowCollector<Int?>
) : FlowCollector<ChatFileUploadEntity?> {

    /**
     * A null entity is forwarded as null rather than skipped, so collectors also see when no
     * upload exists.
     */
    override suspend fun emit(value: ChatFileUploadEntity?) {
        collector.emit(value?.progress)
    }

}
