/*
 * Lists paywall header styles, each keyed by the string in value.
 */
package ru.evlarex.domain.telemed.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class PayWallHeaderType(val value: String) {
    OFFER("offer"),
    DEFAULT("default");

    /**
     * The empty companion lets extension functions be declared on PayWallHeaderType.Companion.
     */
    companion object
}
