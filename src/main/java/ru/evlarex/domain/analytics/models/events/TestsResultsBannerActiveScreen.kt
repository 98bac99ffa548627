/*
 * Lists the result screens that a tests results banner can appear on, each with the string sent as
 * active_screen.
 */
package ru.evlarex.domain.analytics.models.events

enum class TestsResultsBannerActiveScreen(val value: String) {
    BMI_CALCULATOR_RESULT("bmi_calculator_result"),
    SELF_DIAGNOSTICS_RESULTS("self_diagnostics_results"),
    SYMPTOMATOR_FREE_RESULTS("symptomator_free_results"),
    DEVIATION_LANDING_RESULT("deviation_landing_result")
}
