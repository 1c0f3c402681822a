/*
 * Shows the self-challenge history screen: a vertical list built by the view model's controller,
 * under a header whose badge shrinks as the list scrolls. The view is inflated with data binding.
 * onViewCreated then binds the view model, sets up the list and logs an analytics event. A scroll
 * listener keeps a running scroll offset and passes it to updateHeaderOnScroll, which resizes the
 * badge and switches the header's elevation. onActivityCreated fills the activity's toolbar with a
 * header whose back icon navigates back.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.move.R
import com.teldelor.move5.databinding.FragmentSelfChallengeHistoryBinding
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeHistoryViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class SelfChallengeHistoryFragment : Hilt_SelfChallengeHistoryFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Both badge bounds are read lazily because resources are only available once the fragment is
     * attached.
     */
    private val badgeIconMaxHeight by lazy {
        resources.getDimensionPixelSize(R.dimen.self_challenge_history_badge_icon_max)
    }
    private val badgeIconMinHeight by lazy {
        resources.getDimensionPixelSize(R.dimen.self_challenge_history_badge_icon_min)
    }

    val viewModel: SelfChallengeHistoryViewModel by viewModels()

    lateinit var binding: FragmentSelfChallengeHistoryBinding

    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.dispose()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The toolbar belongs to the activity, so its content is replaced from here, and the back
        // icon goes through the activity's own back handling.
        activity?.findViewById<ComposeView>(R.id.toolbar)?.setContent {
            MaterialTheme {
                MoveHeader(
                    title = translateOrEmpty(LocalizationKey.SelfSetChallengeHistoryPageTitle),
                    navIcon = NavIcon.BACK,
                    onClick = { requireActivity().onBackPressed() },
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_self_challenge_history, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // With the view's lifecycle owner, bound LiveData stops updating once the view is
        // destroyed, even if the fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner

        setupRecyclerView()

        analyticsManager.trackYourStreaks()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        val controller = viewModel.getListController()
        binding.recyclerView.setController(controller)
        // Requests a first model build so the list is filled as soon as the controller is
        // attached.
        controller.requestModelBuild()

        val headerBadgeImageView = binding.headerBinding.badgeImage
        // The elevation value is read once here and reused on every scroll event.
        val headerContainerElevation = resources.getDimensionPixelSize(R.dimen.dimen_4_dp).toFloat()

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Running total of vertical scroll in pixels since the listener was added. It is
            // summed from dy rather than read from the layout manager, so it starts at zero for
            // each new view.
            var currentScrollPosition = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                currentScrollPosition += dy
                updateHeaderOnScroll(
                    currentScrollPosition,
                    binding.headerBinding.root,
                    headerBadgeImageView,
                    headerContainerElevation
                )
            }
        })
    }

    // Shrinks the badge between its max and min size as the list scrolls; the header gets elevation once the badge is at its minimum.
    private fun updateHeaderOnScroll(scrollPosition: Int, headerContainerView: View, badgeImageView: ImageView, headerContainerElevation: Float) {
        // Example with a max of 100 px and a min of 40 px: a scroll of 30 gives 70. A scroll of 80
        // gives 20, which is raised to 40. An offset of -10 gives 110, which is lowered to 100.
        val size = if (badgeIconMaxHeight - scrollPosition < badgeIconMinHeight) {
            badgeIconMinHeight
        } else if (badgeIconMaxHeight - scrollPosition > badgeIconMaxHeight) {
            badgeIconMaxHeight
        } else {
            badgeIconMaxHeight - scrollPosition
        }
        // Reassigning layoutParams, rather than only changing them in place, makes the view
        // request a new layout at the new size.
        badgeImageView.layoutParams = badgeImageView.layoutParams.apply {
            width = size
            height = size
        }

        // Elevation is set only at the minimum size, so the header casts a shadow once the badge
        // is fully shrunk.
        if (size == badgeIconMinHeight) {
            headerContainerView.elevation = headerContainerElevation
        } else {
            headerContainerView.elevation = 0f
        }
    }
}
