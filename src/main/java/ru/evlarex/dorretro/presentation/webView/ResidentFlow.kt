/*
 * Maps each UserInfo from the source flow to its isResident value, emitting one nullable Boolean
 * per upstream item in the same order.
 */
package ru.evlarex.dorretro.presentation.webView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.user.model.UserInfo

class ResidentFlow(private val source: Flow<UserInfo>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect { value -> collector.emit(value.isResident) }
    }
}
