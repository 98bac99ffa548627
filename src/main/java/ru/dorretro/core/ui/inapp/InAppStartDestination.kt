/*
 * A fixed set of start destinations, including an UNDEFINED value, annotated with @KeepName.
 */
package ru.dorretro.core.ui.inapp

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class InAppStartDestination {

    HOME,
    DORRETRO_PLUS,
    PAYMENT_METHOD_SELECTION,
    UNDEFINED,
}
