/*
 * Shows a modal disclosure dialog with a scrollable message, an accept button and a dismiss
 * button. ProminentDisclosureDialog returns early when not visible. Otherwise it injects a
 * CustomTabsManager through Koin, wraps it with the current context in an OpenLegalLinkAction, and
 * passes everything to ProminentDisclosure, which builds the AlertDialog. The consent flag drives
 * two branches. When it is false, DisclosureContent shows an extra underlined link that runs that
 * action. When it is true, the link is hidden and accepting first launches the system app-details
 * settings screen, then calls onAccept.
 */
package ru.dorretro.core.ui.compose.component

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import ru.evlarex.dorretro.presentation.patients.OpenLegalLinkAction
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.SmallNpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.customtabs.CustomTabsManager

/**
 * Button labels default to string resources resolved at the call site, so callers may omit them.
 * Consent defaults to false, which keeps the link visible.
 */
@Composable
fun ProminentDisclosureDialog(
    visible: Boolean,
    message: String,
    onAccept: () -> Unit,
    onDismiss: () -> Unit,
    consent: Boolean = false,
    acceptText: String = stringResource(id = R.string.btn_accept),
    dismissText: String = stringResource(id = R.string.btn_skip),
) {
    // Returning before koinInject and remember means nothing is injected or remembered while
    // hidden, and showing the dialog again runs those calls afresh.
    if (!visible) return
    val customTabsManager = koinInject<CustomTabsManager>()
    val localContext = LocalContext.current
    // The link action is remembered with the manager and context as keys, so recompositions reuse
    // one instance and a new one is built only when either key changes.
    ProminentDisclosure(
        message = message,
        onAccept = onAccept,
        onDismiss = onDismiss,
        onConsent = remember(customTabsManager, localContext) { OpenLegalLinkAction(customTabsManager, localContext, 0) as () -> Unit },
        consent = consent,
        acceptText = acceptText,
        dismissText = dismissText,
    )
}

/**
 * The message area has a fixed height of 250dp and scrolls on its own, so a long message does not
 * stretch the dialog.
 */
@Composable
internal fun DisclosureContent(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text,
            color = NpTheme.colors.dialogText,
            style = NpTheme.typography.body,
            modifier = Modifier
                .height(250.dp)
                .verticalScroll(rememberScrollState()),
        )
        // ProminentDisclosure passes !consent as enabled, so this link appears only while consent
        // is false, and tapping it calls onClick, which is the onConsent action.
        if (enabled) {
            Text(
                text = stringResource(id = R.string.text_or_skip),
                color = NpTheme.colors.dialogText,
                style = NpTheme.typography.body,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable(onClick = onClick)
            )
        }
    }
}

/**
 * Back press or a tap outside goes through onDismissRequest to onDismiss, the same callback as the
 * dismiss button.
 */
@Composable
internal fun ProminentDisclosure(
    message: String,
    onAccept: () -> Unit,
    onDismiss: () -> Unit,
    onConsent: () -> Unit,
    consent: Boolean,
    acceptText: String,
    dismissText: String,
) {
    // The context is read here because the confirm lambda needs it to start the settings activity
    // and to get this app's package name.
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        text = {
            DisclosureContent(
                text = message,
                enabled = !consent,
                onClick = onConsent
            )
        },
        confirmButton = {
            SmallNpButton(
                onClick = remember(consent, context, onAccept) {
                    {
                        // With consent already given, the app settings are opened before accepting
                        if (consent) {
                            // Uri.fromParts builds package:<this app's package name> with no
                            // fragment, which points the app-details settings screen at this app.
                            context.startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", context.packageName, null)
                                )
                            )
                        }
                        // This call runs in both branches. When consent is true it runs after the
                        // settings screen has been launched.
                        onAccept()
                    }
                },
                colors = NpButtonDefaults.disabledButtonColors(),
            ) { Text(text = acceptText) }
        },
        dismissButton = {
            SmallNpButton(onClick = onDismiss, colors = NpButtonDefaults.disabledButtonColors()) { Text(text = dismissText) }
        }
    )
}
