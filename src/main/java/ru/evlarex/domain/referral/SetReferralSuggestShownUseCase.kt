/*
 * Declares the parameterless, resultless use case marking the referral suggestion shown.
 */
package ru.evlarex.domain.referral

import ru.evlarex.domain.UseCase

interface SetReferralSuggestShownUseCase : UseCase<Unit, Unit>
