/*
 * Dispatches on kind to one of four jobs: routing a navigation event for ReferralProgramFragment,
 * pushing a ContentState into ReferralActivity's secondary state view, storing a Rect taken from
 * layout coordinates into a MutableState, or drawing content clipped to an optional Rect. Each
 * branch casts owner and input to the types its kind expects, so a mismatched pair throws
 * ClassCastException when invoked.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.a
import androidx.navigation.fragment.findNavController
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.presentation.referral.bottomsheet.InviteActionBottomSheet
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramRoute
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.ContentState

// The meaning of [owner] and of the invoke argument depends on [kind].
public class ReferralProgramCallback(
    private val kind: Int,
    private val owner: Any,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // The cast lets the rest of the branch use findNavController, viewModel and
                // childFragmentManager on owner, and a null from getContentIfNotHandled skips all
                // navigation.
                owner as ReferralProgramFragment
                (input as Event<ReferralProgramRoute?>).getContentIfNotHandled()?.let { route ->
                    when (route) {
                        ReferralProgramRoute.Back -> {
                            // navigateUp returns false when there is nothing to pop, so the host
                            // activity is finished instead.
                            if (!owner.findNavController().navigateUp()) {
                                owner.activity?.finish()
                            }
                        }

                        is ReferralProgramRoute.Rules -> {
                            owner.findNavController().navigateSafely(
                                ReferralProgramFragmentDirections.actionReferralProgramToInviteRules(
                                    route.scrollToNoPoints,
                                    owner.viewModel.referralProgramData,
                                )
                            )
                        }

                        ReferralProgramRoute.InviteBottomSheet -> {
                            val dialog = InviteActionBottomSheet()
                            val fragmentManager = owner.childFragmentManager
                            // The sheet is shown only if no fragment with the same tag is
                            // attached, so a repeated route does not stack a second copy.
                            if (fragmentManager.findFragmentByTag(InviteActionBottomSheet.TAG) == null) {
                                dialog.show(fragmentManager, InviteActionBottomSheet.TAG)
                            }
                        }
                    }
                }
            }

            1 -> {
                owner as ReferralActivity
                owner.binding.secondaryStateView.setCurrentState(input as ContentState)
            }

            2 -> {
                // The Rect returned by a() is written into the MutableState, so Compose readers of
                // that state see the new value.
                val value = (input as LayoutCoordinates).a()
                owner as MutableState<Rect?>
                owner.value = value
            }

            else -> {
                input as ContentDrawScope
                // A null Rect draws the content unclipped; otherwise, for example, Rect(0f, 0f,
                // 100f, 50f) limits drawing to that 100 by 50 area.
                val clip = owner as Rect?
                if (clip != null) {
                    val drawContext = input.drawContext
                    val size = drawContext.size
                    drawContext.canvas.save()
                    try {
                        drawContext.transform.clipRect(clip.left, clip.top, clip.right, clip.bottom)
                        input.drawContent()
                    } finally {
                        drawContext.canvas.restore()
                        drawContext.size = size
                    }
                } else {
                    input.drawContent()
                }
            }
        }
    }
}
