/*
 * Outcome of managing a referrer: success, or no referrer id.
 */
package ru.evlarex.domain.user.model

enum class ManageUserRefererResult {
	SUCCESS,
	NO_REFERRER_ID
}
