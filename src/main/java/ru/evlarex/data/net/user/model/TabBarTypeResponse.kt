/*
 * Wraps the nullable tab_bar_type value, parsed as ApiTabBarType.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

data class TabBarTypeResponse(
    @SerializedName("tab_bar_type") val tabBarType: ApiTabBarType?,
)
