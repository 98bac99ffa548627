/*
 * Wraps a fixed array of per-use-case flows as one flow of section data. Collecting it combines
 * the latest value of each inner flow and passes every combination, with the user info and blocks
 * response, to a transform that emits to the collector.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import ru.evlarex.domain.telemed.model.BlocksResponse
import ru.evlarex.domain.telemed.model.PlusSectionsData
import ru.evlarex.domain.user.model.UserInfo

internal class PlusSectionsCombinedFlow(
  private val flows: Array<Flow<UseCaseResult<Result<Any?>>>>,
  private val useCase: GetPlusSectionsDataUseCaseImpl,
  private val userInfo: UserInfo,
  private val response: BlocksResponse
) : Flow<Result<PlusSectionsData>> {

  override suspend fun collect(collector: FlowCollector<Result<PlusSectionsData>>) {
    // Nothing runs until collect is called. Combining waits until every inner flow has emitted at
    // least once.
    combineTransform(
      *flows,
      transform = GetPlusSectionsDataUseCaseImplExecuteLambdaInlinedCombineClosure4x1x3(useCase, userInfo, response)
    ).collect(collector)
  }

}
