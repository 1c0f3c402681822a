/*
 * Shows the administrator screen, whose list comes from an Epoxy controller built by the injected
 * AdminViewModel, and reacts to that model's click streams. Every stream is observed on the main
 * thread, and each subscription goes into one CompositeDisposable that is created in onViewCreated
 * and disposed in onDestroyView, so subscriptions last only as long as the view. Animation events
 * choose a raw animation resource and play it in an overlay view. Other events navigate through
 * AdminFragmentDirections. The list is attached 300 ms after the view is created, and this step is
 * skipped if the view is gone by then.
 */
package com.teldelor.newmove.fragment.admin

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.EpoxyController
import com.teldelor.move.R
import com.teldelor.move.app.OnBackListener
import com.teldelor.move5.databinding.FragmentAdminBinding
import com.teldelor.newmove.fragment.admin.model.AdminViewModel
import com.teldelor.newmove.utility.rx.addDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Fragment for administrator related pages
 */
@AndroidEntryPoint
class AdminFragment : Hilt_AdminFragment(), OnBackListener {

    /**
     * Assigned in onCreateView; every later access assumes the view has been created.
     */
    private lateinit var binding: FragmentAdminBinding
    private lateinit var epoxyController: EpoxyController

    @Inject
    lateinit var adminPageModel: AdminViewModel
    /**
     * Recreated for each view and disposed when the view is destroyed.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAdminBinding.inflate(inflater, container, false).apply {
            // Uses the view's lifecycle rather than the fragment's, so binding observers stop when
            // the view is destroyed even though the fragment can live on.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The lateinit property is only assigned in onViewCreated, and reading it unassigned would
        // throw UninitializedPropertyAccessException.
        if (::compositeDisposable.isInitialized) {
            compositeDisposable.takeIf { !it.isDisposed }?.dispose()
        }
        super.onDestroyView()
    }
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh container is needed each time, because the previous one was disposed in
        // onDestroyView and a disposed CompositeDisposable disposes anything added to it at once.
        compositeDisposable = CompositeDisposable()
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Hides the overlay once playback finishes, so it is visible only while an
                // animation runs; the subscriber below shows it again.
                binding.animationView.visibility = View.GONE
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        compositeDisposable.addDisposable(
            adminPageModel.animationClickEvent.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.animationView.visibility = View.VISIBLE
                    // Logo animations are centred unscaled, while "WHITE_CIRCLE" and "CONFETTI"
                    // use CENTER_CROP to fill the view. Any other string keeps whatever animation
                    // was set before, and playAnimation then replays it.
                    when(it) {
                        "TELDELOR_LOGO" -> {
                            binding.animationView.setScaleType(ImageView.ScaleType.CENTER)
                            binding.animationView.setAnimation(R.raw.teldelor_logo)
                        }
                        "WHITE_CIRCLE" -> {
                            binding.animationView.setScaleType(ImageView.ScaleType.CENTER_CROP)
                            binding.animationView.setAnimation(R.raw.whitecircle)
                        }
                        "MOVE_LOGO" -> {
                            binding.animationView.setScaleType(ImageView.ScaleType.CENTER)
                            binding.animationView.setAnimation(R.raw.move_logo)
                        }
                        "CONFETTI" -> {
                            binding.animationView.setScaleType(ImageView.ScaleType.CENTER_CROP)
                            binding.animationView.setAnimation(R.raw.confetti)
                        }
                    }
                    binding.animationView.playAnimation()
                }, {
                    // An error ends this subscription, so later animation events on this stream
                    // are no longer handled.
                    Timber.w(it)
                })
        )

        compositeDisposable.addDisposable(
            adminPageModel.clickEvent.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each of these navigation handlers maps one model stream to one action from
                    // AdminFragmentDirections.
                    findNavController().navigate(AdminFragmentDirections.webViewAction())
                }, {
                    Timber.w(it)
                })
        )

        compositeDisposable.addDisposable(
            adminPageModel.apiLogDetailsClickEvent.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    findNavController().navigate(
                        AdminFragmentDirections.apiLogAction()
                    )
                }, {
                    Timber.w(it)
                })
        )

        compositeDisposable.addDisposable(
            adminPageModel.analyticsLogDetailsClickEvent.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    findNavController().navigate(
                        AdminFragmentDirections.analyticsLogAction()
                    )
                }, {
                    Timber.w(it)
                })
        )

        compositeDisposable.addDisposable(
            adminPageModel.remoteTrackerLogClickEvent.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    findNavController().navigate(
                        AdminFragmentDirections.remoteTrackerLogAction()
                    )
                }, {
                    Timber.w(it)
                })
        )

        // Set up the list after a short delay
        binding.recyclerView.postDelayed({
            // The delayed runnable can run after onDestroyView, so building the list is skipped
            // when no view exists.
            if (this.view == null) return@postDelayed
            // Initialize controller thru model.
            epoxyController = adminPageModel.createController(binding.recyclerView.context, this.viewLifecycleOwner)
            binding.recyclerView.setController(epoxyController)
            // The first build is requested explicitly because attaching the controller alone does
            // not populate the list.
            epoxyController.requestModelBuild()
        }, 300)
    }
}
