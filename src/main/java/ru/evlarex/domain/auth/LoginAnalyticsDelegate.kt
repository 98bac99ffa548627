/*
 * Declares one operation that records analytics for a completed login.
 */
package ru.evlarex.domain.auth

interface LoginAnalyticsDelegate {

    fun trackLogin(params: LoginAnalyticsParams)
}
