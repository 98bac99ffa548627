/*
 * Hosts the promotion details screen in a fragment. start and createIntent pack the promotion id,
 * position, count, service id and clinic id list into intent extras. onCreate copies the same keys
 * into the fragment's arguments, and does so only on the first creation, because after recreation
 * the fragment manager restores the existing fragment. As the screen's PromotionListener, the
 * activity closes itself on the back action and opens the clinic screen for sign-up.
 */
package ru.evlarex.dorretro.presentation.promotions.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import androidx.core.view.ViewGroupCompat
import androidx.fragment.app.commit
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.databinding.ActivityPromotionDetailsBinding
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.getIntExtraOrNull

class PromotionsDetailsActivity : AppActivity(), PromotionListener {

    /** The screen's back action (after its analytics) closes the activity. */
    override fun onActionClick() {
        finish()
    }

    /** Signing up for the promotion goes through the clinic's own screen. */
    override fun onPreSignClick(clinic: Clinic) {
        ClinicActivity.start(this, clinic.clinicId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, and the compat insets dispatch is
        // installed on the decor view after the content is set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        val binding = ActivityPromotionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val root = binding.root

        // Skipping this when state is saved keeps a second fragment from being added on top of the
        // restored one.
        if (savedInstanceState == null) supportFragmentManager.commit {
            // These three extras read back as -1 when they are absent.
            val promotionId = intent.getIntExtra("KEY_PROMOTION_ID", -1)
            val position = intent.getIntExtra("KEY_PROMOTION_POS", -1)
            val countArg = intent.getIntExtra("KEY_PROMOTION_COUNT", -1)
            // The service id uses getIntExtraOrNull, so an absent extra stays null instead of
            // becoming -1.
            val serviceId = getIntExtraOrNull("KEY_SERVICE_ID")
            val geoList = intent?.extras?.getIntegerArrayList("KEY_GEO_LIST")

            val fragment = PromotionDetailsFragment().apply {
                arguments = bundleOf(
                    "KEY_PROMOTION_ID" to promotionId,
                    "KEY_PROMOTION_POS" to position,
                    "KEY_PROMOTION_COUNT" to countArg,
                    "KEY_SERVICE_ID" to serviceId,
                    "KEY_GEO_LIST" to geoList,
                )
            }
            // The fragment fills the root view and is tagged so it can be found again.
            replace(root.id, fragment, "PromotionDetailsFragment")
        }
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    companion object {
        /**
         * All five extras are nullable and written even when null.
         */
        fun createIntent(
            context: Context,
            promotionId: Int?,
            position: Int?,
            promotionCount: Int?,
            serviceId: Int?,
            clinicIds: ArrayList<Int>?
        ): Intent = Intent(context, PromotionsDetailsActivity::class.java)
            .putExtra("KEY_PROMOTION_ID", promotionId)
            .putExtra("KEY_PROMOTION_POS", position)
            .putExtra("KEY_PROMOTION_COUNT", promotionCount)
            .putExtra("KEY_SERVICE_ID", serviceId)
            .putIntegerArrayListExtra("KEY_GEO_LIST", clinicIds)

        fun start(
            context: Context,
            promotionId: Int?,
            position: Int = -1,
            promotionCount: Int = -1,
        ) {
            // start always passes a null service id and an empty, non-null clinic list.
            val clinicIds = ArrayList<Int>()
            context.startActivity(
                createIntent(
                    context = context,
                    promotionId = promotionId,
                    position = position,
                    promotionCount = promotionCount,
                    serviceId = null,
                    clinicIds = clinicIds
                )
            )
        }
    }
}
