package ru.evlarex.domain.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.auth.model.PhoneMask

/**
 * Use-case to retrieve the phone mask for a country code.
 *
 * @param localDataSource                                The data source to retrieve phone masks from.
 * @param getPhoneMasksAndUpdateInMemoryDatabaseUseCase  The use case that updates the in-memory database with phone masks.
 */
class GetPhoneMaskByCountryCodeUseCaseImpl constructor(
  private val localDataSource: PhoneMaskDataSource,
  private val getPhoneMasksAndUpdateInMemoryDatabaseUseCase: GetPhoneMasksAndUpdateInMemoryDatabaseUseCase,
) : FlowUseCaseImpl<String, PhoneMask>(), GetPhoneMaskByCountryCodeUseCase {

  override fun createFlow(param: String): Flow<Result<PhoneMask>> =
    flow {
      // Only the first result is taken; the masks must be loaded before a lookup.
      val result = getPhoneMasksAndUpdateInMemoryDatabaseUseCase(Unit).firstOrNull()
      // When loading fails or reports false, the flow completes without emitting, so collectors
      // see neither a mask nor an error.
      if (result?.getOrNull() == true) {
        // A country code with no stored mask also completes without emitting.
        val mask = localDataSource.getPhoneMaskByCountryCode(param) ?: return@flow
        val response = Result.success(mask)
        return@flow emit(response)
      }
    }
}
