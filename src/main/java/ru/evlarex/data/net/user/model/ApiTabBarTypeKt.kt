/*
 * Maps each network tab bar type onto the domain BottomNavType.
 */
package ru.evlarex.data.net.user.model

import ru.evlarex.domain.user.model.BottomNavType

fun ApiTabBarType.toBottomNavType(): BottomNavType {
    return when (this) {
        // Both commercial kinds map to COMMERCIAL; because this when is exhaustive, a new
        // ApiTabBarType constant will not compile until it is mapped here.
        ApiTabBarType.COMMERCIAL_POLYCLINIC -> BottomNavType.COMMERCIAL
        ApiTabBarType.COMMERCIAL -> BottomNavType.COMMERCIAL
        ApiTabBarType.NON_COMMERCIAL -> BottomNavType.NON_COMMERCIAL
        ApiTabBarType.NON_RESIDENTIAL -> BottomNavType.NON_RESIDENTIAL
    }
}
