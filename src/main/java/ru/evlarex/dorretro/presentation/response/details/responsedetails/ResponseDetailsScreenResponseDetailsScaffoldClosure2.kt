/*
 * Draws the bottom input field of the response-details screen, except when the start destination
 * is TELEMED, in which case invoke emits nothing. The user's avatar comes from title, and a click
 * runs a remembered handler built from content.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.main.home.adapter.DeferredValueProvider
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

internal class ResponseDetailsScreenResponseDetailsScaffoldClosure2(
    private val startDestination: PatientStartDestination,
    private val title: String,
    private val content: (Int?, String?) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (startDestination != PatientStartDestination.TELEMED) {
            // The field shows the user's avatar (title) and opens the comment form on a click.
            val openForm = remember(content) { DeferredValueProvider(22, content) }
            // The handler is remembered with content as its key, so recompositions reuse one
            // instance until content changes. The constant 22 is passed through unchanged.
            ResponseDetailsInputField(
                modifier = Modifier.sentryTag("ResponseDetailsScaffold"),
                userAvatar = title,
                onClick = { openForm() },
            )
        }
    }
}
