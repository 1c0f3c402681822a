/*
 * Builds a bottom sheet listing the languages held by the settings view model and applies the one
 * tapped. onCreateView places the option layout inside the base dialog's container, onViewCreated
 * fills the title and rows, and onDestroyView drops the binding. A tap passes the language type to
 * the view model, tracks it and closes the sheet.
 */
package com.teldelor.newmove.fragment.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.teldelor.move5.databinding.ComponentSelectionRowBinding
import com.teldelor.move5.databinding.DialogBottomOptionBinding
import com.teldelor.newmove.external.configuration.model.MasterConfiguration.Content.RegionControlByVersion.Region.SupportedLanguage
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ChangeLanguageDialog : Hilt_ChangeLanguageDialog() {

    /**
     * Scoped to the parent fragment so the dialog shares state with the settings screen;
     * requireParentFragment throws if the dialog was not added as a child of a fragment.
     */
    val viewModel: SettingViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var optionBinding: DialogBottomOptionBinding? = null

    private fun addLanguageOptions(optionContainer: LinearLayout) {
        for (language in viewModel.languages)
        //item views
        {
            val itemBinding =
                ComponentSelectionRowBinding.inflate(
                    LayoutInflater.from(context), optionContainer, false
                )

            // Matched by display name, not type: if currentLanguageOption is "English", only the
            // row named "English" shows the tick.
            if (viewModel.currentLanguageOption == language.displayName) {
                //mark selected
                itemBinding.root.isSelected = true
                itemBinding.tick.visibility = View.VISIBLE
            } else {
                itemBinding.root.isSelected = false
                // INVISIBLE keeps the tick's space, unlike GONE.
                itemBinding.tick.visibility = View.INVISIBLE
            }

            itemBinding.displayText.text = language.displayName

            // The click handler reads the language back from this tag.
            itemBinding.root.tag = language

            itemBinding.root.setOnClickListener {
                val languageParam = itemBinding.root.tag as SupportedLanguage
                val languageType = languageParam.type

                // A language with no type is only logged, and the sheet still closes below.
                if (languageType != null) {
                    // The parent's view lifecycle owner is used because this dialog is dismissed
                    // right after the call.
                    viewModel.setLanguage(
                        it.context, lifecycleOwner = requireParentFragment().viewLifecycleOwner,
                        code = languageType
                    )
                    analyticsManager.trackChangeLanguageSetting(languageType)
                } else {
                    Timber.w("No language type param for change language")
                }
                dismiss()
            }
            optionContainer.addView(itemBinding.root)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching, then added by hand; if the base binding is null the options
        // never appear.
        optionBinding = DialogBottomOptionBinding.inflate(inflater, container, false)
        binding?.fragmentContainer?.addView(optionBinding?.root)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        optionBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        optionBinding?.setCloseListener {
            dismiss()
        }

        optionBinding?.title?.text = viewModel.changeLanguage
        optionBinding?.optionContainer?.let { addLanguageOptions(it) }
    }
}
