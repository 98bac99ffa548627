/*
 * Lists the three selection tutorial outcomes and their short storage strings.
 */
package ru.evlarex.domain.tutorial

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class TutorialResult {
    NOT_SHOWN,
    SKIPPED,
    SHOWN;

    companion object {
        /**
         * The when is exhaustive, so adding a constant forces a new string here.
         */
        fun toStorageString(result: TutorialResult): String {
            return when (result) {
                NOT_SHOWN -> "no"
                SKIPPED -> "skip"
                SHOWN -> "yes"
            }
        }
    }
}
