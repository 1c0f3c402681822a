/*
 * Sets up the welcome navigation flow, picks its first screen, then reacts to flags carried on the
 * launching intent. onCreate inflates the binding and builds the graph before anything reads the
 * binding. The start screen comes from a stored onboarding preference and a saved registration
 * step. It then shows snack bars for a deleted or kicked-out account and may show a blocking
 * access-privilege dialog. onNewIntent repeats only the dialog check, and activity results are
 * passed on with the fragment manager's current fragments.
 */
package com.teldelor.newmove.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.teldelor.dacadoo.toast.ToastDisplayManager
import com.teldelor.move.R
import com.teldelor.move5.databinding.ActivityWelcomeBinding
import com.teldelor.newmove.sign_in.use_case.RegisterResumeLogic
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.base.LogoutEventManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.snackbar.MoveSnackBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

    companion object {}

    /**
     * Assigned at the start of onCreate; both snack bar methods anchor to binding.navHostFragment,
     * so they must run after the assignment.
     */
    private lateinit var binding: ActivityWelcomeBinding

    @Inject
    lateinit var registerResumeLogic: RegisterResumeLogic

    @Inject
    lateinit var toastDisplayManager: ToastDisplayManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The graph is set before the snack bars and dialog, so those messages appear over the
        // chosen start screen.
        setupNavGraph()
        handleAccountDeleted()
        handleAccountKickedOut()
        showAccessPrivilegeDialog(intent)
    }

    /**
     * Only the access-privilege check runs for a new intent; the deletion and kick-out checks read
     * the activity's stored intent and run only from onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showAccessPrivilegeDialog(intent)
    }

    /**
     * The deleted flag is reset after the check whether or not the extra was present, so a later
     * launch does not keep a stale value.
     */
    private fun handleAccountDeleted() {
        // Compared with true because intent may be null; a null intent or a missing extra shows no
        // snack bar.
        if (intent?.getBooleanExtra("intent_is_account_deleted_key", false) == true) {
            showAccountDeletedSnackBar()
        }
        // reset account deleted flag
        LogoutEventManager.setAccountDeleted(null)
    }

    private fun showAccessPrivilegeDialog(intent: Intent?) {
        // The dialog needs both extras, for example required=true with message "Access denied";
        // required=true with a null or empty message shows nothing.
        val isAccessRequired = intent?.getBooleanExtra("intent_access_privilege_required_key", false) ?: false
        val accessMessage = intent?.getStringExtra("intent_access_privilege_required_message")
        if (isAccessRequired && !accessMessage.isNullOrEmpty()) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(accessMessage)
            // Not cancelable, so back or an outside tap does not close it; the positive button
            // with a null listener only dismisses it.
            builder.setCancelable(false)
            builder.setPositiveButton(localizationManager.getLocalized(LocalizationKey.OkayLabel), null)
            builder.show()
        }
    }

    private fun handleAccountKickedOut() {
        if (intent?.getBooleanExtra("intent_is_account_kicked_out_key", false) == true) {
            showForceLogoutSnackBar()
        }
    }

    private fun setupNavGraph() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val navigationGraph = inflater.inflate(R.navigation.welcome_navigation)

        val isOnBoardingShown = PreferenceManager
            .getDefaultSharedPreferences(this)
            .getBoolean("is_on_boarding_shown", false)
        // May be null when no registration step was saved.
        val resumePage = registerResumeLogic.getResumePage()
        // on boarding first, then a saved registration step if any, else sign in
        navigationGraph.setStartDestination(
            if (!isOnBoardingShown) {
                // Onboarding wins even when a resume page exists: preference false gives
                // on_boarding_dest. With the preference true and a null resume page, sign_in_dest
                // is used.
                R.id.on_boarding_dest
            } else {
                resumePage?.navId ?: R.id.sign_in_dest
            }
        )
        // The start destination is changed on the inflated graph before it is assigned, because
        // assigning the graph is what navigates to the start destination.
        navHostFragment.navController.graph = navigationGraph
    }

    private fun showAccountDeletedSnackBar() {
        MoveSnackBar.create(
            viewGroup = binding.navHostFragment,
            iconDrawableResourceID = R.drawable.ic_information_white,
            message = translateOrEmpty(LocalizationKey.AccountDeletionSuccessToastMessage, "Your account has been deleted.")
        ).show()

        // Tracked only when the deletion snack bar is actually shown.
        analyticsManager.trackAccountDeletionToast()
    }

    /**
     *  Only show force logout message (informative)
     */
    private fun showForceLogoutSnackBar() {
        // Uses the duration from toastDisplayManager rather than the snack bar's default.
        MoveSnackBar.create(
            viewGroup = binding.navHostFragment,
            snackBarBackgroundResourceID = R.drawable.rounded_button_solid_gray,
            iconDrawableResourceID = R.drawable.ic_notice,
            message = translateOrEmpty(LocalizationKey.ForceLogoutInformMessage)
        ).setDuration(toastDisplayManager.snackBarDuration).show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // These are the fragments attached directly to this activity's manager, the nav host
        // included, not the nav host's child fragments.
        val fragments = supportFragmentManager.fragments

        dispatchActivityResult(fragments, requestCode, resultCode, data)
    }
}
