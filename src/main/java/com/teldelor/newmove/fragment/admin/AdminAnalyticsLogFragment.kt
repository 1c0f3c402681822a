/*
 * Lists analytics log entries with Epoxy. The view comes from the admin layout binding, and once
 * that view exists, the injected view model's controller is set on its recycler view and told to
 * build. Back presses are left unconsumed.
 */
package com.teldelor.newmove.fragment.admin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.teldelor.move.app.OnBackListener
import com.teldelor.move5.databinding.FragmentAdminBinding
import com.teldelor.newmove.fragment.admin.model.AdminAnalyticsLogViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AdminAnalyticsLogFragment : Hilt_AdminAnalyticsLogFragment(), OnBackListener {
    @Inject lateinit var adminAnalyticsLogViewModel: AdminAnalyticsLogViewModel
    private lateinit var epoxyController: EpoxyController
    private lateinit var binding: FragmentAdminBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAdminBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update while this fragment's view is alive.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    /**
     * Returning false tells the back handler that this fragment did not consume the press.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This needs the binding from onCreateView. It runs on each view creation, so a recreated
        // view is given the controller again.
        epoxyController = adminAnalyticsLogViewModel.getListController()
        binding.recyclerView.setController(epoxyController)
        epoxyController.requestModelBuild()
    }
}
