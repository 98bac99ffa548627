/*
 * Carries the screen type and optional extra text for one screen-view log.
 */
package ru.evlarex.domain.analytics

import ru.evlarex.domain.analytics.models.ActiveScreenType

class ScreenViewUseCaseParams(val extra: String?, val screenType: ActiveScreenType)
