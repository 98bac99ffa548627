/*
 * Contract typed by FlowUseCase with a Unit parameter and NewestArticlesData as its data.
 */
package ru.evlarex.domain.library.all

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.library.all.model.NewestArticlesData

interface GetNewestArticlesUseCase : FlowUseCase<Unit, NewestArticlesData>
