/*
 * Sort options for a responses query, passed through GetPagedResponsesParams.sort.
 */
package ru.evlarex.domain.response.clinicordoctor.model

enum class GetPagedResponsesSortType {
    WITH_TEXT, BY_DATE
}
