/*
 * Use-case contract that starts the quiz with the given id and yields no value.
 */
package ru.evlarex.domain.quiz

import ru.evlarex.domain.FlowUseCase

interface StartQuizUseCase : FlowUseCase<Int, Unit>
