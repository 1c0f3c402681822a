package com.teldelor.newmove.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.teldelor.move.R
import com.teldelor.move5.databinding.FragmentContactAgentBinding

/**
 * Opened by the "move://main/contact_agent" link (push or inbox): tells the user to contact the
 * agent; the layout binds its localized title, description and button text, the button closes.
 */
class ContactAgentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FragmentContactAgentBinding>(this, R.layout.fragment_contact_agent)
        binding.ctaTextView.setOnClickListener { finish() }
    }
}
