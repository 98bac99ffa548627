/*
 * Wraps a flow of nullable user entities so that each collected entity is converted with
 * toUserInfo, while a null entity passes on as null.
 */
package ru.evlarex.data.db.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.user.model.UserInfo

class UserDbDataSourceImplGetUserFlowInlinedMapClosure(
  private val upstream: Flow<UserEntity?>,
) : Flow<UserInfo?> {
  override suspend fun collect(collector: FlowCollector<UserInfo?>) {
    upstream.collect(FlowCollector { entity -> collector.emit(entity?.toUserInfo()) })
  }
}
