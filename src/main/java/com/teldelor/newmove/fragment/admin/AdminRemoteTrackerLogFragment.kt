/*
 * Shows the remote tracker log as a vertical list with dividers, driven by an Epoxy controller
 * from the injected view model. onCreateView inflates the binding and ties it to the view
 * lifecycle. onViewCreated then decorates the RecyclerView, attaches the controller and requests
 * the first model build, so the binding must exist before onViewCreated runs.
 */
package com.teldelor.newmove.fragment.admin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.teldelor.move.app.OnBackListener
import com.teldelor.move5.databinding.FragmentAdminBinding
import com.teldelor.newmove.fragment.admin.model.AdminRemoteTrackerLogViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AdminRemoteTrackerLogFragment : Hilt_AdminRemoteTrackerLogFragment(), OnBackListener {

    @Inject
    lateinit var adminRemoteTrackerLogViewModel: AdminRemoteTrackerLogViewModel
    private lateinit var binding: FragmentAdminBinding
    private lateinit var epoxyController: EpoxyController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAdminBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData for this fragment's view
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Always returns false.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        // Each call to getListController returns a new controller object, so a recreated view gets
        // a fresh controller rather than the old instance.
        epoxyController = adminRemoteTrackerLogViewModel.getListController()
        binding.recyclerView.setController(epoxyController)
        // Setting the controller alone builds no models, so without this first build request the
        // list would stay empty.
        epoxyController.requestModelBuild()
    }
}
