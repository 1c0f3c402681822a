/*
 * Shows diagnostic info in a full-screen slide-up dialog. The view binding is inflated in
 * onCreateView, wired in onViewCreated and released in onDestroyView. The toolbar is linked to the
 * scroll view, and its navigation button dismisses the dialog.
 */
package com.teldelor.newmove.fragment.step_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.move5.databinding.FragmentStepDiagnosticInfoBinding
import com.teldelor.newmove.fragment.common_dialog.FullScreenSlideUpDialogFragment

class StepDiagnosticInfoDialogFragment : FullScreenSlideUpDialogFragment() {
    
    /**
     * Null outside the view's lifetime. Each use goes through a safe call, so a callback that runs
     * after onDestroyView does nothing.
     */
    private var binding: FragmentStepDiagnosticInfoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStepDiagnosticInfoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.toolBar?.setScrollListener(binding.scrollView)
        }

        binding?.toolBar?.setNavigationOnClickListener {
            dismiss()
        }
    }
}
