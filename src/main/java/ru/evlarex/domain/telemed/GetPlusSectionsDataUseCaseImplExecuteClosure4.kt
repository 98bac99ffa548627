/*
 * Returns the blocks response and user info unchanged as one Pair, so both values travel together
 * as a single item.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.telemed.model.BlocksResponse
import ru.evlarex.domain.user.model.UserInfo

internal object GetPlusSectionsDataUseCaseImplExecuteClosure4 :
  suspend (BlocksResponse, UserInfo) -> Pair<BlocksResponse, UserInfo> {

  override suspend fun invoke(response: BlocksResponse, info: UserInfo): Pair<BlocksResponse, UserInfo> {
    return Pair(response, info)
  }
}
