/*
 * Shows a full-screen error state (image, description, action button, progress bar) inflated from
 * view_full_screen_error. XML attributes set the initial text, label and image, then the
 * error-type attribute may replace them with a preset. Callers switch between loading and error
 * layouts. Every error method except setErrorType with CUSTOM first calls setLoading(false), which
 * controls the visibility of the button, description and progress bar.
 */
package ru.dorretro.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.databinding.ViewFullScreenErrorBinding

class FullScreenErrorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet, 0) {
    val binding:ViewFullScreenErrorBinding
    init {
            // Inflating into this view makes the layout's children its own, so bind(this) can find
            // them.
            inflate(context,R.layout.view_full_screen_error,this)
        val bindingTmp = ViewFullScreenErrorBinding.bind(this)



        binding = bindingTmp

        val styled = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.FullScreenErrorView,
            0,
            0
        )

        styled.getString(R.styleable.FullScreenErrorView_attrDescription)?.let {
            bindingTmp.textDescription.text = it
        }

        styled.getText(R.styleable.FullScreenErrorView_attrButtonAction)?.let {
            bindingTmp.btnAction.text = it
        }

        styled.getDrawable(R.styleable.FullScreenErrorView_attrImg)?.let {
            bindingTmp.img.setImageDrawable(it)
        }

        // The value is matched against enum ordinals (CUSTOM 0, NO_INTERNET_CONNECTION 1,
        // NO_SERVER_CONNECTION 2), and a missing attribute yields CUSTOM.
        val errorType = styled.getInt(R.styleable.FullScreenErrorView_attrErrorType, ErrorType.CUSTOM.ordinal)


        // An unmatched value such as 7 falls back to CUSTOM. The preset types overwrite the image
        // and texts set from attributes above, while CUSTOM keeps them.
        setErrorType(ErrorType.entries.find { it.ordinal ==  errorType} ?: ErrorType.CUSTOM)
        styled.recycle()

    }

    /**
     * True hides the button and description with INVISIBLE, so they keep their space, and shows
     * the progress bar. False reverses this and removes the bar with GONE. The image is never
     * touched.
     */
    fun setLoading(
        status: Boolean
    ) {
        binding.btnAction.apply {
            visibility =  if (status) View.INVISIBLE else View.VISIBLE
        }
        binding.textDescription.apply {
            visibility =  if (!status) View.VISIBLE else View.INVISIBLE
        }


        binding.progressBar.apply {
            visibility =  if (!status) View.GONE else View.VISIBLE
        }
    }


    /**
     * Both ids must be non-null, or the !! throws NullPointerException. The label is reset to
     * common_retry, but the click listener is kept.
     */
    fun setCustomErrorParams(
        params: ErrorViewParams,
        ){
        setLoading(false)

        binding.img.apply {
            setImageResource( params.imgRes!! )
            visibility =  View.VISIBLE
        }

        binding.textDescription.apply {
            text = context.getString(params.descriptionRes!!)
        }

        binding.btnAction.apply {
            visibility =  View.VISIBLE
            setText(R.string.common_retry)
        }

    }

    /**
     * Unlike showDescriptionError, this keeps the previous button label and click listener.
     */
    fun setDescriptionOnlyError(
        text: String,
    ){
        setLoading(false)

        binding.img.apply {
            visibility =  View.GONE
        }

        binding.textDescription.apply {
            this.text = text
        }

        binding.btnAction.apply {
            visibility =  View.VISIBLE
        }

    }

    /**
     * Each preset ends with setLoading(false), which hides the progress bar. CUSTOM changes
     * nothing.
     */
    fun setErrorType(type: ErrorType){
        binding.apply {

            when(type){
                ErrorType.CUSTOM -> {}
                ErrorType.NO_SERVER_CONNECTION -> {
                    img.setImageResource(R.drawable.icon_odds_server_error)
                    textDescription.text = context.getString(R.string.common_service_technic_errors)
                    btnAction.text = context.getString(R.string.common_retry)
                    setLoading(false)
                }
                ErrorType.NO_INTERNET_CONNECTION -> {
                    img.setImageResource(R.drawable.icon_odds_no_internet)
                    textDescription.text = context.getString(R.string.common_unknow_technical_errors)
                    btnAction.text = context.getString(R.string.common_retry)
                    setLoading(false)
                }
            }

        }
    }

    /**
     * This replaces any earlier listener, so only the latest callback runs on a click.
     */
    fun setActionCallback(callback: ()->Unit){
        binding.btnAction.setOnClickListener {
            callback()
        }
    }

    enum class ErrorType {
        CUSTOM,
        NO_INTERNET_CONNECTION,
        NO_SERVER_CONNECTION;

        companion object
    }

    /**
     * Works like setDescriptionOnlyError, but also sets the retry label and replaces the click
     * action.
     */
    fun showDescriptionError(
        text: String,
        action: ()->Unit,
    ){
        setLoading(false)

        binding.img.apply {
            visibility =  View.GONE
        }

        binding.textDescription.apply {
            this.text = text
        }

        binding.btnAction.apply {
            visibility =  View.VISIBLE
            setText(R.string.common_retry)
        }

        setActionCallback(action)

    }

    // The button text is always common_retry, there is no description text and the button is always shown
    class ErrorViewParams(
        @StringRes val descriptionRes:Int?,
        @DrawableRes val imgRes:Int?
    ){
        /**
         * Equality compares only the two resource ids, which hashCode also uses alongside
         * constants.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorViewParams) return false

            if (descriptionRes != other.descriptionRes) return false
            if (imgRes != other.imgRes) return false

            return true
        }

        override fun toString(): String {
            return "ErrorViewParams(descriptionRes=$descriptionRes, btnActionNameRes=${R.string.common_retry}, imgRes=$imgRes, descriptionText=null, showButton=true)"
        }

        override fun hashCode(): Int {
            var result = descriptionRes.hashCode()
            result = 31 * result + R.string.common_retry.hashCode()
            result = 31 * result + imgRes.hashCode()
            result = 31 * result
            result = 31 * result + true.hashCode()
            return result
        }

    }
}
