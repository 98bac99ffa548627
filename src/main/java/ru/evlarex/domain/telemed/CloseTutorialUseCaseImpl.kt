/*
 * Looks up a tutorial status by key. When one exists, it calls loadTutorial on its id and returns
 * a TutorialView with its last flag set to true.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.TutorialView

public class CloseTutorialUseCaseImpl(
    val dataSource: TelemedTutorialsDataSource,
) : CloseTutorialUseCase, FlowUseCaseImpl<String, TutorialView?>() {

    override fun createFlow(param: String): Flow<Result<TutorialView?>> {
        return flow {
            val tutorial = dataSource.loadTutorialStatus(param)

            // Emits null when there is no tutorial for the given key
            emit(Result.success(tutorial?.let {
                // Called only for its effect; the view is built from the status record instead.
                dataSource.loadTutorial(tutorial.id)

                // For example, a status with id 7 gives a view with id 7, the same type and
                // wasShownAtChat, and true.
                TutorialView(tutorial.id, tutorial.type, tutorial.wasShownAtChat, true)
            }))
        }
    }
}
