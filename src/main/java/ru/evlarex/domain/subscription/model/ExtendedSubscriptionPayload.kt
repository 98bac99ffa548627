/*
 * Derives a total monthly consultation limit by adding the base monthly limit to the count carried
 * by the matching extension setting. Implementers supply only these two properties.
 */
package ru.evlarex.domain.subscription.model

import ru.evlarex.domain.payments.model.ExtendedTariffExtension
import ru.evlarex.domain.payments.model.ExtendedTariffExtensionSetting

public sealed interface ExtendedSubscriptionPayload {
    public val extensionSettings: List<ExtendedTariffExtensionSetting>
    public val consultationsLimitMonth: Int?

    // Count of the first CONSULTATIONS_LIMIT_MONTH setting, if any
    public val settingConsultationsLimit: Int?
        get() = extensionSettings
            .firstOrNull { setting -> setting.type == ExtendedTariffExtension.CONSULTATIONS_LIMIT_MONTH }
            ?.count

    /**
     * Gives null unless both parts are present. For example, base 5 plus a setting count of 3
     * gives 8, but base 5 with no matching setting gives null, not 5.
     */
    public val totalConsultationsLimit: Int?
        get() {
            // Both values are copied to locals so each getter is read only once and the values
            // smart-cast to Int after the null checks.
            val settingConsultationsLimit = settingConsultationsLimit
            val consultationsLimitMonth = consultationsLimitMonth

            return if (settingConsultationsLimit != null && consultationsLimitMonth != null) {
                consultationsLimitMonth + settingConsultationsLimit
            } else {
                null
            }
        }
}
