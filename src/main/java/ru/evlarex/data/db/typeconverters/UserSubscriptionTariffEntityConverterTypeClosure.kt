/*
 * A private TypeToken subclass that captures the nullable UserSubscriptionTariffEntity type for
 * Gson.
 */
package ru.evlarex.data.db.typeconverters

import com.google.gson.reflect.TypeToken
import ru.evlarex.data.db.user.UserSubscriptionTariffEntity

private class UserSubscriptionTariffEntityConverterTypeClosure : TypeToken<UserSubscriptionTariffEntity?>()
