/*
 * Builds navigation options that clear the back stack down to the current graph's start
 * destination, with the pop behaviour picked by type.
 */
package ru.dorretro.feature.appointment.doctor

import androidx.navigation.NavOptionsBuilder
import ru.dorretro.feature.appointment.clinic.ACFlowNavOptionsLambda

internal class ADFlowNavOptions(private val state: ADFlowState, private val type: Int) :
    (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // Read on every invoke, so a graph must already be set on the controller or NavController
        // throws. Type 6 also removes the start destination, and any unknown type behaves as
        // ACFlowNavOptionsLambda(25).
        val graph = state.navController.graph.startDestinationId
        when (type) {
            0 -> builder.popUpTo(graph) { ACFlowNavOptionsLambda(26)(this) }
            1 -> builder.popUpTo(graph) { ACFlowNavOptionsLambda(23)(this) }
            2 -> builder.popUpTo(graph) { ACFlowNavOptionsLambda(27)(this) }
            3 -> builder.popUpTo(graph) { ACFlowNavOptionsLambda(28)(this) }
            4 -> builder.popUpTo(graph) { ACFlowNavOptionsLambda(24)(this) }
            5 -> builder.popUpTo(graph) { ACFlowNavOptionsLambda(22)(this) }
            6 -> builder.popUpTo(graph) { inclusive = true }
            else -> builder.popUpTo(graph) { ACFlowNavOptionsLambda(25)(this) }
        }
    }
}
