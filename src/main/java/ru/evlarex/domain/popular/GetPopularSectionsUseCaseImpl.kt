/*
 * Loads the popular sections from the data source each time the flow is collected, and emits them
 * once as a successful result.
 */
package ru.evlarex.domain.popular

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.popular.model.PopularSectionsData

class GetPopularSectionsUseCaseImpl(
	private val dataSource: PopularDataSource,
) : FlowUseCaseImpl<Unit, PopularSectionsData>(), GetPopularSectionsUseCase {

	override fun createFlow(param: Unit): Flow<Result<PopularSectionsData>> {
		return flow {
			// This runs again on every new collection.
			val sections = dataSource.getPopularSections()

			emit(Result.success(PopularSectionsData(sections = sections)))
		}
	}
}
