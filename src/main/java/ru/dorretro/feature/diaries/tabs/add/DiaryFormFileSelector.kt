/*
 * Returns per-file values for the files lists, chosen by mode. Modes 3 and 4 return a
 * HealthTrackerFileUiModel's id. Mode 0 returns FilesContentType.File, mode 5 returns the string
 * "files", and modes 1, 2 and 6 return Unit. Any other mode returns a UserSubscription's
 * subscription status, or null when it has no subscription.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.evlarex.domain.payments.model.UserSubscription
import ru.dorretro.feature.diaries.tabs.add.model.HealthTrackerFileUiModel

@Suppress("MagicNumber")
internal class DiaryFormFileSelector(private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> FilesContentType.File
        1 -> Unit
        2 -> Unit
        3 -> {
            val model = p1 as HealthTrackerFileUiModel
            model.id
        }
        4 -> {
            val model = p1 as HealthTrackerFileUiModel
            model.id
        }
        5 -> "files"
        6 -> Unit
        else -> {
            val sub = p1 as UserSubscription
            sub.subscription?.status
        }
    }
}
