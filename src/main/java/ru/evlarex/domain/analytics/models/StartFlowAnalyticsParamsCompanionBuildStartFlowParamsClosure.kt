/*
 * A Builder callback whose invoke changes nothing, so the Builder keeps its defaults.
 */
package ru.evlarex.domain.analytics.models

class StartFlowAnalyticsParamsCompanionBuildStartFlowParamsClosure : ((StartFlowAnalyticsParams.Builder) -> Unit) {
    override fun invoke(builder: StartFlowAnalyticsParams.Builder) {
    }
}
