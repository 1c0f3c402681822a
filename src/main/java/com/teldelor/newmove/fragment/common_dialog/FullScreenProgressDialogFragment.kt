package com.teldelor.newmove.fragment.common_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.move.R
import com.teldelor.move5.databinding.LayoutCircularProgressBinding

open class FullScreenProgressDialogFragment : FullScreenSlideUpDialogFragment() {

    companion object {
        fun create() = FullScreenProgressDialogFragment()
        fun newInstance() = FullScreenProgressDialogFragment()
    }

    private var binding: LayoutCircularProgressBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With a non-null container the layout is attached to it and the container itself is
        // returned.
        // Binding exists only from here until onDestroyView clears it (a subclass showing its own view has none). The
        // container is forced visible on each creation.
        return inflater.inflate(R.layout.layout_circular_progress, container).also { view ->
            binding = LayoutCircularProgressBinding.bind(view).apply { this.container.visibility = View.VISIBLE }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
