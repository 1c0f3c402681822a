/*
 * Shows the step's diagnostic records as an Epoxy list with three parts: a detail header bound to
 * the shared view model, a static header, and one row per record. Records come from the view
 * model's day90List LiveData, and each emission rebuilds the whole model list. The toolbar belongs
 * to the host activity and is set up to open the info dialog. The binding's report click opens the
 * in-app form. The binding is inflated in onCreateView, and both onViewCreated and
 * onActivityCreated rely on it already existing.
 */
package com.teldelor.newmove.fragment.step_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teldelor.move.R
import com.teldelor.move5.DiagnosticHeaderBindingModel_
import com.teldelor.move5.DiagnosticItemBindingModel_
import com.teldelor.move5.DiagonsticDetailHeaderBindingModel_
import com.teldelor.move5.databinding.FragmentStepDiagnosticDetailBinding
import com.teldelor.newmove.fragment.model.DiagnosticRecord
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.MoveToolBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StepDiagnosticDetailFragment : Hilt_StepDiagnosticDetailFragment() {

    // Scoped to the diagnostic nav graph, but built with this fragment's own (Hilt) factory
    private val viewModel: StepDiagnosticViewModel by navGraphViewModels(R.id.step_diagnostic_navigation) {
        defaultViewModelProviderFactory
    }
    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: FragmentStepDiagnosticDetailBinding

    private fun initActionBar() {
        // The toolbar is looked up in the activity layout, so the whole setup is skipped when it
        // is absent or the fragment is detached.
        val moveToolBar: MoveToolBar? = activity?.findViewById(R.id.toolbar)
        val listener: (View?) -> Unit = {
            findNavController().navigate(
                StepDiagnosticDetailFragmentDirections.toStepDiagnosticInfoDialogFragment()
            )
        }
        moveToolBar?.apply {
            // Reads the binding, so this needs onCreateView to have already run.
            setScrollListener(binding.epoxyList)
            showInfoButton()
            setTitle(translateOrEmpty(LocalizationKey.StepDiagnosticDetailPageTitle))
            setInfoButtonOnClickListener(listener)
        }
    }

    private fun updateEpoxyList(list: List<DiagnosticRecord>) {
        binding.epoxyList.withModels {
            add(
                DiagonsticDetailHeaderBindingModel_().apply {
                    viewModel(viewModel)
                    // Keyed to the day90List holder's hash rather than to the records, so this
                    // header keeps the same id across rebuilds.
                    id(viewModel.day90List.hashCode())
                }
            )

            add(
                DiagnosticHeaderBindingModel_().apply {
                    // A fixed key gives this header a stable id whatever the data.
                    key("staticHeader")
                }
            )

            list.forEach {
                add(
                    DiagnosticItemBindingModel_().apply {
                        id(it.hashCode())
                        record(it)
                    }
                )
            }
        }
    }

    private fun observeDiagnosticList() {
        // Tied to the view lifecycle, so updates stop once the view is destroyed and the list is
        // not rebuilt on a dead binding.
        viewModel.day90List.observe(viewLifecycleOwner) { updateEpoxyList(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the binding's epoxyList is ready for the toolbar's scroll
        // listener.
        initActionBar()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStepDiagnosticDetailBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opening the form from here goes through this screen's own action id, not the one in
        // StepDiagnosticFragmentDirections.
        binding.setOnReportToUsClick {
            findNavController().navigate(
                StepDiagnosticDetailFragmentDirections.toDiagnosticInAppFormFragment()
            )
        }

        observeDiagnosticList()
    }
}
