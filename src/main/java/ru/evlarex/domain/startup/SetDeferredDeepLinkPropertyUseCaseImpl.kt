/*
 * Delegates to setDeferredDeepLinkProperty. The prefs interface offers no way to clear the flag.
 */
package ru.evlarex.domain.startup

class SetDeferredDeepLinkPropertyUseCaseImpl(
  private val dataSource: AppDataSourcePrefs
) : SetDeferredDeepLinkPropertyUseCase {
  override suspend fun execute(params: Unit) {
    dataSource.setDeferredDeepLinkProperty()
  }
}
