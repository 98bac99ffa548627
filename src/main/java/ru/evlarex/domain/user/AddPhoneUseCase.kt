/*
 * Use case contract that takes a pair of strings and produces a string.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase

interface AddPhoneUseCase : FlowUseCase<Pair<String, String>, String>
