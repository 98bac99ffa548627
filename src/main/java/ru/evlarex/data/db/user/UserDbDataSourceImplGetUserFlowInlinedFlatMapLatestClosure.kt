/*
 * Maps a possibly null session to a user stream. A session's id selects the DAO's user flow, and
 * no session yields one null.
 */
package ru.evlarex.data.db.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ru.evlarex.data.db.session.SessionEntity

class UserDbDataSourceImplGetUserFlowInlinedFlatMapLatestClosure(
  private val dataSource: UserDbDataSourceImpl,
) : suspend (FlowCollector<UserEntity?>, SessionEntity?) -> Unit {
  override suspend fun invoke(collector: FlowCollector<UserEntity?>, session: SessionEntity?) {
    // Without a session a single null user is emitted
    val flow: Flow<UserEntity?> = if (session != null) {
      dataSource.userDao.getUserFlow(session.id)
    } else {
      flowOf(null)
    }
    // emitAll suspends until the chosen flow completes, and it forwards each of that flow's values
    // to the collector.
    collector.emitAll(flow)
  }
}
