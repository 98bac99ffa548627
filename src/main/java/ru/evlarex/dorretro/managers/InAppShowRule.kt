/*
 * Show rules that each answer for and record an in-app model, so every isAllowed call changes
 * later answers. OnceInSession passes anything until the session flag is set. After that it passes
 * only listed names, the listed template or deep links, and it sets the flag whenever it passes.
 * OnceInDuration refuses calls within one second of the previous call, and UniqueBannerId refuses
 * ids it has already seen.
 */
package ru.evlarex.dorretro.managers

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.toDuration
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.dorretro.core.ui.inapp.InAppSessionStateManager
import ru.dorretro.core.ui.inapp.InAppUiModel

sealed interface InAppShowRule {

    fun isAllowed(inApp: InAppUiModel): Boolean

    class OnceInSession(
        private val sessionStateManager: InAppSessionStateManager,
    ) : InAppShowRule {

        override fun toString(): String {
            return "OnceInSession(hasInAppShownInSession = ${sessionStateManager.isActive()})"
        }

        override fun isAllowed(inApp: InAppUiModel): Boolean {
            // The list is typed Any because it mixes BannerName and InAppTemplateType values, and
            // it is matched against both name and templateType.
            val typesThatCanShowOnceInSession: List<Any> = listOf(
                BannerName.ABANDONED,
                BannerName.ABANDONED_PAYMENT,
                BannerName.INCREASED_POINTS,
                BannerName.STATISTIC,
                BannerName.CUSTOM,
                BannerName.SYSTEM_RATE_APP,
                InAppTemplateType.MESSAGE_FROM_CONCIERGE,
            )
            if (!sessionStateManager.isActive() ||
                inApp.name in typesThatCanShowOnceInSession ||
                inApp.templateType in typesThatCanShowOnceInSession ||
                inApp.isFromDeepLink
            ) {
                sessionStateManager.reset()
                return true
            }
            return false
        }
    }

    class OnceInDuration() : InAppShowRule {
        private val duration: Duration = 1.toDuration(DurationUnit.SECONDS)
        private var lastTimeShown: TimeSource.Monotonic.ValueTimeMark? = null

        override fun toString(): String {
            return "OnceInDuration(duration = $duration, lastTimeShown = $lastTimeShown)"
        }

        override fun isAllowed(inApp: InAppUiModel): Boolean {
            // A null mark (the first call) or more than one second elapsed gives true. For
            // example, 0.4 s since the last call gives false.
            val isAllowed = (lastTimeShown?.elapsedNow()?.takeIf { it <= duration } == null)
            // The mark is refreshed even on refusal. With calls every 0.5 s, only the first passes
            // and every later one is refused.
            lastTimeShown = TimeSource.Monotonic.markNow()
            return isAllowed
        }
    }

    class UniqueBannerId : InAppShowRule {
        private val inAppIds = mutableSetOf<Int>()

        override fun toString(): String {
            return "UniqueBannerId(inAppIds = $inAppIds)"
        }

        override fun isAllowed(inApp: InAppUiModel): Boolean {
            // Ids are remembered for this object's lifetime, so a repeated id is refused.
            val isExists = inAppIds.contains(inApp.id)
            if (!isExists) {
                inAppIds.add(inApp.id)
            }
            return !isExists
        }
    }
}
