/*
 * Renders the situational services error state as a preview, using an ApiException built with four
 * null arguments and two remembered callbacks.
 */
package ru.evlarex.dorretro.presentation.situational

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.dorretro.presentation.search.details.component.PreviewStubProvider

// Preview of the error state
internal class ComposableSingletonsSituationalServicesScreenKtLambda372945699x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each callback is created once inside remember, so recomposition reuses the same
        // instance.
        SituationalServicesError(ApiException(null, null, null, null), remember { PreviewStubProvider(22) } as () -> Unit, remember { PreviewStubProvider(23) } as () -> Unit)
    }
}
