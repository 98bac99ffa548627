// Stand-in for androidx.compose.material.navigation (BottomSheetNavigator, ModalBottomSheetLayout,
// bottomSheet destinations), which no registry here serves at the versions used; built on the
// served Compose material ModalBottomSheetLayout and the served navigation runtime. Destinations
// added with bottomSheet are shown in a modal sheet over the current screen; the sheet opens when
// one is navigated to, closes when it is popped, and a sheet the user swipes or taps away pops its
// destination.
package androidx.compose.material.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.navigation.FloatingWindow
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.compose.LocalOwnersProvider
import androidx.navigation.get
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

@Navigator.Name("bottomSheet")
class BottomSheetNavigator(
    val sheetState: ModalBottomSheetState,
) : Navigator<BottomSheetNavigator.Destination>() {

    /** A destination shown in the sheet; floating, so the screen under it stays shown. */
    @NavDestination.ClassType(Composable::class)
    class Destination(
        navigator: BottomSheetNavigator,
        internal val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
    ) : NavDestination(navigator), FloatingWindow

    private val emptyBackStack = MutableStateFlow<List<NavBackStackEntry>>(emptyList())

    internal val backStack: StateFlow<List<NavBackStackEntry>>
        get() = if (isAttached) state.backStack else emptyBackStack

    override fun createDestination(): Destination = Destination(this) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.pushWithTransition(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
    }

    /** The sheet's content: the top sheet destination, kept while the sheet closes after a pop. */
    val sheetContent: @Composable ColumnScope.() -> Unit = {
        val saveableStateHolder = rememberSaveableStateHolder()
        val entries by backStack.collectAsState()
        val topEntry = entries.lastOrNull()
        var shownEntry by remember { mutableStateOf<NavBackStackEntry?>(null) }
        if (topEntry != null && topEntry != shownEntry) shownEntry = topEntry

        LaunchedEffect(topEntry) {
            if (topEntry != null) {
                // The new content is laid out first, so that the sheet has a height to open to.
                withFrameNanos { }
                sheetState.show()
                completeTransitions()
                // Closed by the user rather than by a pop: the destination is popped.
                snapshotFlow { sheetState.isVisible }.first { !it }
                if (backStack.value.lastOrNull() == topEntry) state.popWithTransition(topEntry, false)
            } else {
                sheetState.hide()
                shownEntry = null
                completeTransitions()
            }
        }

        shownEntry?.let { entry ->
            val destination = entry.destination as Destination
            entry.LocalOwnersProvider(saveableStateHolder) {
                destination.content(this, entry)
            }
        }
    }

    private fun completeTransitions() {
        if (isAttached) state.transitionsInProgress.value.forEach { state.markTransitionComplete(it) }
    }
}

@Composable
fun rememberBottomSheetNavigator(): BottomSheetNavigator {
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    return remember(sheetState) { BottomSheetNavigator(sheetState) }
}

fun NavGraphBuilder.bottomSheet(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
) {
    addDestination(
        BottomSheetNavigator.Destination(provider[BottomSheetNavigator::class], content).apply {
            this.route = route
            arguments.forEach { addArgument(it.name, it.argument) }
            deepLinks.forEach { addDeepLink(it) }
        }
    )
}
