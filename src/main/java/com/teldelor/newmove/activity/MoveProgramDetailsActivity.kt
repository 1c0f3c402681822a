/*
 * Shows the move program details screen, whose custom toolbar has an info button that opens an
 * intro dialog. Button clicks go into a PublishSubject. The subscription made in setupObservable
 * keeps only the first click in each two-second window and shows the dialog on the main thread.
 * That subscription is held in a CompositeDisposable, which is disposed in onDestroy so no dialog
 * is shown after the activity is gone.
 */
package com.teldelor.newmove.activity

import android.os.Bundle
import android.view.MenuItem
import com.teldelor.move5.databinding.ActivityMoveProgramDetailsBinding
import com.teldelor.newmove.fragment.program.MoveProgramIntroDialogFragment
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.setActivityBarAppearance
import com.teldelor.newmove.utility.rx.addDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

@AndroidEntryPoint
class MoveProgramDetailsActivity : Hilt_MoveProgramDetailsActivity() {

    private lateinit var binding: ActivityMoveProgramDetailsBinding
    private val disposables = CompositeDisposable()

    /**
     * Carries no data, only click events. As a PublishSubject it does not replay, so only clicks
     * made after setupObservable subscribes reach the dialog.
     */
    private val infoButtonSubject: PublishSubject<Unit> = PublishSubject.create()

    private fun setupObservable() {
        // With throttleFirst, three taps at 0 s, 0.5 s and 2.5 s show the dialog twice: at 0 s and
        // at 2.5 s. Errors are logged as warnings with Timber and end the subscription.
        disposables.addDisposable(
            infoButtonSubject.throttleFirst(2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val moveProgramIntroDialogFragment =
                        MoveProgramIntroDialogFragment.newInstance(1, 2)
                    val manager = supportFragmentManager
                    // The tag is the fragment class's simple name.
                    moveProgramIntroDialogFragment.show(
                        manager,
                        MoveProgramIntroDialogFragment::class.java.simpleName
                    )
                }, Timber::w)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMoveProgramDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setActivityBarAppearance(this)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = translateOrEmpty(LocalizationKey.MoveProgramTitle) ?: ""
        binding.toolbar.setInfoButtonOnClickListener {
            infoButtonSubject.onNext(Unit)
        }

        setupObservable()
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops the pipeline before the fragment manager is torn
        // down.
        disposables.dispose()

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
