/*
 * Builds the extended subscription suspend screen in Compose. ExtendedSubscriptionSuspendScreen
 * gets the view model and a SubscriptionFlowNavigator with the Koin application, starts an effect
 * keyed on the view model and remembers four view-model callbacks. It passes them, with the view
 * model's state, to ExtendedSubscriptionSuspendScaffold, which wraps them in top-bar and content
 * closures for NpScaffold. ExtendedSubscriptionReasonList draws a heading, one
 * ExtendedSubscriptionReason per item and an NpButton. All four functions fold their arguments
 * into a dirty mask, either run their body or skip, and then set a lambda holding their arguments
 * on the non-null result of W().
 */
package ru.dorretro.feature.subscription.extended.suspend

import app.format.InteropHelpers
import app.ui.ScreenActionLambda
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlin.reflect.KFunction
import org.koin.compose.KoinApplicationKt
import org.koin.viewmodel.CreationNavExtrasExtKt
import org.koin.viewmodel.GetViewModelKt
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.home.web2app.ScreenContentLambda
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorContentLambda
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpButtonKt
import ru.dorretro.core.compose.NpScaffoldKt
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.paywall.PaywallLambda
import ru.dorretro.feature.inapp.InAppLazyFactory
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSuspendReasonState

/**
 * Draws one reason as a column. Its first child is a row with a remembered click callback, a
 * checkbox bound to state.isChecked and the reason text, and a comment section follows the row.
 * The body always builds on the base Modifier and never reads the modifier argument, which is only
 * passed through when the body is skipped.
 */
internal fun ExtendedSubscriptionReason(
    state: ExtendedSuspendReasonState,
    modifier: Modifier?,
    composer: Composer,
    i: Int
) {
    val composerImpl = composer.i(-1147133353)
    // Worked example: with i = 0, a false M(state) gives 2 or 48 = 50, and 50 and 19 = 18, so the
    // body may be skipped. A true M(state) gives 52, and 52 and 19 = 16, so the body runs. The 48
    // is constant, so the modifier never affects this check.
    val dirty = (if (composerImpl.M(state)) 4 else 2) or i or 48
    val resultModifier: Modifier?
    if ((dirty and 19) != 18 || !composerImpl.skipping) {
        resultModifier = Modifier
        val columnPolicy = ColumnKt.a(
            Arrangement.c,
            Alignment.Companion.m,
            composerImpl,
            0
        )
        val compositeHash = composerImpl.P
        val localMap = composerImpl.Q()
        val nodeModifier = ComposedModifierKt.d(composerImpl, resultModifier)
        val emitNode = ComposeUiNode.Companion.b
        // The column node is set up in a fixed sequence that the row repeats below: D(), then
        // E(emitNode) when O is true or o() otherwise, then Updater.b with the policy, the local
        // map, the hash step and the node modifier, each paired with its ComposeUiNode.Companion
        // value.
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.E(emitNode)
        } else {
            composerImpl.o()
        }
        val policyUpdate = ComposeUiNode.Companion.g
        Updater.b(composerImpl, columnPolicy, policyUpdate)
        val localsUpdate = ComposeUiNode.Companion.f
        Updater.b(composerImpl, localMap, localsUpdate)
        val hashUpdate = ComposeUiNode.Companion.i
        // Stores the compound key hash on a newly inserted or changed node
        if (composerImpl.O || composerImpl.rememberedValue() != compositeHash) {
            InteropHelpers.emitKeyedContentImpl(
                compositeHash,
                composerImpl,
                compositeHash,
                hashUpdate
            )
        }
        val modifierUpdate = ComposeUiNode.Companion.d
        Updater.b(composerImpl, nodeModifier, modifierUpdate)

        val horizontalAlignment = Alignment.Companion.k
        // keyDirty keeps bits 2, 4 and 8 of dirty. A new InAppLazyFactory(24, state) is built only
        // when keyDirty is exactly 4 or the slot holds Composer.Empty. With i = 0 that happens
        // when M(state) returned true (52 and 14 = 4); otherwise the result is 2 and the cached
        // callback is reused.
        composerImpl.startReplaceGroup(5004770)
        val keyDirty = dirty and 14
        val needsNew = (keyDirty == 4)
        var cached = composerImpl.rememberedValue()
        val emptyMarker = Composer.Empty
        if (needsNew || cached === emptyMarker) {
            val clickBlock = InAppLazyFactory(24, state)
            cached = clickBlock
            composerImpl.updateRememberedValue(clickBlock)
        }
        val onClick = cached as () -> Unit
        composerImpl.U(false)
        val clickable = ClickableKt.c(resultModifier, false, null, null, onClick, 7)
        val rowPolicy = RowKt.a(
            Arrangement.a,
            horizontalAlignment,
            composerImpl,
            48
        )
        val rowHash = composerImpl.P
        val rowLocalMap = composerImpl.Q()
        val rowModifier = ComposedModifierKt.d(composerImpl, clickable)
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.E(emitNode)
        } else {
            composerImpl.o()
        }
        Updater.b(composerImpl, rowPolicy, policyUpdate)
        Updater.b(composerImpl, rowLocalMap, localsUpdate)
        if (composerImpl.O || composerImpl.rememberedValue() != rowHash) {
            InteropHelpers.emitKeyedContentImpl(
                rowHash,
                composerImpl,
                rowHash,
                hashUpdate
            )
        }
        Updater.b(composerImpl, rowModifier, modifierUpdate)
        val rowScope = RowScopeInstance.a

        SpacerKt.a(composerImpl, SizeKt.s(resultModifier, 2f))

        // onCheckedChange follows the same keyDirty rule: a new bound reference to
        // state::onCheckedChange is taken only when keyDirty is 4 or the slot is empty, and it is
        // then cast to (Boolean) -> Unit for CheckboxKt.a.
        val checked = state.isChecked
        composerImpl.startReplaceGroup(5004770)
        val changeDirty = (keyDirty == 4)
        var cachedChange = composerImpl.rememberedValue()
        if (changeDirty || cachedChange === emptyMarker) {
            val checkedChangeRef = state::onCheckedChange
            cachedChange = checkedChangeRef
            composerImpl.updateRememberedValue(checkedChangeRef)
        }
        val onCheckedChangeFn = cachedChange as KFunction<*>
        @Suppress("UNCHECKED_CAST")
        val onCheckedChange = onCheckedChangeFn as (Boolean) -> Unit
        composerImpl.U(false)

        // The theme's accent colour is passed twice and onAccent once, and the other three colour
        // slots stay 0L.
        val checkboxColors = CheckboxDefaults.a(
            NpTheme.getColors(composerImpl).accent,
            NpTheme.getColors(composerImpl).accent,
            NpTheme.getColors(composerImpl).onAccent,
            0L, 0L, 0L, composerImpl, 56
        )
        CheckboxKt.a(
            checked,
            onCheckedChange,
            null,
            false,
            checkboxColors,
            composerImpl,
            0,
            44
        )

        val reason = state.reason
        val textStr = reason.text
        val textStyle = NpTheme.getTypography(composerImpl).body
        val paddedModifier = PaddingKt.h(0f, 8f, 1, resultModifier)
        val weightedModifier = rowScope.a(paddedModifier, 1.0f, true)
        val textColor = NpTheme.getColors(composerImpl).textPrimary

        TextKt.b(
            textStr,
            weightedModifier,
            textColor,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            textStyle,
            composerImpl,
            0,
            0,
            65528
        )

        val spacerHeight = 16f
        SpacerKt.a(
            composerImpl,
            SizeKt.s(resultModifier, spacerHeight)
        )

        composerImpl.U(true)

        // visible is recomputed on every run: a reason that is unchecked, or that has no comment,
        // keeps the comment section hidden. The section's content wraps a closure over state under
        // the fixed key -1678236379.
        val visible =
            reason.hasComment && state.isChecked
        val onDefaultComment = ComposableLambdaKt.c(
            -1678236379, true,
            ExtendedSubscriptionSuspendFragmentExtendedSubscriptionReasonClosure1x3(
                state
            ), composerImpl
        )

        AnimatedVisibilityKt.d(
            visible,
            null,
            null,
            null,
            null,
            onDefaultComment,
            composerImpl,
            1572870,
            30
        )

        composerImpl.U(true)
    } else {
        // When skipped, nothing is drawn and the caller's modifier becomes resultModifier.
        composerImpl.skipToGroupEnd()
        resultModifier = modifier
    }
    // The PaywallLambda receives state, resultModifier and the original i, not the computed dirty
    // mask.
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = PaywallLambda(
            state,
            resultModifier,
            i,
            28
        )
    }
}

/**
 * Draws a heading from R.string.extended_subscription_suspend_text, then one
 * ExtendedSubscriptionReason per element of state in list order, then an NpButton with success
 * colours that receives onButton, isEnabled and isLoadingButton. An empty list draws only the
 * heading and the button.
 */
internal fun ExtendedSubscriptionReasonList(
    state: List<ExtendedSuspendReasonState>,
    onButton: () -> Unit,
    isLoadingButton: Boolean,
    isEnabled: Boolean,
    modifier: Modifier?,
    composer: Composer,
    i: Int
) {
    val payload =
        composer.i(-140385386)
    // state adds 4 or 2, onButton 32 or 16, isLoadingButton 256 or 128, isEnabled 2048 or 1024,
    // and 24576 is always set. Worked example: with i = 0 and all four checks false, dirty and
    // 9363 = 2 + 16 + 128 + 1024 + 8192 = 9362, so the body can be skipped. If only state's check
    // is true, 4 replaces 2, the result is 9360 and the body runs.
    val dirty = i or
            (if (payload.M(state)) 4 else 2) or
            (if (payload.A(onButton)) 32 else 16) or
            (if (payload.b(isLoadingButton)) 256 else 128) or
            (if (payload.b(isEnabled)) 2048 else 1024) or
            24576
    // The skip test here calls j(), where the other functions read composer.skipping. The hash
    // step below also compares against y() instead of rememberedValue().
    val resultModifier: Modifier?
    if ((dirty and 9363) != 9362 || !payload.j()) {
        resultModifier = Modifier
        val columnPolicy = ColumnKt.a(
            Arrangement.c,
            Alignment.Companion.m,
            payload,
            0
        )
        val compositeHash = payload.P
        val localMap = payload.Q()
        val nodeModifier = ComposedModifierKt.d(payload, resultModifier)
        val emitNode = ComposeUiNode.Companion.b
        payload.D()
        if (payload.O) {
            payload.E(emitNode)
        } else {
            payload.o()
        }
        val policyUpdate = ComposeUiNode.Companion.g
        Updater.b(payload, columnPolicy, policyUpdate)
        val localsUpdate = ComposeUiNode.Companion.f
        Updater.b(payload, localMap, localsUpdate)
        val hashUpdate = ComposeUiNode.Companion.i
        if (payload.O || payload.y() != compositeHash) {
            InteropHelpers.emitKeyedContentImpl(
                compositeHash,
                payload,
                compositeHash,
                hashUpdate
            )
        }
        val modifierUpdate = ComposeUiNode.Companion.d
        Updater.b(payload, nodeModifier, modifierUpdate)

        val padding = 16f
        val textStr = StringResources_androidKt.d(payload, R.string.extended_subscription_suspend_text)
        val textStyle = NpTheme.getTypography(payload).heading
        val paddedModifier = PaddingKt.f(resultModifier, padding)
        val textColor = NpTheme.getColors(payload).textPrimary
        TextKt.b(
            textStr,
            paddedModifier,
            textColor,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            textStyle,
            payload,
            48,
            0,
            65528
        )
        // Each child gets null as its modifier and 0 as i, so its dirty mask depends only on
        // M(reasonState).
        payload.N(183171163)
        for (reasonState in state) {
            ExtendedSubscriptionReason(reasonState, null, payload, 0)
        }
        payload.U(false)

        val buttonColors = NpButtonDefaults.successButtonColors(payload, 0)
        val paddedButtonModifier = PaddingKt.f(resultModifier, padding)
        val buttonModifier = SizeKt.d(paddedButtonModifier, 1.0f)
        val buttonLoading = isLoadingButton
        val buttonEnabled = isEnabled
        val bindNotificationAction =
            `ComposableSingletons$ExtendedSubscriptionSuspendFragmentKt`.largeButtonTextLambda

        // The flags move this function's bits into the button's own positions: onButton's 32
        // becomes 4, isEnabled's 2048 becomes 256, isLoadingButton's 256 becomes 2048, and 48 is
        // always set. For example, dirty bits 2, 32, 256, 2048 and 24576 give 4 + 48 + 256 + 2048
        // = 2356, because the state bit and the 24576 bits drop out.
        NpButtonKt.NpButton(
            onButton,
            buttonModifier,
            buttonEnabled,
            buttonLoading,
            null,
            buttonColors,
            null,
            null,
            null,
            bindNotificationAction,
            payload,
            ((dirty shr 3) and 896) or (((dirty shr 3) and 14) or 48) or ((dirty shl 3) and 7168),
            976
        )

        payload.U(true)
    } else {
        // When skipped, F() is called and the caller's modifier is passed through unchanged.
        payload.F()
        resultModifier = modifier
    }
    val scope = payload.W()
    if (scope != null) {
        scope.d = NavigatorContentLambda(
            state,
            onButton,
            isLoadingButton,
            isEnabled,
            resultModifier,
            i
        )
    }
}

/**
 * Wraps the screen in NpScaffold. onBackClick goes only into the top-bar closure, while stateImpl
 * and the retry, button and content-show callbacks go into the content closure. The scaffold's
 * modifier comes from the base Modifier and its insets come from the composer.
 */
internal fun ExtendedSubscriptionSuspendScaffold(
    stateImpl: ExtendedSubscriptionSuspendStateImpl,
    onRetryClick: () -> Unit,
    onBackClick: () -> Unit,
    onButtonClick: () -> Unit,
    onContentShow: () -> Unit,
    composer: Composer,
    i: Int
) {
    val composerImpl =
        composer.i(-468793573)
    // stateImpl's bits are always computed. A callback's bits are computed only when its field in
    // i is empty: 48 for onRetryClick, 384 for onBackClick, 3072 for onButtonClick and 24576 for
    // onContentShow. For example, if i already has 16 set, A(onRetryClick) is not called and that
    // 16 is kept.
    var dirty = (if (composerImpl.M(stateImpl)) 4 else 2) or i

    if ((i and 48) == 0) {
        dirty = dirty or (if (composerImpl.A(onRetryClick)) 32 else 16)
    }

    if ((i and 384) == 0) {
        dirty = dirty or (if (composerImpl.A(onBackClick)) 256 else 128)
    }

    if ((i and 3072) == 0) {
        dirty = dirty or (if (composerImpl.A(onButtonClick)) 2048 else 1024)
    }

    if ((i and 24576) == 0) {
        dirty = dirty or (if (composerImpl.A(onContentShow)) 16384 else 8192)
    }

    // Skipping needs the masked value 9362, which is stateImpl's 2 plus 16, 128, 1024 and 8192
    // from the callbacks or from i.
    if ((dirty and 9363) != 9362 || !composerImpl.skipping) {
        val windowInsets = WindowInsets_androidKt.a(composerImpl)
        val scaffoldModifier = WindowInsetsPadding_androidKt.a(Modifier)

        // Each run that reaches the body constructs new closure instances that capture the current
        // arguments; the fixed keys are -1695652351 for the top bar and 1280262070 for the
        // content.
        val topBar = ComposableLambdaKt.c(
            -1695652351, true,
            ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScaffoldClosure(
                onBackClick
            ), composerImpl
        )
        val content = ComposableLambdaKt.c(
            1280262070, true,
            ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScaffoldClosure2(
                stateImpl,
                onContentShow,
                onRetryClick,
                onButtonClick
            ), composerImpl
        )
        NpScaffoldKt.NpScaffold(
            scaffoldModifier,
            topBar,
            null,
            null,
            null,
            null,
            0,
            0L,
            0L,
            windowInsets,
            false,
            false,
            content,
            composerImpl,
            48,
            390,
            2556
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = ScreenContentLambda(
            stateImpl,
            onRetryClick,
            onBackClick,
            onButtonClick,
            onContentShow,
            i,
            23
        )
    }
}

/**
 * Throws IllegalStateException when LocalViewModelStoreOwner.a yields null. It then gets the view
 * model and the navigator, starts the effect and calls ExtendedSubscriptionSuspendScaffold with i
 * = 0. onDismissRequest and onResult are never called here; they reach only the effect closure and
 * the ScreenActionLambda.
 */
fun ExtendedSubscriptionSuspendScreen(
    i: Int,
    composer: Composer,
    onDismissRequest: () -> Unit,
    onResult: (Any) -> Unit
) {
    val myComposer =
        composer.i(-1601743761)

    // onDismissRequest adds 4 or 2 and onResult adds 32 or 16. With i = 0 and both A checks false,
    // dirty is 18 and 18 and 19 = 18, so the whole body is skipped when skipping is true.
    val dirty = (if (myComposer.A(onDismissRequest)) 4 else 2) or i or (if (myComposer.A(onResult)) 32 else 16)

    if ((dirty and 19) == 18 && myComposer.skipping) {
        myComposer.skipToGroupEnd()
    } else {
        myComposer.startReplaceGroup(-1141137090)
        val localViewModelStore =
            LocalViewModelStoreOwner.a(myComposer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        val viewModelStore = localViewModelStore.viewModelStore
        val extras = CreationNavExtrasExtKt.a(localViewModelStore)
        val koinApp = KoinApplicationKt.c(myComposer)

        val viewModel = GetViewModelKt.a(
            ExtendedSubscriptionSuspendViewModel::class,
            viewModelStore,
            extras,
            null,
            koinApp,
            null
        )
        myComposer.U(false)

        // The cast throws ClassCastException if the lookup returns any other type.
        @Suppress("UNCHECKED_CAST")
        val viewModelTyped = viewModel as ExtendedSubscriptionSuspendViewModel

        myComposer.x(414512006)
        val koin = KoinApplicationKt.c(myComposer)
        val navigationHandle = SnapshotStateKt.m(null, myComposer)

        // The navigator is remembered and is rebuilt only when M(null) or M(koin) reports true, or
        // when the slot is empty. The closure over navigationHandle is the third argument to
        // koin.a, after SubscriptionFlowNavigator::class.
        myComposer.x(855641119)
        val qualifierRef = myComposer.M(null)
        val koinRef = myComposer.M(koin)
        var navigatorResult = myComposer.rememberedValue()

        if (qualifierRef or koinRef || navigatorResult === Composer.Empty) {
            val holderProvider =
                ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenInlinedKoinInjectClosure(navigationHandle)
            val navigator =
                koin.a(SubscriptionFlowNavigator::class, null, holderProvider)
            navigatorResult = navigator
            myComposer.updateRememberedValue(navigator)
        }
        val navigator = navigatorResult as SubscriptionFlowNavigator

        myComposer.U(false)
        myComposer.U(false)

        // onDismissRequest, onResult and the value read for AndroidCompositionLocals_androidKt.b
        // are each wrapped by SnapshotStateKt.m, and the effect closure receives these wrappers
        // rather than the raw values.
        val dismissRef = SnapshotStateKt.m(onDismissRequest, myComposer)
        val resultRef = SnapshotStateKt.m(onResult, myComposer)

        val localContext = AndroidCompositionLocals_androidKt.b
        val context = myComposer.l(localContext)
        val contextRef = SnapshotStateKt.m(context, myComposer)

        myComposer.startReplaceGroup(-1224400529)
        val vmRef = myComposer.A(viewModelTyped)
        val dismissStateRef = myComposer.M(dismissRef)
        val navigatorRef2 = myComposer.A(navigator)
        val contextStateRef = myComposer.M(contextRef)
        val resultStateRef = myComposer.M(resultRef)

        val effectKey = viewModelTyped

        var cachedEffect = myComposer.rememberedValue()
        val emptyMarker = Composer.Empty

        // The effect function is rebuilt on first use, or when any of the five checks above
        // reports true: the view model, either callback wrapper, the navigator or the context
        // wrapper.
        val shouldReset =
            vmRef or dismissStateRef or navigatorRef2 or contextStateRef or resultStateRef

        if (shouldReset || cachedEffect === emptyMarker) {
            val effectFn = ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenClosure1x1(
                viewModelTyped,
                navigator,
                dismissRef,
                contextRef,
                resultRef
            )
            cachedEffect = effectFn
            myComposer.updateRememberedValue(effectFn)
        }

        @Suppress("UNCHECKED_CAST")
        val effectFunction = cachedEffect as (effectKey: Any?, cleanupLambda: Any?) -> Any?

        myComposer.U(false)
        // The key is viewModelTyped alone, so the key passed here changes only when a different
        // view model instance comes back, even when effectFunction was rebuilt.
        EffectsKt.f(myComposer, effectKey, effectFunction)

        val stateImpl = viewModelTyped.state
        myComposer.startReplaceGroup(5004770)

        // The four callbacks are remembered the same way: each is built once and rebuilt only when
        // A(viewModelTyped) reports true. Each closure takes the view model, its class, a method
        // name and the matching signature string, such as "onRetryClick" with "onRetryClick()V".
        // The result is then cast to () -> Unit.
        val vmRetryRef = myComposer.A(viewModelTyped)

        var retryCached = myComposer.rememberedValue()
        if (vmRetryRef || retryCached === emptyMarker) {
            val retryCallback =
                ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenClosure2x1(
                    0,
                    viewModelTyped,
                    ExtendedSubscriptionSuspendViewModel::class.java,
                    "onRetryClick",
                    "onRetryClick()V",
                    0
                )
            retryCached = retryCallback
            myComposer.updateRememberedValue(retryCallback)
        }
        val onRetryClick = retryCached as KFunction<*>

        myComposer.U(false)

        @Suppress("UNCHECKED_CAST")
        val onRetryClickFn = onRetryClick as () -> Unit

        // Same pattern for onBackClick.
        myComposer.startReplaceGroup(5004770)
        val vmRetryRef2 = myComposer.A(viewModelTyped)

        var backCached = myComposer.rememberedValue()
        if (vmRetryRef2 || backCached === emptyMarker) {
            val backCallback = ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenClosure3x1(
                0,
                viewModelTyped,
                ExtendedSubscriptionSuspendViewModel::class.java,
                "onBackClick",
                "onBackClick()V",
                0
            )
            backCached = backCallback
            myComposer.updateRememberedValue(backCallback)
        }
        val onBackClick = backCached as KFunction<*>

        myComposer.U(false)

        @Suppress("UNCHECKED_CAST")
        val onBackClickFn = onBackClick as () -> Unit

        // Same pattern for onButtonClick.
        myComposer.startReplaceGroup(5004770)
        val vmRef2 = myComposer.A(viewModelTyped)

        var buttonCached = myComposer.rememberedValue()
        if (vmRef2 || buttonCached === emptyMarker) {
            val buttonCallback = ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenClosure4x1(
                0,
                viewModelTyped,
                ExtendedSubscriptionSuspendViewModel::class.java,
                "onButtonClick",
                "onButtonClick()V",
                0
            )
            buttonCached = buttonCallback
            myComposer.updateRememberedValue(buttonCallback)
        }
        val onButtonClick = buttonCached as KFunction<*>

        myComposer.U(false)

        @Suppress("UNCHECKED_CAST")
        val onButtonClickFn = onButtonClick as () -> Unit

        // Same pattern for onContentShow.
        myComposer.startReplaceGroup(5004770)
        val vmRef3 = myComposer.A(viewModelTyped)

        var contentShowCached = myComposer.rememberedValue()
        if (vmRef3 || contentShowCached === emptyMarker) {
            val contentShowCallback =
                ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenClosure5x1(
                    0,
                    viewModelTyped,
                    ExtendedSubscriptionSuspendViewModel::class.java,
                    "onContentShow",
                    "onContentShow()V",
                    0
                )
            contentShowCached = contentShowCallback
            myComposer.updateRememberedValue(contentShowCallback)
        }
        val onContentShow = contentShowCached as KFunction<*>

        myComposer.U(false)

        @Suppress("UNCHECKED_CAST")
        val onContentShowFn = onContentShow as () -> Unit

        // Passing i = 0 makes the scaffold compute every callback's bits itself instead of taking
        // any from this function's dirty mask.
        ExtendedSubscriptionSuspendScaffold(
            stateImpl = stateImpl,
            onRetryClick = onRetryClickFn,
            onBackClick = onBackClickFn,
            onButtonClick = onButtonClickFn,
            onContentShow = onContentShowFn,
            composer = myComposer,
            i = 0
        )
    }

    // The lambda is set in both the skip and the body paths, and it holds both callbacks and the
    // original i.
    val scope = myComposer.W()
    if (scope != null) {
        scope.d = ScreenActionLambda(onDismissRequest, onResult, i, 3)
    }
}
