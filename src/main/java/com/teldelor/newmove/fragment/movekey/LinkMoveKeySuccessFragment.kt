/*
 * Shows a success screen with a list of feature lines taken from the configuration for the current
 * app language. The list is built while the view is created, and the done button is wired
 * afterwards in onViewCreated. Pressing done calls onDone, which does nothing here. Subclasses
 * decide what happens next. The injected repository and app data must be ready before
 * onCreateView, because populating the list reads them.
 */
package com.teldelor.newmove.fragment.movekey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move5.databinding.FragmentLinkMoveKeySuccessBinding
import com.teldelor.move5.databinding.ItemActivateMoveSuccessFeatureListBinding
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Deprecated("No longer used in MVVM paradigm")
open class LinkMoveKeySuccessFragment : Hilt_LinkMoveKeySuccessFragment() {

    @Inject
    lateinit var configRepository: ConfigRepository
    @Inject
    lateinit var appCache: AppCache
    @Inject
    lateinit var appData: AppData

    private var successBinding: FragmentLinkMoveKeySuccessBinding? = null

    private fun populateFeatureList(linearLayout: LinearLayout) {
        // No rows are added when the configuration, content, map or entry for the language is
        // missing. Otherwise each string becomes one row.
        configRepository.configuration?.content?.activateAccountSuccessItem?.get(appData.language)?.forEach {
            // Inflating with the parent but without attaching gives the row the parent's layout
            // params, and addView then attaches it exactly once.
            ItemActivateMoveSuccessFeatureListBinding.inflate(
                LayoutInflater.from(linearLayout.context),
                linearLayout,
                false
            ).let { view ->
                view.featureTitle.text = it
                linearLayout.addView(view.root)
            }
        }
    }

    private fun onDoneClick(view: View) = onDone()

    protected open fun onDone() {
        // let concrete class handle what action to take
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The feature list is filled here, before onViewCreated runs.
        successBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_link_move_key_success,
            container,
            false
        )
        successBinding?.featureListLayout?.let(::populateFeatureList)
        return successBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not kept.
        successBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        successBinding?.ctaTextView?.setOnClickListener(::onDoneClick)
    }
}
