/*
 * Lists the HTTP headers the network layer sets, and maps each constant to the exact header name
 * sent on the wire.
 */
package ru.evlarex.data.net.common

internal enum class ApiHeader(val value: String) {
    ACCEPT("Accept"),
    CONTENT_TYPE("Content-Type"),
    AUTHORIZATION("Authorization"),
    X_DEVICE_ID("X-DEVICE-ID"),
    X_MINDBOX_UUID("X-MINDBOX-UUID"),
    X_APP_INFO("X-APP-INFO"),
    X_USER_TIMEZONE("X-USER-TIMEZONE"),
    USER_AGENT("User-Agent"),
    X_DEVICE_THEME("X-DEVICE-THEME"),
    X_PARTNER_ID("X-PARTNER-ID"),
}
