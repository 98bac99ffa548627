package ru.dorretro.feature.feedback.edit.congratulations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.AndroidKoinScopeExtKt
import org.koin.viewmodel.GetViewModelKt
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.BottomSheetLambda
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.feature.feedback.edit.EditFeedbackListener

@StabilityInferred(parameters = 0)
public class EditFeedbackCongratsFragment : Fragment() {
  /**
   * The view model is resolved from the fragment's own store through Koin on first access; the
   * parameters lambda supplies constructor arguments from this fragment.
   */
  private val viewModel: Lazy<EditFeedbackCongratsViewModel> = run {
    val parameters = BottomSheetLambda(28, this)
    val ownerProducer: () -> Fragment = { this }
    // NONE is used because access happens on the main thread only, from composition.
    lazy(LazyThreadSafetyMode.NONE) {
      val store = ownerProducer().viewModelStore
      val extras = defaultViewModelCreationExtras
      val scope = AndroidKoinScopeExtKt.a(this)
      GetViewModelKt.a(EditFeedbackCongratsViewModel::class, store, extras, null, scope, parameters)
    }
  }

  /**
   * Resolved lazily because the parent listener is not reachable until the fragment is attached.
   */
  private val listener: Lazy<EditFeedbackListener> = lazy(LazyThreadSafetyMode.NONE) {
    FragmentListenerUtils.getListener(this, EditFeedbackListener::class.java)
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val context = this.requireContext()
    val composeView = ComposeView(context)
    // The composition is disposed when the view tree lifecycle is destroyed, so it does not
    // outlive the fragment's view across back-stack transitions.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent(ComposableLambdaImpl(2108763060,
        object : Function2<Composer, Int, Unit> {
      public override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) == 2 && composer.j()) {
          composer.F()
        } else {
          NpTheme(
              false,
              ComposableLambdaKt.c(-1702720305, true, object : Function2<Composer, Int, Unit> {
                public override fun invoke(composer: Composer, changed: Int) {
                  if ((changed and 0x3) == 2 && composer.j()) {
                    composer.F()
                  } else {
                    // Read inside composition, so the first render forces both lazy values;
                    // calling this before attach would fail.
                    val analyticsEnabled = viewModel.value.analyticsEnabled
                    val editFeedbackListener = listener.value
                    // The remembered callback is recreated whenever the listener instance changes
                    composer.N(5004770)
                    val listenerChanged = composer.A(editFeedbackListener)
                    var remembered = composer.y()
                    // Comparing the listener keeps onDismiss referentially stable across
                    // recompositions, so the screen is not recomposed merely because a new bound
                    // reference was created.
                    if (listenerChanged || remembered === Composer.Companion.a) {
                      remembered = editFeedbackListener::toFinish
                      composer.q(remembered)
                    }
                    composer.H()
                    EditFeedbackCongratsScreen(
                        onDismiss = remembered as Function0<Unit>,
                        analyticsEnabled = analyticsEnabled,
                        modifier = SizeKt.c,
                        composer = composer,
                        changed = 384
                      )
                  }
                }
              }, composer),
              composer,
              48
            )
        }
      }
    }, true))
    return composeView
  }
}
