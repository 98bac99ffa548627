package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.rateapp.VisitsInteractor
import ru.evlarex.domain.telemed.tutorials.PlusTutorial
import ru.evlarex.domain.telemed.tutorials.PlusTutorialView
import ru.evlarex.domain.telemed.tutorials.PlusTutorialsDataSource

class SetTutorialViewsUseCaseImpl(
    private val dataSource: PlusTutorialsDataSource,
    private val visitsInteractor: VisitsInteractor
) : FlowUseCaseImpl<PlusTutorial, Unit>(),
    SetTutorialViewsUseCase {

    override fun createFlow(param: PlusTutorial): Flow<Result<Unit>> = flow {
        // Builds the saved record from the incoming tutorial: shownCount is one above the passed
        // value, so 2 becomes 3, and lastShownVisit is the current visit count.
        val view = PlusTutorialView(
            type = param.type,
            shownCount = param.shownCount + 1,
            lastShownVisit = visitsInteractor.getVisits(),
        )
        // Success is emitted only after the save returns, so collectors see Unit only for a stored
        // view.
        dataSource.saveTutorialView(view)
        emit(Result.success(Unit))
    }
}
