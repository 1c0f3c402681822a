/*
 * Runs the redeem-tracker screen. The injected RedeemTrackerView builds the layout, and this
 * fragment fills in its text, listens to its two click streams and sends action clicks to the web
 * cart. onViewCreated runs setup in a fixed order: the subclass hook, then the text, then the
 * click subscriptions, then a signup-offer analytics event. The subscriptions are held in
 * compositeDisposable, and onDestroyView disposes of it, so clicks stop reaching the fragment once
 * its view is gone.
 */
package com.teldelor.newmove.fragment.redeem_tracker

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.teldelor.move5.application.ui.webcart.WebCartInfoManager
import com.teldelor.move5.application.ui.webview.WebViewActivity
import com.teldelor.move5.application.ui.webview.WebViewFragmentArgs
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.utility.rx.addDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
@Deprecated("")
open class RedeemTrackerFragment : Hilt_RedeemTrackerFragment() {

    @Inject lateinit var redeemTrackerView: RedeemTrackerView

    @Inject lateinit var webCartInfoManager: WebCartInfoManager

    @Inject lateinit var analyticsManager: AnalyticsManager

    private val redeemTrackerModel: RedeemTrackerModel by viewModels()
    private lateinit var compositeDisposable: CompositeDisposable

    private fun setupOnCreate() {
    }

    /**
     * The listeners push into PublishSubjects, which replay nothing, so only clicks made after
     * these subscriptions arrive here. An error on either stream is logged as a warning.
     */
    private fun setupViewEvents() {
        redeemTrackerView.bindClickListeners()
        compositeDisposable = CompositeDisposable().apply {
            addDisposable(
                redeemTrackerView.actionClicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onRedeemClicked() }, Timber::w)
            )
            addDisposable(
                redeemTrackerView.continueClicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onContinue() }, Timber::w)
            )
        }
    }

    /**
     * Runs first in onViewCreated, before any binding. RedeemTrackerInAppFragment overrides it.
     */
    protected open fun onPreSetup() = Unit

    private fun bindLocalization() {
        // When the fragment is detached, context is null, and this code sets no text or background
        // image.
        context?.let {
            redeemTrackerView.bindContent(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupOnCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view object owns the binding, so this call must come before bindContent or
        // bindClickListeners, which read it.
        return redeemTrackerView.createView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPreSetup()

        compositeDisposable = CompositeDisposable()

        bindLocalization()

        setupViewEvents()

        analyticsManager.trackSignupOffer()
    }

    override fun onDestroyView() {
        // The isInitialized check covers a view that is destroyed before onViewCreated has
        // assigned the field.
        if (this::compositeDisposable.isInitialized && !compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        super.onDestroyView()
    }

    /**
     * There are three outcomes. If the offer is not redeemed and the params are present, the web
     * cart opens. If it is not redeemed and the params are empty, a warning is logged and
     * dismissMessageDialog runs. If it is already redeemed, only a debug line is logged. The
     * see-offer event is tracked in all three cases.
     */
    private fun onRedeemClicked() {
        if (!redeemTrackerModel.isRedeemed) {
            if (!redeemTrackerModel.isEmptyParamRedeem) {
                openWebCart()
            } else {
                Timber.w("No required param provided for open web cart >>> show redeem error dialog for user.")
                dismissMessageDialog()
            }
        } else {
            Timber.d("User already redeemed offer from web cart.")
        }
        analyticsManager.trackSignupOfferSeeOffer()
    }

    private fun openWebCart() {
        val url = webCartInfoManager.buildWebCartUrl(redeemTrackerModel.moveKey)

        // The activity starts only when validateUrl accepts the URL; otherwise the click starts
        // nothing.
        if (validateUrl(url)) {
            val intent = Intent(activity, WebViewActivity::class.java)
            val args = WebViewFragmentArgs(
                url = url,
                isExternal = webCartInfoManager.webcartUrlExternal ?: false
            )
            intent.putExtras(args.toBundle())
            startActivity(intent)
        }
    }

    private fun onContinue() {
    }

    companion object
}
