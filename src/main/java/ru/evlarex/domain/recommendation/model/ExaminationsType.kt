/*
 * Defines three examination kinds and maps a telemedicine navigator action to the matching one.
 * Any other action gives null.
 */
package ru.evlarex.domain.recommendation.model

import com.google.android.gms.common.annotation.KeepName
import ru.evlarex.domain.telemed.model.TelemedNavigatorAction

@KeepName
enum class ExaminationsType {
    CHECKUP,
    PREGNANCY,
    VACCINATION;

    companion object {
        /**
         * Returns null rather than throwing, so callers must handle actions that have no
         * examination kind.
         */
        fun fromTelemedAction(action: TelemedNavigatorAction): ExaminationsType? {
            return when (action) {
                TelemedNavigatorAction.CHECKUP -> CHECKUP
                TelemedNavigatorAction.PREGNANCY -> PREGNANCY
                TelemedNavigatorAction.VACCINATION -> VACCINATION
                else -> null
            }
        }
    }
}
