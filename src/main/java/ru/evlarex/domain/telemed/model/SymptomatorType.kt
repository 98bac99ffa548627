/*
 * Names the three symptomator flows and maps navigator actions onto them.
 */
package ru.evlarex.domain.telemed.model

enum class SymptomatorType {
    ANALYSIS, SYMPTOM, HIDDEN;

    companion object {
        /**
         * The when lists every TelemedNavigatorAction constant with no else branch, so adding a
         * constant breaks compilation until it is mapped here.
         */
        fun fromNavigatorAction(action: TelemedNavigatorAction): SymptomatorType? {
            return when (action) {
                TelemedNavigatorAction.SYMPTOM_ANALYSIS -> ANALYSIS
                TelemedNavigatorAction.SYMPTOMS -> SYMPTOM
                TelemedNavigatorAction.HIDDEN_SYMPTOMS -> HIDDEN
                // Every other action, UNSUPPORTED included, has no symptomator flow and yields
                // null, so callers must handle null.
                TelemedNavigatorAction.DOCTOR,
                TelemedNavigatorAction.CONCIERGE,
                TelemedNavigatorAction.CHILDREN,
                TelemedNavigatorAction.CHECKUP,
                TelemedNavigatorAction.VACCINATION,
                TelemedNavigatorAction.PREGNANCY,
                TelemedNavigatorAction.UNSUPPORTED -> null
            }
        }
    }
}
