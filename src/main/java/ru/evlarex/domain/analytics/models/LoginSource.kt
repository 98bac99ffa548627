/*
 * Login method, whose toString gives its lowercase analytics value.
 */
package ru.evlarex.domain.analytics.models

enum class LoginSource(val value: String) {
    PHONE("phone"),
    EMAIL("email"),
    VK("vk"),
    MOBILE_ID("mobile_id");

    override fun toString(): String = value
}
