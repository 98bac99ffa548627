/*
 * Decides which telemed tutorials to offer and emits that decision once as a successful Result. A
 * stored tutorial status for the params string takes priority: a closed status means nothing is
 * shown, and any other status continues that tutorial. With no status, the per-type view counts
 * from the data source choose which remaining tutorial types to offer and in what order.
 */
package ru.evlarex.domain.telemed

import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.telemed.model.AvailableTutorialResult
import ru.evlarex.domain.telemed.model.TelemedTutorialType
import ru.evlarex.domain.telemed.model.TutorialApplicant
import ru.evlarex.domain.telemed.model.TutorialViewLog

class GetAvailableTutorialsByChatUseCaseImpl(
    private val dataSource: TelemedTutorialsDataSource,
) : GetAvailableTutorialsByChatUseCase,
    FlowUseCaseImpl<String, AvailableTutorialResult>() {

    override fun createFlow(params: String) =
        flow {
            val result = run {
                // Status is looked up by the params string, and null sends the flow to the
                // view-count path.
                val tutorialView = dataSource.loadTutorialStatus(params)

                when {
                    tutorialView != null -> {
                        when {
                            tutorialView.wasClosed -> {
                                AvailableTutorialResult.NoOne
                            }
                            else -> {
                                AvailableTutorialResult.Continue(tutorialView)
                            }
                        }
                    }
                    else -> {
                        val tutorialTypes = TelemedTutorialType.entries.toMutableList()
                        // key - type tutorial, value - count of viewing
                        val viewLog: MutableMap<TelemedTutorialType, Int> = TelemedTutorialType.entries
                            .associateWith { 0 }
                            .toMutableMap()
                        // If a type appears more than once, associateBy keeps its last count.
                        val actualView = dataSource.loadTutorials()
                            .associateBy({ it.type }, { it.count })
                        val tutorials = when {
                            // With no recorded views, every type is offered at count 0 in
                            // declaration order.
                            actualView.isEmpty() -> {
                                tutorialTypes.map {
                                    TutorialApplicant(it, 0)
                                }
                            }
                            else -> {
                                actualView.forEach {
                                    when {
                                        // Types viewed twice or more are dropped, and
                                        // CHAT_EDIT_AND_DELETE is dropped after one view. Other
                                        // types keep their count, and types with no record stay at
                                        // 0.
                                        it.value >= 2 -> viewLog.remove(it.key)
                                        it.value == 1 && it.key == TelemedTutorialType.CHAT_EDIT_AND_DELETE -> {
                                            viewLog.remove(it.key)
                                        }
                                        else -> viewLog[it.key] = it.value
                                    }
                                }
                                // Fewest views come first, with ties broken by enum declaration
                                // order, so counts A=1, B=0, C=0 give B, C, A.
                                viewLog.map {
                                    TutorialViewLog(it.key, it.value)
                                }.sortedWith(compareBy<TutorialViewLog>({ it.count }, { it.type.ordinal }))
                                    .map {
                                        TutorialApplicant(it.type, it.count)
                                    }
                            }
                        }
                        when {
                            tutorials.isNotEmpty() -> AvailableTutorialResult.Collection(tutorials)
                            else -> {
                                // Reached only when every type has been filtered out.
                                AvailableTutorialResult.NoOne
                            }
                        }
                    }
                }
            }
            emit(Result.success(result))
        }

    companion object
}
