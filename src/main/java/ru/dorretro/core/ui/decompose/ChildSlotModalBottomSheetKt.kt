/*
 * Shows a Decompose child slot as a Material 3 modal bottom sheet. ChildSlotModalBottomSheet
 * delegates to ChildSlotModalBottomSheetContent, which remembers the sheet state and subscribes to
 * the slot. The sheet is composed only while the slot holds a child, and that child's instance is
 * passed into the caller's content lambda.
 */
package ru.dorretro.core.ui.decompose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Remembers a [SheetState] and passes it with the active child instance of [childSlot] to [content].
 * Nothing is shown while the slot is empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T : Any> ChildSlotModalBottomSheetContent(
    childSlot: Value<ChildSlot<*, T>>,
    skipPartiallyExpanded: Boolean,
    confirmValueChange: (SheetValue) -> Boolean,
    content: @Composable (SheetState, T) -> Unit,
) {
    // The state is remembered unconditionally, before the slot is read, so the same state object
    // persists at this call site while the slot switches between empty and filled.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = skipPartiallyExpanded,
        confirmValueChange = confirmValueChange,
    )
    // subscribeAsState recomposes this function whenever the slot value changes. A null child
    // leaves the composition empty, which removes the sheet.
    val instance = childSlot.subscribeAsState().value.child?.instance
    if (instance != null) {
        content(sheetState, instance)
    }
}

/**
 * Renders a ModalBottomSheet UI over current screen
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T : Any> ChildSlotModalBottomSheet(
    childSlot: Value<ChildSlot<*, T>>,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = NpTheme.colors.white,
    skipPartiallyExpanded: Boolean = true,
    confirmValueChange: (SheetValue) -> Boolean = { true },
    content: @Composable ColumnScope.(T) -> Unit,
) {
    // onDismiss only receives the dismiss request; the sheet stays composed until the slot's child
    // becomes null. dragHandle is null, so no handle is drawn above the content.
    ChildSlotModalBottomSheetContent(
        childSlot = childSlot,
        skipPartiallyExpanded = skipPartiallyExpanded,
        confirmValueChange = confirmValueChange,
    ) { sheetState, t ->
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            sheetState = sheetState,
            shape = shape,
            containerColor = containerColor,
            dragHandle = null,
        ) {
            content(t)
        }
    }
}
