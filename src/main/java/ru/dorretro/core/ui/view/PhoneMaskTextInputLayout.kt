/*
 * Phone number field built on a Material TextInputLayout. Text changes, icon clicks and the IME
 * done action go to one Listener. setPhoneMask starts a Coil load of the mask's flag image and
 * draws either the flag or the mask's value text into a bitmap used as the start icon. It then
 * prefills "+<phoneCode>" and replaces the current libphonenumber as-you-type formatter with one
 * for the mask's country. The mask is stored so that applyPhoneMask can install its formatter
 * again later.
 */
package ru.dorretro.core.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import coil3.Image
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.bitmapConfig
import coil3.request.error
import coil3.target.Target
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import ru.evlarex.domain.auth.model.PhoneMask
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.databinding.ViewPhoneMaskTextInputLayoutBinding
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.utils.PhoneNumberFormattingTextWatcher

public class PhoneMaskTextInputLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    public interface Listener {
        public fun onTextChanged(text: Editable?)
        public fun onIconClick()
        public fun onDone(editText: EditText)
    }

    var listener: Listener? = null

    private val binding =
        ViewPhoneMaskTextInputLayoutBinding.inflate(LayoutInflater.from(context), this)

    private val phoneNumberUtil = PhoneNumberUtil.createInstance(context)

    // Exact size, 60 by 56 dp, to which the start icon view is measured before it is drawn to a
    // bitmap.
    private val measureWidth: Int = DimensUtils.dpToPx(context, 60F)
    private val measureHeight: Int = DimensUtils.dpToPx(context, 56F)
    // These two values are passed as the width and height of the flag image request.
    private val iconSize: Int = DimensUtils.dpToPx(context, 24f)
    private val iconPadding: Int = DimensUtils.dpToPx(context, 18f)

    private var phoneMask: PhoneMask? = null

    // The setter moves the cursor to the end; a null value clears the text and puts the cursor at
    // 0.
    var editPhone: String?
        get() = binding.text.text.toString()
        set(value) {
            binding.text.setText(value)
            binding.text.setSelection(value?.length ?: 0)
        }

    // The formatter watcher now attached, kept so it can be removed before another one is added;
    // otherwise two formatters would both rewrite the text.
    private var phoneTextWatcher: PhoneNumberFormattingTextWatcher? = null

    init {
        with(binding.inputLayoutPhone) {
            setHintTextAppearance(R.style.Np_FontBold_14sp)
            setHintTextColor(
                ColorStateList.valueOf(
                    context.resolveAttributeData(R.attr.color_text_hint)
                )
            )
            // The end icon button may be absent, hence the safe call.
            findViewById<CheckableImageButton>(R.id.text_input_end_icon)?.setBackgroundColor(Color.TRANSPARENT)
            setStartIconOnClickListener { listener?.onIconClick() }
            setEndIconOnClickListener { listener?.onIconClick() }
        }

        // Autofill hints exist only from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            binding.text.setAutofillHints("phoneNumber")
        }

        binding.text.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    listener?.onTextChanged(editable)
                }
            }
        )
        binding.text.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the done action is consumed; other actions return false so the default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    listener?.onDone(binding.text)
                    return true
                }
                return false
            }
        })
    }

    private fun setPhoneNumberFormatter(phoneMask: PhoneMask) {
        // The prefix is written while the previous formatter is still attached, for example "+7"
        // for phoneCode 7.
        editPhone = "+${phoneMask.phoneCode}"

        val binding = binding
        binding.text.removeTextChangedListener(phoneTextWatcher)

        // The formatter is created for the mask's countryCode as its region.
        val newFormatter = phoneNumberUtil.getAsYouTypeFormatter(phoneMask.countryCode)
        val newFormattingTextWatcher = PhoneNumberFormattingTextWatcher(newFormatter)
        with(binding) {
            this@PhoneMaskTextInputLayout.phoneTextWatcher = newFormattingTextWatcher
            text.addTextChangedListener(newFormattingTextWatcher)
        }
    }

    fun setPhoneMask(phoneMask: PhoneMask) {
        this.phoneMask = phoneMask

        // The mask's value is captured as the fallback text shown in the start icon while the flag
        // is loading or missing.
        val code = phoneMask.value

        val request =
            ImageRequest.Builder(context)
                .data(phoneMask.flagImg)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .allowHardware(false)
                .size(iconSize, iconPadding)
                .error(R.drawable.ic_error_181818_24dp)
                .target(object : Target {
                    override fun onStart(placeholder: Image?) {
                        // While loading, a null icon makes the start icon show the code text.
                        applyStartIcon(this@PhoneMaskTextInputLayout, binding.inputLayoutPhone, null, code)
                    }

                    override fun onError(error: Image?) {
                        // The error image, the ic_error drawable when it resolves, is shown as the
                        // icon; a null error falls back to the code text.
                        applyStartIcon(
                            this@PhoneMaskTextInputLayout,
                            binding.inputLayoutPhone,
                            error?.let {
                                it.asDrawable(resources)
                            },
                            code,
                        )
                    }

                    override fun onSuccess(result: Image) {
                        applyStartIcon(
                            this@PhoneMaskTextInputLayout,
                            binding.inputLayoutPhone,
                            result.asDrawable(resources),
                            code,
                        )
                    }
                })
                .build()
        SingletonImageLoader
            .get(context)
            .enqueue(request)

        // The formatter is installed right after the load is queued, without waiting for the
        // image.
        setPhoneNumberFormatter(phoneMask)
    }

    fun setError(errorMessage: String?) {
        binding.inputLayoutPhone.apply {
            val isError = errorMessage != null
            error = errorMessage

            val index = 1
            // The second direct child is shown or hidden with the error only when the layout has
            // exactly two children; a null message clears the error and hides that child.
            if (childCount == 2) {
                getChildAt(index).visibility = if (isError) View.VISIBLE else View.GONE
            }
        }
    }

    internal companion object {

        /**
         * Does nothing before any setPhoneMask; otherwise it resets the text to the stored "+code"
         * and installs a new formatter.
         */
        fun applyPhoneMask(layout: PhoneMaskTextInputLayout) {
            val mask = layout.phoneMask ?: return
            layout.setPhoneNumberFormatter(mask)
        }

        // Renders the flag image (or the fallback text) into a bitmap used as the start icon
        fun applyStartIcon(
            layout: PhoneMaskTextInputLayout,
            inputLayout: TextInputLayout,
            icon: Drawable?,
            text: String?,
        ) {
            val inflater = LayoutInflater.from(inputLayout.context)
            // A new detached view is inflated on each call, so it always starts unmeasured.
            val startIconView = inflater.inflate(R.layout.text_mask_text_input_layout_icon, null)
            val iconImg = startIconView.requireViewById<ShapeableImageView>(R.id.shaped_image_view)
            val iconTv = startIconView.requireViewById<AppCompatTextView>(R.id.text_view)

            // An icon wins over text; the text, possibly null, is shown only when there is no
            // icon.
            val hasIcon = icon != null
            val hasText = !hasIcon

            iconImg.isVisible = hasIcon
            iconTv.isVisible = hasText

            if (hasIcon) iconImg.setImageDrawable(icon) else iconTv.text = text

            startIconView.apply {
                if (measuredHeight <= 0 || measuredWidth <= 0) {
                    measure(
                        View.MeasureSpec.makeMeasureSpec(layout.measureWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(layout.measureHeight, View.MeasureSpec.EXACTLY),
                    )
                }
                // drawToBitmap needs a laid-out view, so the detached view is measured to the
                // fixed size and laid out at the origin.
                this.layout(0, 0, measuredWidth, measuredHeight)
            }
            // The icon is a bitmap snapshot, so later changes to startIconView have no effect on
            // it.
            inputLayout.startIconDrawable = BitmapDrawable(inputLayout.context.resources, startIconView.drawToBitmap())
        }
    }
}
