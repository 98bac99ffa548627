/*
 * Flow use case contract yielding the user's Response, or null.
 */
package ru.evlarex.domain.userfeedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.response.clinicordoctor.model.Response

interface SearchUserResponseUseCase :
    FlowUseCase<SearchUserResponseUseCaseParam, Response?>
