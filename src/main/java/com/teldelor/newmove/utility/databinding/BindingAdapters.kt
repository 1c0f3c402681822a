/*
 * Data-binding adapters that let layout XML attributes set text, visibility, images, height and
 * custom widget state. Localized attributes take a LocalizationKey and resolve it with
 * translateOrEmpty. The format variants insert one data string into the translated pattern with
 * String.format.
 */
package com.teldelor.newmove.utility.databinding

import android.graphics.Bitmap
import android.text.Html
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.MoveToolBar
import com.teldelor.newmove.widget.TrackerSelectionRow

@BindingAdapter(value = ["htmlFormatResKey", "htmlFormatData"])
fun setFormattedHtml(textView: TextView, format: LocalizationKey, data: String) {
    // The data string is inserted before HTML parsing, so any markup inside the data is
    // interpreted as well.
    textView.text = Html.fromHtml(String.format(format.translateOrEmpty(), data))
}


/**
 * Formats the localized pattern with the given data and sets it as the text
 *
 */
@BindingAdapter(value = ["formatResKey", "formatData"])
fun setFormattedText(textView: TextView, format: LocalizationKey, data: String) {
    textView.text = String.format(format.translateOrEmpty(), data)
}

@BindingAdapter("goneIfNot")
fun setVisibleIfNotFalse(view: View, value: Boolean?) {
    // The view is visible only for an explicit false; true and null both hide it.
    view.visibility = if (value == false) View.VISIBLE else View.GONE
}

@BindingAdapter("goneIfEmpty")
fun setVisibleIfNotEmpty(view: View, value: String?) {
    view.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("bitmapValue")
fun setImageBitmapValue(iv: ImageView, bitmap: Bitmap?) {
    iv.setImageBitmap(bitmap)
}


@BindingAdapter("android:src")
fun loadImageUrl(view: ImageView, imageUrl: String?) {
    // An empty or null URL leaves whatever image the view already shows.
    if (!imageUrl.isNullOrEmpty())
        Glide.with(view.context).load(imageUrl).into(view)
}

@BindingAdapter("htmlText")
fun setHtmlText(textView: TextView, text: String?) {
    textView.text = Html.fromHtml(text ?: "")
}

@BindingAdapter("resId")
fun setImageResId(imageView: ImageView, resId: Int) {
    // Zero or negative IDs clear the image instead of loading a resource.
    if (resId > 0) {
        imageView.setImageResource(resId)
    } else {
        imageView.setImageBitmap(null)
    }
}

@BindingAdapter("dynamicHeight")
fun setViewHeight(view: View, height: Int) {
    val layoutParams = view.layoutParams
    layoutParams.height = height
    // Reassigning the params makes the view lay itself out again with the new height, in pixels.
    view.layoutParams = layoutParams
}


@BindingAdapter("editTextHintKey")
fun setEditTextHint(editText: EditText?, key: LocalizationKey?) {
    // A null key sets a null hint, which clears any previous one.
    editText?.hint = key?.translateOrEmpty()
}

@BindingAdapter("textKey")
fun setTextKey(tv: TextView?, key: LocalizationKey?) {
    tv?.text = key?.translateOrEmpty()
}

@BindingAdapter("hintKey")
fun setHintKey(tv: TextView?, key: LocalizationKey?) {
    tv?.hint = key?.translateOrEmpty()
}

@BindingAdapter(value = ["isRemoteTracker", "isInstalled", "installBtnText", "installAccessMessage"])
fun configureTrackerRow(
    view: TrackerSelectionRow,
    isRemoteTracker: Boolean,
    isInstalled: Boolean,
    installBtnText: String,
    installAccessMessage: String
) {
    view.updateStatus(isRemoteTracker, isInstalled, installBtnText, installAccessMessage)
}

@BindingAdapter("titleKey")
fun setToolBarTitle(v: MoveToolBar, key: LocalizationKey) {
    v.title = key.translateOrEmpty()
}

@BindingAdapter("visibilityAnim")
fun setAnimationVisibility(animationView: LottieAnimationView, visibility: Int) {
    // Playback starts only when the view becomes VISIBLE, and then it loops indefinitely.
    animationView.repeatCount = LottieDrawable.INFINITE
    animationView.visibility = visibility
    if (visibility != View.GONE && visibility != View.INVISIBLE)
        animationView.playAnimation()
}

@BindingAdapter("textByValue")
fun setTrackerRowText(view: TrackerSelectionRow, text: String) {
    view.setTrackerText(text)
}

/**
 * Manually set the visibility of a view based on the boolean value
 */
@BindingAdapter("goneIfTrue")
fun setVisibleIfTrue(view: View, value: Boolean?) {
    // The view is visible only for an explicit true; false and null both hide it.
    view.visibility = if (value == true) View.VISIBLE else View.GONE
}
