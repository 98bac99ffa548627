/*
 * Returns referrerId only when it is positive: 5 gives 5, while -1 or 0 give null.
 */
package ru.evlarex.domain.startup

class HasReferrerUseCaseImpl(
  private val dataSource: AppDataSourcePrefs
) : HasReferrerUseCase {
  override suspend fun execute(params: Unit): Int? {
    val count = dataSource.referrerId
    return if (count > 0) count else null
  }
}
