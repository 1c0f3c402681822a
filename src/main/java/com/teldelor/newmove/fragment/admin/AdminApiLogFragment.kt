/*
 * Shows the API log as an Epoxy list, using the same admin layout binding as the analytics log
 * screen. After the view exists, the controller from the injected view model drives the recycler
 * view. Back presses pass through.
 */
package com.teldelor.newmove.fragment.admin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.teldelor.move.app.OnBackListener
import com.teldelor.move5.databinding.FragmentAdminBinding
import com.teldelor.newmove.fragment.admin.model.AdminApiLogViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AdminApiLogFragment : Hilt_AdminApiLogFragment(), OnBackListener {
    private lateinit var epoxyController: EpoxyController
    @Inject lateinit var adminApiLogModel: AdminApiLogViewModel
    private lateinit var binding: FragmentAdminBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAdminBinding.inflate(inflater, container, false)
        // Data-bound LiveData in the layout follows this fragment's view lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    /**
     * Returning false leaves the back press for other handling.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        epoxyController = adminApiLogModel.getListController()
        binding.recyclerView.setController(epoxyController)
        // The first build is requested explicitly. Without it, the list shows nothing until a
        // build is requested elsewhere.
        epoxyController.requestModelBuild()
    }
}
