/*
 * Shows the Move key instruction content inside an inherited dialog layout, logs one analytics
 * event on creation, and dismisses itself when the action text is tapped. The instruction binding
 * is inflated in onCreateView and added to the base binding's fragmentContainer. Its click
 * listener is wired in onViewCreated, and the binding is cleared in onDestroyView.
 */
package com.teldelor.newmove.fragment.movekey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.teldelor.move5.databinding.DialogLinkMoveKeyInstructionBinding
import com.teldelor.newmove.tool.analytics.AnalyticsManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class LinkMoveKeyInstructionDialogFragment : Hilt_LinkMoveKeyInstructionDialogFragment() {
   /**
    * Non-null only between onCreateView and onDestroyView.
    */
   private var instructionBinding: DialogLinkMoveKeyInstructionBinding? = null
   @Inject lateinit var analyticsManager: AnalyticsManager

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Placed in onCreate, so the event fires once per fragment instance and not on each view
      // recreation.
      analyticsManager.trackWhatIsMoveKey()
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      val view = super.onCreateView(inflater, container, savedInstanceState)
      instructionBinding = DialogLinkMoveKeyInstructionBinding.inflate(inflater)
      // Put the instruction content into the bottom message dialog's container
      this.instructionBinding?.root?.let { root ->
         binding?.fragmentContainer?.addView(root)
      }
      // The base dialog view stays the root; the instruction layout is only nested inside its
      // container.
      return view
   }

   private fun onCloseClicked(view: View) {
      dismiss()
   }

   override fun onDestroyView() {
      super.onDestroyView()
      // Cleared so the binding does not outlive the destroyed view; a new binding and listener are
      // set up on the next view creation.
      instructionBinding = null
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      this.instructionBinding?.actionTextView?.setOnClickListener { this.onCloseClicked(it) }
   }


}
