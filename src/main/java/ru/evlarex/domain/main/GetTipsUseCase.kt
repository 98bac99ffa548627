/*
 * Declares a use case that emits a list of tip articles and takes no input.
 */
package ru.evlarex.domain.main

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.library.model.Article

interface GetTipsUseCase : FlowUseCase<Unit, List<Article>>
