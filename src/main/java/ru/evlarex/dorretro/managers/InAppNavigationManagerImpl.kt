/*
 * Decides whether an in-app model may be shown by running it through three show rules, all of
 * which must pass. navigate holds a mutex around the check, so concurrent callers evaluate the
 * rules one at a time. Each rule keeps state that every check updates. canNavigate only reports
 * the session manager's flag, and that manager is shared with the OnceInSession rule, which sets
 * the flag.
 */
package ru.evlarex.dorretro.managers

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.inapp.InAppNavigationManager
import ru.dorretro.core.ui.inapp.InAppSessionStateManager
import ru.dorretro.core.ui.inapp.InAppUiModel
import timber.log.Timber

class InAppNavigationManagerImpl(
    private val sessionStateManager: InAppSessionStateManager,
) : InAppNavigationManager {

    private val rules: List<InAppShowRule> = listOf(
        InAppShowRule.OnceInSession(sessionStateManager),
        InAppShowRule.OnceInDuration(),
        InAppShowRule.UniqueBannerId(),
    )

    /**
     * Serialises navigate calls so that the rules' mutable state (the timestamp and the id set) is
     * updated by one check at a time.
     */
    private val mutex = Mutex()

    fun shouldShow(model: InAppUiModel): Boolean {
        Timber.tag("InAppNavigationManager").d("start: processing inApp=${model.toLogString()}")
        // Every rule is evaluated so that each one records this in-app, even after one has refused it
        return rules
            .map { rule ->
                val ruleText = rule.toString()
                rule.isAllowed(model).also {
                    Timber.tag("InAppNavigationManager")
                        .d("$it - $ruleText. InApp=${model.toLogString()}")
                }
            }
            .all { it }
            .also { values ->
                if (values) {
                    Timber.tag("InAppNavigationManager")
                        .d("end: inApp=${model.toLogString()} can be shown!")
                } else {
                    Timber.tag("InAppNavigationManager")
                        .d("end: inApp=${model.toLogString()} will be skipped!")
                }
            }
    }

    override fun canNavigate(): Boolean {
        return sessionStateManager.isActive()
    }

    /**
     * Returns only the rules' verdict, and the caller acts on the result.
     */
    override suspend fun navigate(input: InAppInput): Boolean {
        return mutex.withLock {
            shouldShow(input.inApp)
        }
    }
}

/**
 * Formats a model for the debug logs as its name followed by "(id = …)" with its id.
 */
fun InAppUiModel.toLogString(): String = "$name(id = $id)"
