package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import `j$`.time.ZonedDateTime
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.presentation.telemed.chat.view.ChatSavedStateInitializer

internal class ComposableSingletonsConclusionToolbarKtLambda2061251043x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConclusionToolbar(DateTimeFormatUtils.format(ZonedDateTime.now().c()),
                true,
                remember { ChatSavedStateInitializer(11) },
                remember { ChatSavedStateInitializer(12) },
                Modifier)
    }
}
