/*
 * Draws one medical card image slot in Compose: a fixed-ratio box that hosts an Android ImageView
 * loaded through the view model, with a back cover underneath that shows a shimmering skeleton
 * while loading and reload or contact-us prompts after a failure. MedicalCardItem owns three
 * remembered states: the load state, the retry count and the list of document ids already
 * reported. It passes the first two down to MedicalCardLoadingLayout and MedicalCardErrorItem. The
 * image load's listener moves the state from LOADING to SUCCESS or to an error state, and a reload
 * tap moves it back to LOADING, which recreates the ImageView and starts a new load. The previews
 * render the loading layout and both error layouts at a fixed size.
 */
package com.teldelor.move5.application.ui.moveplus.ui

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import coil.request.ImageRequest
import coil.request.ImageResult
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.teldelor.move.R
import com.teldelor.move5.application.ui.moveplus.viewmodel.MyHealthViewModel
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.doOnClick
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager
import com.teldelor.newmove.widget.LocalizationHTMLTextView
import timber.log.Timber

/**
 * Renders the card for one position out of total. When position equals total it renders only an
 * empty Spacer of the same size, so that slot keeps the card's footprint without loading anything.
 * All state is held with remember, so it starts over if this call leaves the composition.
 */
@Composable
fun MedicalCardItem(
    viewModel: MyHealthViewModel,
    position: Int,
    total: Int,
    docId: String,
    onViewClick: (View) -> Unit = {},
    analyticsManager: AnalyticsManager
) {
    // The aspect ratio fixes height from width: a card 320dp wide after padding is about 320 /
    // 1.6017 ≈ 199.8dp tall. The same modifier sizes the Spacer branch, so both branches take
    // equal space.
    val cardModifier = Modifier
        .padding(start = 20.dp, end = 20.dp)
        .fillMaxWidth()
        .aspectRatio(1.6017317f)
    // Counts reload taps made in MedicalCardErrorItem, and onError compares it with 3 to pick the
    // error layout. In this file it is only ever incremented, never reset, not even after a
    // success.
    val imageRetryCount = remember {
        mutableStateOf(0)
    }
    val imageLoadState = remember {
        mutableStateOf(ImageState.LOADING)
    }
    // Holds the document ids whose successful load was already reported. The list is changed in
    // place with add, so the change does not trigger recomposition; it only stops a second
    // trackMedicalCardLoaded for the same docId.
    val reportedShowCardId = remember {
        mutableStateOf<ArrayList<String>>(arrayListOf())
    }
    if (total != position) {
        Box(modifier = cardModifier) {
            // The back cover stays visible in every state except SUCCESS, so the skeleton or the
            // error prompts sit beneath the image until it has loaded, then fade out.
            val backCoverVisibleState = imageLoadState.value != ImageState.SUCCESS
            AnimatedVisibility(
                backCoverVisibleState,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Card(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(shape = RoundedCornerShape(11.dp)),
                    backgroundColor = colorResource(
                        R.color.navy01
                    ),
                    elevation = 0.dp
                ) {
                    // Both children are stacked inside the Card and each reads imageLoadState for
                    // its own visibility; LOADING and the two error states exclude each other, so
                    // apart from a cross-fade only one is shown.
                    MedicalCardLoadingLayout(imageLoadState)
                    MedicalCardErrorItem(
                        imageRetryCount = imageRetryCount,
                        imageLoadState = imageLoadState,
                        onRetryClick = {
                            analyticsManager.trackMedicalCardReload()
                        },
                        onContactUsClick = {
                            analyticsManager.trackMedicalCardContactUs()
                        }
                    )
                }
            }
            // The ImageView exists only in LOADING and SUCCESS. An error removes it from the
            // composition, and a reload tap that sets LOADING adds it back, which runs the factory
            // again and so starts a fresh load through the view model.
            if (imageLoadState.value == ImageState.LOADING || imageLoadState.value == ImageState.SUCCESS) {
                AndroidView(
                    factory = { context ->
                        ImageView(context).apply {
                            // Stays disabled for the whole LOADING period and after any failure;
                            // onSuccess is the only place that enables it.
                            isEnabled = false
                            val listener = object : ImageRequest.Listener {
                                override fun onStart(request: ImageRequest) {
                                    super.onStart(request)
                                    Timber.d("onStart request %s", request.toString())
                                }

                                // Writing imageLoadState here recomposes MedicalCardItem: the
                                // ImageView is dropped and the error cover fades in. With no
                                // reload taps the count is 0, so the first failure gives ERROR;
                                // after three reloads the count is 3, so that failure gives
                                // ERROR_CONTACT_US.
                                override fun onError(request: ImageRequest, throwable: Throwable) {
                                    super.onError(request, throwable)
                                    Timber.i(throwable, "LoadImageError")
                                    // After three failed retries the user is offered to contact us instead
                                    imageLoadState.value =
                                        if (imageRetryCount.value < 3) ImageState.ERROR else ImageState.ERROR_CONTACT_US
                                    analyticsManager.trackMedicalCardFailedLoad()
                                }

                                override fun onSuccess(
                                    request: ImageRequest,
                                    metadata: ImageResult.Metadata
                                ) {
                                    // Setting SUCCESS fades out the back cover while the ImageView
                                    // stays in place.
                                    super.onSuccess(request, metadata)
                                    isEnabled = true
                                    imageLoadState.value = ImageState.SUCCESS
                                    //notify report show card event
                                    if (!reportedShowCardId.value.contains(docId)) {
                                        analyticsManager.trackMedicalCardLoaded()
                                        reportedShowCardId.value.add(docId)
                                    }
                                }
                            }
                            // The view model receives the ImageView itself and this listener, so
                            // the move out of LOADING comes only from these callbacks. The scale
                            // type and click handler are set in the same factory run, after the
                            // load is started.
                            viewModel.loadMedicalCardImage(this, docId, listener)
                            doOnClick(onViewClick)
                            scaleType = ImageView.ScaleType.FIT_CENTER
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    } else {
        Spacer(modifier = cardModifier)
    }
}

/**
 * Shows a placeholder banner above a shimmering skeleton while the state is LOADING, and fades out
 * for any other state.
 */
@Composable
fun MedicalCardLoadingLayout(imageLoadState: MutableState<ImageState>) {
    AnimatedVisibility(
        imageLoadState.value == ImageState.LOADING,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.medical_card_placeholder_banner),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth()
                )
                // weight(1f) gives the skeleton all the column height left under the banner. The
                // layout is inflated with no parent, and Compose sizes it.
                AndroidView(
                    factory = { context ->
                        LayoutInflater.from(context)
                            .inflate(R.layout.my_health_medical_card_skeleton, null).apply {
                                val skeletonLayout =
                                    findViewById<SkeletonLayout>(R.id.skeletonLayout).apply {
                                        maskColor = ContextCompat.getColor(
                                            context,
                                            R.color.medical_card_skeleton_item
                                        )
                                        shimmerColor = ContextCompat.getColor(
                                            context,
                                            R.color.medical_card_skeleton_item_shimmer
                                        )
                                        shimmerAngle = 45
                                        maskCornerRadius = 0f
                                    }
                                // This check runs only when the factory creates the view, not on
                                // later recompositions. The block is entered only while LOADING,
                                // so the skeleton is normally shown; showOriginal handles a view
                                // created in any other state.
                                if (imageLoadState.value == ImageState.LOADING) {
                                    skeletonLayout.showSkeleton()
                                } else {
                                    skeletonLayout.showOriginal()
                                }
                            }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
            }
        }
    }
}

/**
 * Draws the failure cover for both error states: a reload control at the bottom left and, above
 * it, an information icon with a message chosen by the current error state.
 */
@Composable
fun MedicalCardErrorItem(
    imageRetryCount: MutableState<Int>,
    imageLoadState: MutableState<ImageState>,
    onRetryClick: () -> Unit = {},
    onContactUsClick: () -> Unit = {},
) {
    val errorState =
        imageLoadState.value == ImageState.ERROR || imageLoadState.value == ImageState.ERROR_CONTACT_US
    AnimatedVisibility(errorState, enter = fadeIn(), exit = fadeOut()) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The reload row is shown in both error states, so the user can keep retrying after
            // the contact-us message appears. The count then stays at 3 or more, and each new
            // failure gives ERROR_CONTACT_US again.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(start = 22.dp, end = 22.dp, bottom = 20.dp)
                    .align(Alignment.BottomStart)
                    .clickable {
                        // Raising the count and setting LOADING hides the error content, shows the
                        // skeleton and makes MedicalCardItem recreate its ImageView, which starts
                        // a new load. onRetryClick only records analytics, as wired in
                        // MedicalCardItem.
                        imageRetryCount.value = imageRetryCount.value.plus(1)
                        imageLoadState.value = ImageState.LOADING
                        onRetryClick()
                    }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_refresh),
                    contentDescription = "",
                    modifier = Modifier.height(20.dp),
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = LocalizationKey.MyHealthMedicalCardReloadBtn.translateOrEmpty("Reload"),
                    modifier = Modifier.wrapContentWidth(),
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MoveTypography.subBodyDemiBold
                )
            }
            // The bottom padding of 72dp lifts the message clear of the reload row, which sits
            // 20dp from the bottom.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 72.dp)
                    .align(Alignment.BottomStart)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_information),
                    contentDescription = "",
                    modifier = Modifier.size(40.dp),
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(16.dp))
                if (imageLoadState.value == ImageState.ERROR) {
                    Text(
                        text = LocalizationKey.MyHealthMedicalCardRequestError.translateOrEmpty("Image load error"),
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.White,
                        style = MoveTypography.captionText
                    )
                } else if (imageLoadState.value == ImageState.ERROR_CONTACT_US) {
                    // In the contact-us state the message uses an HTML-capable text view, so the
                    // translated string can carry a link.
                    AndroidView(factory = { context ->
                        LocalizationHTMLTextView(context).also { textView ->
                            TextViewCompat.setTextAppearance(textView, R.style.CaptionTextRegular)
                            textView.typeface =
                                ResourcesCompat.getFont(
                                    context,
                                    R.font.html_font_family_light_bold
                                )
                            // Converts an 18sp line height to pixels and truncates it; at density
                            // 2 with the default font scale that gives 36px.
                            textView.lineHeight = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP, 18f,
                                textView.context.resources.displayMetrics
                            ).toInt()
                            val color = ContextCompat.getColor(context, R.color.white)
                            textView.setUnderlineColor(color)
                            textView.setTextColor(color)
                            textView.text =
                                LocalizationKey.MyHealthMedicalCardRequestErrorContactUs.translateOrEmpty(
                                    "Image load error - Contact Us"
                                )
                            // Any link click calls onContactUsClick and ignores mode and url, so
                            // in MedicalCardItem a click only records the contact-us analytics
                            // event.
                            textView.setURLSpanClickListener(object :
                                SupportHTMLTextManager.URLSpanClickListener {
                                override fun onLinkClick(mode: String, url: String) {
                                    onContactUsClick()
                                }
                            })
                        }
                    }, modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}

/**
 * The previews use a 336 by 210dp box, a 1.6 ratio close to the card's own. They pass plain
 * mutableStateOf values because nothing in them changes state.
 */
@Preview
@Composable
fun PreviewLoadingState() {
    Box(
        modifier = Modifier
            .width(336.dp)
            .height(210.dp)
    ) {
        MedicalCardLoadingLayout(imageLoadState = mutableStateOf(ImageState.LOADING))
    }
}

@Preview
@Composable
fun PreviewErrorState() {
    Box(
        modifier = Modifier
            .width(336.dp)
            .height(210.dp)
    ) {
        MedicalCardErrorItem(
            imageRetryCount = mutableStateOf(0),
            imageLoadState = mutableStateOf(ImageState.ERROR),
            onRetryClick = {},
            onContactUsClick = {}
        )
    }
}

@Preview
@Composable
fun PreviewErrorContactUsState() {
    Box(
        modifier = Modifier
            .width(336.dp)
            .height(210.dp)
    ) {
        // A retry count of 3 matches the threshold at which onError picks ERROR_CONTACT_US, so
        // this preview shows a state the real flow can reach.
        MedicalCardErrorItem(
            imageRetryCount = mutableStateOf(3),
            imageLoadState = mutableStateOf(ImageState.ERROR_CONTACT_US),
            onRetryClick = {},
            onContactUsClick = {}
        )
    }
}
