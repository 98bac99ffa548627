/*
 * Returns isDeferredDeepLinkPropertySet from the prefs unchanged; the Unit parameter is ignored.
 */
package ru.evlarex.domain.startup

class IsDeferredDeepLinkPropertySetUseCaseImpl(
  private val dataSource: AppDataSourcePrefs
) : IsDeferredDeepLinkPropertySetUseCase {
  override suspend fun execute(params: Unit): Boolean {
    return dataSource.isDeferredDeepLinkPropertySet
  }
}
