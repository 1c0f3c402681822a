/*
 * Resolves this module's layout resources to their data-binding classes and answers the reverse
 * lookups a DataBinderMapper must provide. getDataBinder turns a layout resource id into an
 * internal id from 1 to 123 through layoutIdMap. It picks one of three switch methods by groups of
 * 50, and there checks the root view's tag against the one exact tag string for that layout before
 * constructing the binding. getLayoutId goes from a tag string back to a resource id, and
 * convertBrIdToString turns a property id into its name, each through its own nested holder table.
 * All three tables are static, filled once during class initialization, and no method here changes
 * them afterwards.
 */
package com.teldelor.move5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelor.move.R;
import com.teldelor.move5.databinding.ChallengeCompletionCommonBindingImpl;
import com.teldelor.move5.databinding.ChallengeCompletionSeeDetailBindingImpl;
import com.teldelor.move5.databinding.DialogBottomOptionBindingImpl;
import com.teldelor.move5.databinding.DialogFragmentReminderBindingImpl;
import com.teldelor.move5.databinding.DialogLinkMoveKeyInstructionBindingImpl;
import com.teldelor.move5.databinding.DialogLinkMoveKeySkipBindingImpl;
import com.teldelor.move5.databinding.DialogLinkMoveKeyTypeBindingImpl;
import com.teldelor.move5.databinding.DialogSelfChallengeCustomizeBindingImpl;
import com.teldelor.move5.databinding.DialogSetChallengeBindingImpl;
import com.teldelor.move5.databinding.DialogSetChallengeRewardTutorialBindingImpl;
import com.teldelor.move5.databinding.DialogSetChallengeRewardTutorialIntroBindingImpl;
import com.teldelor.move5.databinding.DialogTitleBarBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutAdminAnalyticsLogBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutAdminClickableBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutAdminContentBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutAdminHeaderBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutAdminInformationBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutAdminSwitchBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutAdminSwitchToShowContentBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutChallengeDescriptionRowBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutChallengeOnGoingProgressSectionBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutChallengeOnGoingReadDetailsBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutChallengeTitleSectionBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutChallengeUpcomingBottomSpaceBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutChallengeUpcomingPeriodSectionBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutChangeTrackerDisconnectItemBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutChangeTrackerItemBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutChangeTrackerMainStatusBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutComposePlaceholderBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutDailyRecordItemBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutDailyStepMonthTitleBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutDailyStepTitleBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutDashboardFaqItemBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutDeviceItemFooterBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutDeviceItemLayoutBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutDiagnosticHeaderBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutDiagnosticItemBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutDiagonsticDetailHeaderBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutHelpCentreAccountInfoBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutHelpCentreFaqBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutHelpCentreItemBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutMoveplusCopyrightBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutMoveplusFaqBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutProfileHeaderBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutSelfChallengeHistoryHeaderBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutSelfChallengeHistoryItemBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutSelfChallengeHistorySectionTitleBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutSelfChallengeHistoryTierUnlockBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutSettingLogoutBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutSettingSectionItemBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutSettingSectionTitleBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutSettingUserProfileInfoBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutSettingUserTrackerInfoBindingImpl;
import com.teldelor.move5.databinding.EpoxyLayoutSurveyTitleBindingImpl;
import com.teldelor.move5.databinding.FragmentAboutBindingImpl;
import com.teldelor.move5.databinding.FragmentAdminBindingImpl;
import com.teldelor.move5.databinding.FragmentBadgeDetailBindingImpl;
import com.teldelor.move5.databinding.FragmentBadgeListBindingImpl;
import com.teldelor.move5.databinding.FragmentChallengeCompletionLoseDialogBindingImpl;
import com.teldelor.move5.databinding.FragmentChallengeCompletionProgramDialogBindingImpl;
import com.teldelor.move5.databinding.FragmentChallengeCompletionProgramRewardDialogBindingImpl;
import com.teldelor.move5.databinding.FragmentChangePwBindingImpl;
import com.teldelor.move5.databinding.FragmentChangePwSuccessBindingImpl;
import com.teldelor.move5.databinding.FragmentChangeTrackerBindingImpl;
import com.teldelor.move5.databinding.FragmentContactAgentBindingImpl;
import com.teldelor.move5.databinding.FragmentDashboardBindingImpl;
import com.teldelor.move5.databinding.FragmentDeviceSelectionBindingImpl;
import com.teldelor.move5.databinding.FragmentDiagnosticInAppFormBindingImpl;
import com.teldelor.move5.databinding.FragmentForgotPasswordVerifyEmailBindingImpl;
import com.teldelor.move5.databinding.FragmentHealthDeviceSelectionBindingImpl;
import com.teldelor.move5.databinding.FragmentHelpCentreBindingImpl;
import com.teldelor.move5.databinding.FragmentLeadGenTermsBindingImpl;
import com.teldelor.move5.databinding.FragmentLinkMoveKeyBindingImpl;
import com.teldelor.move5.databinding.FragmentLinkMoveKeySuccessBindingImpl;
import com.teldelor.move5.databinding.FragmentLoginV2BindingImpl;
import com.teldelor.move5.databinding.FragmentMainBindingImpl;
import com.teldelor.move5.databinding.FragmentMoveplusBindingImpl;
import com.teldelor.move5.databinding.FragmentMoveplusMainBindingImpl;
import com.teldelor.move5.databinding.FragmentMuserCreatePasswordBindingImpl;
import com.teldelor.move5.databinding.FragmentMuserSuccessBindingImpl;
import com.teldelor.move5.databinding.FragmentMuserVerifyEmailBindingImpl;
import com.teldelor.move5.databinding.FragmentPdfViewBindingImpl;
import com.teldelor.move5.databinding.FragmentRedeemTrackerBindingImpl;
import com.teldelor.move5.databinding.FragmentRemoteTrackerBindingImpl;
import com.teldelor.move5.databinding.FragmentSelectCityBindingImpl;
import com.teldelor.move5.databinding.FragmentSelectLanguageBindingImpl;
import com.teldelor.move5.databinding.FragmentSelectRegionBindingImpl;
import com.teldelor.move5.databinding.FragmentSelfChallengeHistoryBindingImpl;
import com.teldelor.move5.databinding.FragmentSelfChallengeInfoParentDialogBindingImpl;
import com.teldelor.move5.databinding.FragmentSelfChallengeMainBindingImpl;
import com.teldelor.move5.databinding.FragmentSelfChallengeRewardInfoBindingImpl;
import com.teldelor.move5.databinding.FragmentSelfChallengeStreakInfoBindingImpl;
import com.teldelor.move5.databinding.FragmentSettingBindingImpl;
import com.teldelor.move5.databinding.FragmentSetupTrackerV2BindingImpl;
import com.teldelor.move5.databinding.FragmentSplashBindingImpl;
import com.teldelor.move5.databinding.FragmentStepDiagnosticBindingImpl;
import com.teldelor.move5.databinding.FragmentStepDiagnosticDetailBindingImpl;
import com.teldelor.move5.databinding.FragmentStepDiagnosticInfoBindingImpl;
import com.teldelor.move5.databinding.FragmentSubmitOtpBindingImpl;
import com.teldelor.move5.databinding.FragmentTNCBindingImpl;
import com.teldelor.move5.databinding.FragmentVerifyEmailBindingImpl;
import com.teldelor.move5.databinding.FragmentVerifySuccessBindingImpl;
import com.teldelor.move5.databinding.FragmentWearableSelectionBindingImpl;
import com.teldelor.move5.databinding.FragmentWebViewBindingImpl;
import com.teldelor.move5.databinding.ItemBarChartViewBindingImpl;
import com.teldelor.move5.databinding.ItemLineChartViewBindingImpl;
import com.teldelor.move5.databinding.ItemSelfChallengeRewardTierBindingImpl;
import com.teldelor.move5.databinding.ItemTipsBindingImpl;
import com.teldelor.move5.databinding.LayoutCreatePasswordBindingImpl;
import com.teldelor.move5.databinding.LayoutFaqBindingImpl;
import com.teldelor.move5.databinding.LayoutHealthWellnessContactDialogBindingImpl;
import com.teldelor.move5.databinding.LayoutItemWelcomeBindingImpl;
import com.teldelor.move5.databinding.LayoutMarketingChallengeBenchmarkingBindingImpl;
import com.teldelor.move5.databinding.LayoutSelfChallengeDashboardBannerBindingImpl;
import com.teldelor.move5.databinding.LayoutStartMovingBindingImpl;
import com.teldelor.move5.databinding.LayoutStreakCompleteDialogBindingImpl;
import com.teldelor.move5.databinding.LayoutTierCompleteDialogBindingImpl;
import com.teldelor.move5.databinding.LayoutVerifyEmailBindingImpl;
import com.teldelor.move5.databinding.LayoutVerifyOtpBindingImpl;
import com.teldelor.move5.databinding.MainTabItemBindingImpl;
import com.teldelor.move5.databinding.MoveProgramDetailsFragmentBindingImpl;
import com.teldelor.move5.databinding.MoveProgramDetailsProgressBarBindingImpl;
import com.teldelor.move5.databinding.SelectedItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An instance has no fields of its own, so every instance reads the same static tables and
 * separate instances behave the same. Unknown layouts are answered with null or 0 rather than an
 * exception. A known layout whose root view has a missing or wrong tag makes getDataBinder throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as an unknown layout, so an id of 0 would make its layout unreachable.
   * The numbers run without gaps in the same order as the entries put into layoutIdMap. Each must
   * stay unique because each is a switch case label.
   */
  private static final int LAYOUT_CHALLENGECOMPLETIONCOMMON = 1;
  private static final int LAYOUT_CHALLENGECOMPLETIONSEEDETAIL = 2;
  private static final int LAYOUT_DIALOGBOTTOMOPTION = 3;
  private static final int LAYOUT_DIALOGFRAGMENTREMINDER = 4;
  private static final int LAYOUT_DIALOGLINKMOVEKEYINSTRUCTION = 5;
  private static final int LAYOUT_DIALOGLINKMOVEKEYSKIP = 6;
  private static final int LAYOUT_DIALOGLINKMOVEKEYTYPE = 7;
  private static final int LAYOUT_DIALOGSELFCHALLENGECUSTOMIZE = 8;
  private static final int LAYOUT_DIALOGSETCHALLENGE = 9;
  private static final int LAYOUT_DIALOGSETCHALLENGEREWARDTUTORIAL = 10;
  private static final int LAYOUT_DIALOGSETCHALLENGEREWARDTUTORIALINTRO = 11;
  private static final int LAYOUT_DIALOGTITLEBAR = 12;
  private static final int LAYOUT_EPOXYLAYOUTADMINANALYTICSLOG = 13;
  private static final int LAYOUT_EPOXYLAYOUTADMINCLICKABLE = 14;
  private static final int LAYOUT_EPOXYLAYOUTADMINCONTENT = 15;
  private static final int LAYOUT_EPOXYLAYOUTADMINHEADER = 16;
  private static final int LAYOUT_EPOXYLAYOUTADMININFORMATION = 17;
  private static final int LAYOUT_EPOXYLAYOUTADMINSWITCH = 18;
  private static final int LAYOUT_EPOXYLAYOUTADMINSWITCHTOSHOWCONTENT = 19;
  private static final int LAYOUT_EPOXYLAYOUTCHALLENGEDESCRIPTIONROW = 20;
  private static final int LAYOUT_EPOXYLAYOUTCHALLENGEONGOINGPROGRESSSECTION = 21;
  private static final int LAYOUT_EPOXYLAYOUTCHALLENGEONGOINGREADDETAILS = 22;
  private static final int LAYOUT_EPOXYLAYOUTCHALLENGETITLESECTION = 23;
  private static final int LAYOUT_EPOXYLAYOUTCHALLENGEUPCOMINGBOTTOMSPACE = 24;
  private static final int LAYOUT_EPOXYLAYOUTCHALLENGEUPCOMINGPERIODSECTION = 25;
  private static final int LAYOUT_EPOXYLAYOUTCHANGETRACKERDISCONNECTITEM = 26;
  private static final int LAYOUT_EPOXYLAYOUTCHANGETRACKERITEM = 27;
  private static final int LAYOUT_EPOXYLAYOUTCHANGETRACKERMAINSTATUS = 28;
  private static final int LAYOUT_EPOXYLAYOUTCOMPOSEPLACEHOLDER = 29;
  private static final int LAYOUT_EPOXYLAYOUTDAILYRECORDITEM = 30;
  private static final int LAYOUT_EPOXYLAYOUTDAILYSTEPMONTHTITLE = 31;
  private static final int LAYOUT_EPOXYLAYOUTDAILYSTEPTITLE = 32;
  private static final int LAYOUT_EPOXYLAYOUTDASHBOARDFAQITEM = 33;
  private static final int LAYOUT_EPOXYLAYOUTDEVICEITEMFOOTER = 34;
  private static final int LAYOUT_EPOXYLAYOUTDEVICEITEMLAYOUT = 35;
  private static final int LAYOUT_EPOXYLAYOUTDIAGNOSTICHEADER = 36;
  private static final int LAYOUT_EPOXYLAYOUTDIAGNOSTICITEM = 37;
  private static final int LAYOUT_EPOXYLAYOUTDIAGONSTICDETAILHEADER = 38;
  private static final int LAYOUT_EPOXYLAYOUTHELPCENTREACCOUNTINFO = 39;
  private static final int LAYOUT_EPOXYLAYOUTHELPCENTREFAQ = 40;
  private static final int LAYOUT_EPOXYLAYOUTHELPCENTREITEM = 41;
  private static final int LAYOUT_EPOXYLAYOUTMOVEPLUSCOPYRIGHT = 42;
  private static final int LAYOUT_EPOXYLAYOUTMOVEPLUSFAQ = 43;
  private static final int LAYOUT_EPOXYLAYOUTPROFILEHEADER = 44;
  private static final int LAYOUT_EPOXYLAYOUTSELFCHALLENGEHISTORYHEADER = 45;
  private static final int LAYOUT_EPOXYLAYOUTSELFCHALLENGEHISTORYITEM = 46;
  private static final int LAYOUT_EPOXYLAYOUTSELFCHALLENGEHISTORYSECTIONTITLE = 47;
  private static final int LAYOUT_EPOXYLAYOUTSELFCHALLENGEHISTORYTIERUNLOCK = 48;
  private static final int LAYOUT_EPOXYLAYOUTSETTINGLOGOUT = 49;
  /**
   * 50 is the last id routed to createBindingsPart1, since (50 - 1) / 50 = 0. If renumbering
   * turned this constant into 51, getDataBinder would route it to createBindingsPart2, which has
   * no case for it, and would return null for that layout without any error.
   */
  private static final int LAYOUT_EPOXYLAYOUTSETTINGSECTIONITEM = 50;
  /**
   * First id of the second group: (51 - 1) / 50 = 1, so its case lives in createBindingsPart2. A
   * layout inserted before this point shifts every later value by one and can push a constant
   * across a group boundary, so the cases must move to the method their new numbers select.
   */
  private static final int LAYOUT_EPOXYLAYOUTSETTINGSECTIONTITLE = 51;
  private static final int LAYOUT_EPOXYLAYOUTSETTINGUSERPROFILEINFO = 52;
  private static final int LAYOUT_EPOXYLAYOUTSETTINGUSERTRACKERINFO = 53;
  private static final int LAYOUT_EPOXYLAYOUTSURVEYTITLE = 54;
  private static final int LAYOUT_FRAGMENTABOUT = 55;
  private static final int LAYOUT_FRAGMENTADMIN = 56;
  private static final int LAYOUT_FRAGMENTBADGEDETAIL = 57;
  private static final int LAYOUT_FRAGMENTBADGELIST = 58;
  private static final int LAYOUT_FRAGMENTCHALLENGECOMPLETIONLOSEDIALOG = 59;
  private static final int LAYOUT_FRAGMENTCHALLENGECOMPLETIONPROGRAMDIALOG = 60;
  private static final int LAYOUT_FRAGMENTCHALLENGECOMPLETIONPROGRAMREWARDDIALOG = 61;
  private static final int LAYOUT_FRAGMENTCHANGEPW = 62;
  private static final int LAYOUT_FRAGMENTCHANGEPWSUCCESS = 63;
  private static final int LAYOUT_FRAGMENTCHANGETRACKER = 64;
  private static final int LAYOUT_FRAGMENTCONTACTAGENT = 65;
  private static final int LAYOUT_FRAGMENTDASHBOARD = 66;
  private static final int LAYOUT_FRAGMENTDEVICESELECTION = 67;
  private static final int LAYOUT_FRAGMENTDIAGNOSTICINAPPFORM = 68;
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDVERIFYEMAIL = 69;
  private static final int LAYOUT_FRAGMENTHEALTHDEVICESELECTION = 70;
  private static final int LAYOUT_FRAGMENTHELPCENTRE = 71;
  private static final int LAYOUT_FRAGMENTLEADGENTERMS = 72;
  private static final int LAYOUT_FRAGMENTLINKMOVEKEY = 73;
  private static final int LAYOUT_FRAGMENTLINKMOVEKEYSUCCESS = 74;
  private static final int LAYOUT_FRAGMENTLOGINV2 = 75;
  private static final int LAYOUT_FRAGMENTMAIN = 76;
  private static final int LAYOUT_FRAGMENTMOVEPLUS = 77;
  private static final int LAYOUT_FRAGMENTMOVEPLUSMAIN = 78;
  private static final int LAYOUT_FRAGMENTMUSERCREATEPASSWORD = 79;
  private static final int LAYOUT_FRAGMENTMUSERSUCCESS = 80;
  private static final int LAYOUT_FRAGMENTMUSERVERIFYEMAIL = 81;
  private static final int LAYOUT_FRAGMENTPDFVIEW = 82;
  private static final int LAYOUT_FRAGMENTREDEEMTRACKER = 83;
  private static final int LAYOUT_FRAGMENTREMOTETRACKER = 84;
  private static final int LAYOUT_FRAGMENTSELECTCITY = 85;
  private static final int LAYOUT_FRAGMENTSELECTLANGUAGE = 86;
  private static final int LAYOUT_FRAGMENTSELECTREGION = 87;
  private static final int LAYOUT_FRAGMENTSELFCHALLENGEHISTORY = 88;
  private static final int LAYOUT_FRAGMENTSELFCHALLENGEINFOPARENTDIALOG = 89;
  private static final int LAYOUT_FRAGMENTSELFCHALLENGEMAIN = 90;
  private static final int LAYOUT_FRAGMENTSELFCHALLENGEREWARDINFO = 91;
  private static final int LAYOUT_FRAGMENTSELFCHALLENGESTREAKINFO = 92;
  private static final int LAYOUT_FRAGMENTSETTING = 93;
  private static final int LAYOUT_FRAGMENTSETUPTRACKERV2 = 94;
  private static final int LAYOUT_FRAGMENTSPLASH = 95;
  private static final int LAYOUT_FRAGMENTSTEPDIAGNOSTIC = 96;
  private static final int LAYOUT_FRAGMENTSTEPDIAGNOSTICDETAIL = 97;
  private static final int LAYOUT_FRAGMENTSTEPDIAGNOSTICINFO = 98;
  private static final int LAYOUT_FRAGMENTSUBMITOTP = 99;
  /**
   * Last id of the second group, since (100 - 1) / 50 = 99 / 50 = 1; one more and the integer
   * division yields 2.
   */
  private static final int LAYOUT_FRAGMENTTNC = 100;
  /**
   * (101 - 1) / 50 = 2, so this and every later constant is handled by createBindingsPart3.
   */
  private static final int LAYOUT_FRAGMENTVERIFYEMAIL = 101;
  private static final int LAYOUT_FRAGMENTVERIFYSUCCESS = 102;
  private static final int LAYOUT_FRAGMENTWEARABLESELECTION = 103;
  private static final int LAYOUT_FRAGMENTWEBVIEW = 104;
  private static final int LAYOUT_ITEMBARCHARTVIEW = 105;
  private static final int LAYOUT_ITEMLINECHARTVIEW = 106;
  private static final int LAYOUT_ITEMSELFCHALLENGEREWARDTIER = 107;
  private static final int LAYOUT_ITEMTIPS = 108;
  private static final int LAYOUT_LAYOUTCREATEPASSWORD = 109;
  private static final int LAYOUT_LAYOUTFAQ = 110;
  private static final int LAYOUT_LAYOUTHEALTHWELLNESSCONTACTDIALOG = 111;
  private static final int LAYOUT_LAYOUTITEMWELCOME = 112;
  private static final int LAYOUT_LAYOUTMARKETINGCHALLENGEBENCHMARKING = 113;
  private static final int LAYOUT_LAYOUTSELFCHALLENGEDASHBOARDBANNER = 114;
  private static final int LAYOUT_LAYOUTSTARTMOVING = 115;
  private static final int LAYOUT_LAYOUTSTREAKCOMPLETEDIALOG = 116;
  private static final int LAYOUT_LAYOUTTIERCOMPLETEDIALOG = 117;
  private static final int LAYOUT_LAYOUTVERIFYEMAIL = 118;
  private static final int LAYOUT_LAYOUTVERIFYOTP = 119;
  private static final int LAYOUT_MAINTABITEM = 120;
  private static final int LAYOUT_MOVEPROGRAMDETAILSFRAGMENT = 121;
  private static final int LAYOUT_MOVEPROGRAMDETAILSPROGRESSBAR = 122;
  /**
   * Highest id; 123 also matches the initial capacity given to layoutIdMap and
   * InnerLayoutIdLookup.sKeys. An id of 151 or more would give (id - 1) / 50 = 3, which the
   * dispatch switch has no case for, so getDataBinder would return null for it.
   */
  private static final int LAYOUT_SELECTEDITEM = 123;

  /**
   * Keyed by the layout resource id from R.layout and valued by the internal id above. The
   * constructor argument only sizes the backing arrays at first; put grows them as needed. get on
   * an absent key yields 0, which getDataBinder relies on to reject any layout not put here.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(123);

  static {
    // These puts run once when the class is initialized, before any method can read the map. A
    // second put with the same resource id would replace the earlier value; here each layout
    // resource appears once, paired with the constant of the matching name.
    layoutIdMap.put(R.layout.challenge_completion_common, LAYOUT_CHALLENGECOMPLETIONCOMMON);
    layoutIdMap.put(R.layout.challenge_completion_see_detail, LAYOUT_CHALLENGECOMPLETIONSEEDETAIL);
    layoutIdMap.put(R.layout.dialog_bottom_option, LAYOUT_DIALOGBOTTOMOPTION);
    layoutIdMap.put(R.layout.dialog_fragment_reminder, LAYOUT_DIALOGFRAGMENTREMINDER);
    layoutIdMap.put(R.layout.dialog_link_move_key_instruction, LAYOUT_DIALOGLINKMOVEKEYINSTRUCTION);
    layoutIdMap.put(R.layout.dialog_link_move_key_skip, LAYOUT_DIALOGLINKMOVEKEYSKIP);
    layoutIdMap.put(R.layout.dialog_link_move_key_type, LAYOUT_DIALOGLINKMOVEKEYTYPE);
    layoutIdMap.put(R.layout.dialog_self_challenge_customize, LAYOUT_DIALOGSELFCHALLENGECUSTOMIZE);
    layoutIdMap.put(R.layout.dialog_set_challenge, LAYOUT_DIALOGSETCHALLENGE);
    layoutIdMap.put(R.layout.dialog_set_challenge_reward_tutorial, LAYOUT_DIALOGSETCHALLENGEREWARDTUTORIAL);
    layoutIdMap.put(R.layout.dialog_set_challenge_reward_tutorial_intro, LAYOUT_DIALOGSETCHALLENGEREWARDTUTORIALINTRO);
    layoutIdMap.put(R.layout.dialog_title_bar, LAYOUT_DIALOGTITLEBAR);
    layoutIdMap.put(R.layout.epoxy_layout_admin_analytics_log, LAYOUT_EPOXYLAYOUTADMINANALYTICSLOG);
    layoutIdMap.put(R.layout.epoxy_layout_admin_clickable, LAYOUT_EPOXYLAYOUTADMINCLICKABLE);
    layoutIdMap.put(R.layout.epoxy_layout_admin_content, LAYOUT_EPOXYLAYOUTADMINCONTENT);
    layoutIdMap.put(R.layout.epoxy_layout_admin_header, LAYOUT_EPOXYLAYOUTADMINHEADER);
    layoutIdMap.put(R.layout.epoxy_layout_admin_information, LAYOUT_EPOXYLAYOUTADMININFORMATION);
    layoutIdMap.put(R.layout.epoxy_layout_admin_switch, LAYOUT_EPOXYLAYOUTADMINSWITCH);
    layoutIdMap.put(R.layout.epoxy_layout_admin_switch_to_show_content, LAYOUT_EPOXYLAYOUTADMINSWITCHTOSHOWCONTENT);
    layoutIdMap.put(R.layout.epoxy_layout_challenge_description_row, LAYOUT_EPOXYLAYOUTCHALLENGEDESCRIPTIONROW);
    layoutIdMap.put(R.layout.epoxy_layout_challenge_on_going_progress_section, LAYOUT_EPOXYLAYOUTCHALLENGEONGOINGPROGRESSSECTION);
    layoutIdMap.put(R.layout.epoxy_layout_challenge_on_going_read_details, LAYOUT_EPOXYLAYOUTCHALLENGEONGOINGREADDETAILS);
    layoutIdMap.put(R.layout.epoxy_layout_challenge_title_section, LAYOUT_EPOXYLAYOUTCHALLENGETITLESECTION);
    layoutIdMap.put(R.layout.epoxy_layout_challenge_upcoming_bottom_space, LAYOUT_EPOXYLAYOUTCHALLENGEUPCOMINGBOTTOMSPACE);
    layoutIdMap.put(R.layout.epoxy_layout_challenge_upcoming_period_section, LAYOUT_EPOXYLAYOUTCHALLENGEUPCOMINGPERIODSECTION);
    layoutIdMap.put(R.layout.epoxy_layout_change_tracker_disconnect_item, LAYOUT_EPOXYLAYOUTCHANGETRACKERDISCONNECTITEM);
    layoutIdMap.put(R.layout.epoxy_layout_change_tracker_item, LAYOUT_EPOXYLAYOUTCHANGETRACKERITEM);
    layoutIdMap.put(R.layout.epoxy_layout_change_tracker_main_status, LAYOUT_EPOXYLAYOUTCHANGETRACKERMAINSTATUS);
    layoutIdMap.put(R.layout.epoxy_layout_compose_placeholder, LAYOUT_EPOXYLAYOUTCOMPOSEPLACEHOLDER);
    layoutIdMap.put(R.layout.epoxy_layout_daily_record_item, LAYOUT_EPOXYLAYOUTDAILYRECORDITEM);
    layoutIdMap.put(R.layout.epoxy_layout_daily_step_month_title, LAYOUT_EPOXYLAYOUTDAILYSTEPMONTHTITLE);
    layoutIdMap.put(R.layout.epoxy_layout_daily_step_title, LAYOUT_EPOXYLAYOUTDAILYSTEPTITLE);
    layoutIdMap.put(R.layout.epoxy_layout_dashboard_faq_item, LAYOUT_EPOXYLAYOUTDASHBOARDFAQITEM);
    layoutIdMap.put(R.layout.epoxy_layout_device_item_footer, LAYOUT_EPOXYLAYOUTDEVICEITEMFOOTER);
    layoutIdMap.put(R.layout.epoxy_layout_device_item_layout, LAYOUT_EPOXYLAYOUTDEVICEITEMLAYOUT);
    layoutIdMap.put(R.layout.epoxy_layout_diagnostic_header, LAYOUT_EPOXYLAYOUTDIAGNOSTICHEADER);
    layoutIdMap.put(R.layout.epoxy_layout_diagnostic_item, LAYOUT_EPOXYLAYOUTDIAGNOSTICITEM);
    layoutIdMap.put(R.layout.epoxy_layout_diagonstic_detail_header, LAYOUT_EPOXYLAYOUTDIAGONSTICDETAILHEADER);
    layoutIdMap.put(R.layout.epoxy_layout_help_centre_account_info, LAYOUT_EPOXYLAYOUTHELPCENTREACCOUNTINFO);
    layoutIdMap.put(R.layout.epoxy_layout_help_centre_faq, LAYOUT_EPOXYLAYOUTHELPCENTREFAQ);
    layoutIdMap.put(R.layout.epoxy_layout_help_centre_item, LAYOUT_EPOXYLAYOUTHELPCENTREITEM);
    layoutIdMap.put(R.layout.epoxy_layout_moveplus_copyright, LAYOUT_EPOXYLAYOUTMOVEPLUSCOPYRIGHT);
    layoutIdMap.put(R.layout.epoxy_layout_moveplus_faq, LAYOUT_EPOXYLAYOUTMOVEPLUSFAQ);
    layoutIdMap.put(R.layout.epoxy_layout_profile_header, LAYOUT_EPOXYLAYOUTPROFILEHEADER);
    layoutIdMap.put(R.layout.epoxy_layout_self_challenge_history_header, LAYOUT_EPOXYLAYOUTSELFCHALLENGEHISTORYHEADER);
    layoutIdMap.put(R.layout.epoxy_layout_self_challenge_history_item, LAYOUT_EPOXYLAYOUTSELFCHALLENGEHISTORYITEM);
    layoutIdMap.put(R.layout.epoxy_layout_self_challenge_history_section_title, LAYOUT_EPOXYLAYOUTSELFCHALLENGEHISTORYSECTIONTITLE);
    layoutIdMap.put(R.layout.epoxy_layout_self_challenge_history_tier_unlock, LAYOUT_EPOXYLAYOUTSELFCHALLENGEHISTORYTIERUNLOCK);
    layoutIdMap.put(R.layout.epoxy_layout_setting_logout, LAYOUT_EPOXYLAYOUTSETTINGLOGOUT);
    layoutIdMap.put(R.layout.epoxy_layout_setting_section_item, LAYOUT_EPOXYLAYOUTSETTINGSECTIONITEM);
    // Value 51: a view inflated from this layout is the first to be routed to createBindingsPart2.
    layoutIdMap.put(R.layout.epoxy_layout_setting_section_title, LAYOUT_EPOXYLAYOUTSETTINGSECTIONTITLE);
    layoutIdMap.put(R.layout.epoxy_layout_setting_user_profile_info, LAYOUT_EPOXYLAYOUTSETTINGUSERPROFILEINFO);
    layoutIdMap.put(R.layout.epoxy_layout_setting_user_tracker_info, LAYOUT_EPOXYLAYOUTSETTINGUSERTRACKERINFO);
    layoutIdMap.put(R.layout.epoxy_layout_survey_title, LAYOUT_EPOXYLAYOUTSURVEYTITLE);
    layoutIdMap.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    layoutIdMap.put(R.layout.fragment_admin, LAYOUT_FRAGMENTADMIN);
    layoutIdMap.put(R.layout.fragment_badge_detail, LAYOUT_FRAGMENTBADGEDETAIL);
    layoutIdMap.put(R.layout.fragment_badge_list, LAYOUT_FRAGMENTBADGELIST);
    layoutIdMap.put(R.layout.fragment_challenge_completion_lose_dialog, LAYOUT_FRAGMENTCHALLENGECOMPLETIONLOSEDIALOG);
    layoutIdMap.put(R.layout.fragment_challenge_completion_program_dialog, LAYOUT_FRAGMENTCHALLENGECOMPLETIONPROGRAMDIALOG);
    layoutIdMap.put(R.layout.fragment_challenge_completion_program_reward_dialog, LAYOUT_FRAGMENTCHALLENGECOMPLETIONPROGRAMREWARDDIALOG);
    layoutIdMap.put(R.layout.fragment_change_pw, LAYOUT_FRAGMENTCHANGEPW);
    layoutIdMap.put(R.layout.fragment_change_pw_success, LAYOUT_FRAGMENTCHANGEPWSUCCESS);
    layoutIdMap.put(R.layout.fragment_change_tracker, LAYOUT_FRAGMENTCHANGETRACKER);
    layoutIdMap.put(R.layout.fragment_contact_agent, LAYOUT_FRAGMENTCONTACTAGENT);
    layoutIdMap.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    layoutIdMap.put(R.layout.fragment_device_selection, LAYOUT_FRAGMENTDEVICESELECTION);
    layoutIdMap.put(R.layout.fragment_diagnostic_in_app_form, LAYOUT_FRAGMENTDIAGNOSTICINAPPFORM);
    layoutIdMap.put(R.layout.fragment_forgot_password_verify_email, LAYOUT_FRAGMENTFORGOTPASSWORDVERIFYEMAIL);
    layoutIdMap.put(R.layout.fragment_health_device_selection, LAYOUT_FRAGMENTHEALTHDEVICESELECTION);
    layoutIdMap.put(R.layout.fragment_help_centre, LAYOUT_FRAGMENTHELPCENTRE);
    layoutIdMap.put(R.layout.fragment_lead_gen_terms, LAYOUT_FRAGMENTLEADGENTERMS);
    layoutIdMap.put(R.layout.fragment_link_move_key, LAYOUT_FRAGMENTLINKMOVEKEY);
    layoutIdMap.put(R.layout.fragment_link_move_key_success, LAYOUT_FRAGMENTLINKMOVEKEYSUCCESS);
    layoutIdMap.put(R.layout.fragment_login_v2, LAYOUT_FRAGMENTLOGINV2);
    layoutIdMap.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    layoutIdMap.put(R.layout.fragment_moveplus, LAYOUT_FRAGMENTMOVEPLUS);
    layoutIdMap.put(R.layout.fragment_moveplus_main, LAYOUT_FRAGMENTMOVEPLUSMAIN);
    layoutIdMap.put(R.layout.fragment_muser_create_password, LAYOUT_FRAGMENTMUSERCREATEPASSWORD);
    layoutIdMap.put(R.layout.fragment_muser_success, LAYOUT_FRAGMENTMUSERSUCCESS);
    layoutIdMap.put(R.layout.fragment_muser_verify_email, LAYOUT_FRAGMENTMUSERVERIFYEMAIL);
    layoutIdMap.put(R.layout.fragment_pdf_view, LAYOUT_FRAGMENTPDFVIEW);
    layoutIdMap.put(R.layout.fragment_redeem_tracker, LAYOUT_FRAGMENTREDEEMTRACKER);
    layoutIdMap.put(R.layout.fragment_remote_tracker, LAYOUT_FRAGMENTREMOTETRACKER);
    layoutIdMap.put(R.layout.fragment_select_city, LAYOUT_FRAGMENTSELECTCITY);
    layoutIdMap.put(R.layout.fragment_select_language, LAYOUT_FRAGMENTSELECTLANGUAGE);
    layoutIdMap.put(R.layout.fragment_select_region, LAYOUT_FRAGMENTSELECTREGION);
    layoutIdMap.put(R.layout.fragment_self_challenge_history, LAYOUT_FRAGMENTSELFCHALLENGEHISTORY);
    layoutIdMap.put(R.layout.fragment_self_challenge_info_parent_dialog, LAYOUT_FRAGMENTSELFCHALLENGEINFOPARENTDIALOG);
    layoutIdMap.put(R.layout.fragment_self_challenge_main, LAYOUT_FRAGMENTSELFCHALLENGEMAIN);
    layoutIdMap.put(R.layout.fragment_self_challenge_reward_info, LAYOUT_FRAGMENTSELFCHALLENGEREWARDINFO);
    layoutIdMap.put(R.layout.fragment_self_challenge_streak_info, LAYOUT_FRAGMENTSELFCHALLENGESTREAKINFO);
    layoutIdMap.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    layoutIdMap.put(R.layout.fragment_setup_tracker_v2, LAYOUT_FRAGMENTSETUPTRACKERV2);
    layoutIdMap.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    layoutIdMap.put(R.layout.fragment_step_diagnostic, LAYOUT_FRAGMENTSTEPDIAGNOSTIC);
    layoutIdMap.put(R.layout.fragment_step_diagnostic_detail, LAYOUT_FRAGMENTSTEPDIAGNOSTICDETAIL);
    layoutIdMap.put(R.layout.fragment_step_diagnostic_info, LAYOUT_FRAGMENTSTEPDIAGNOSTICINFO);
    layoutIdMap.put(R.layout.fragment_submit_otp, LAYOUT_FRAGMENTSUBMITOTP);
    // The resource name fragment_t_n_c and the constant FRAGMENTTNC differ in shape. They are tied
    // together only by this put, and no code here derives one name from the other.
    layoutIdMap.put(R.layout.fragment_t_n_c, LAYOUT_FRAGMENTTNC);
    layoutIdMap.put(R.layout.fragment_verify_email, LAYOUT_FRAGMENTVERIFYEMAIL);
    layoutIdMap.put(R.layout.fragment_verify_success, LAYOUT_FRAGMENTVERIFYSUCCESS);
    layoutIdMap.put(R.layout.fragment_wearable_selection, LAYOUT_FRAGMENTWEARABLESELECTION);
    layoutIdMap.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    layoutIdMap.put(R.layout.item_bar_chart_view, LAYOUT_ITEMBARCHARTVIEW);
    layoutIdMap.put(R.layout.item_line_chart_view, LAYOUT_ITEMLINECHARTVIEW);
    layoutIdMap.put(R.layout.item_self_challenge_reward_tier, LAYOUT_ITEMSELFCHALLENGEREWARDTIER);
    layoutIdMap.put(R.layout.item_tips, LAYOUT_ITEMTIPS);
    layoutIdMap.put(R.layout.layout_create_password, LAYOUT_LAYOUTCREATEPASSWORD);
    layoutIdMap.put(R.layout.layout_faq, LAYOUT_LAYOUTFAQ);
    layoutIdMap.put(R.layout.layout_health_wellness_contact_dialog, LAYOUT_LAYOUTHEALTHWELLNESSCONTACTDIALOG);
    layoutIdMap.put(R.layout.layout_item_welcome, LAYOUT_LAYOUTITEMWELCOME);
    layoutIdMap.put(R.layout.layout_marketing_challenge_benchmarking, LAYOUT_LAYOUTMARKETINGCHALLENGEBENCHMARKING);
    layoutIdMap.put(R.layout.layout_self_challenge_dashboard_banner, LAYOUT_LAYOUTSELFCHALLENGEDASHBOARDBANNER);
    layoutIdMap.put(R.layout.layout_start_moving, LAYOUT_LAYOUTSTARTMOVING);
    layoutIdMap.put(R.layout.layout_streak_complete_dialog, LAYOUT_LAYOUTSTREAKCOMPLETEDIALOG);
    layoutIdMap.put(R.layout.layout_tier_complete_dialog, LAYOUT_LAYOUTTIERCOMPLETEDIALOG);
    layoutIdMap.put(R.layout.layout_verify_email, LAYOUT_LAYOUTVERIFYEMAIL);
    layoutIdMap.put(R.layout.layout_verify_otp, LAYOUT_LAYOUTVERIFYOTP);
    layoutIdMap.put(R.layout.main_tab_item, LAYOUT_MAINTABITEM);
    layoutIdMap.put(R.layout.move_program_details_fragment, LAYOUT_MOVEPROGRAMDETAILSFRAGMENT);
    layoutIdMap.put(R.layout.move_program_details_progress_bar, LAYOUT_MOVEPROGRAMDETAILSPROGRESSBAR);
    // Last entry, internal id 123, handled by createBindingsPart3.
    layoutIdMap.put(R.layout.selected_item, LAYOUT_SELECTEDITEM);
  }

  /**
   * Handles internal ids 1 to 50. For a matching id it compares the tag with the one string that
   * layout's root view must carry, then either constructs that layout's binding or throws
   * IllegalArgumentException naming the layout and the tag received. It is called only from
   * getDataBinder, which has already rejected a null tag, so tag is never null here. component is
   * passed to the binding unchanged, with no null check in this method.
   */
  private final ViewDataBinding createBindingsPart1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only labels 1 through 50 appear in this switch; an id outside that range skips every case
    // and reaches the final return null.
    switch(internalId) {
      // Trace: a view inflated from R.layout.challenge_completion_common maps to 1 in layoutIdMap,
      // (1 - 1) / 50 = 0 sends it here, and the binding is created only when the view's tag is the
      // string below.
      case  LAYOUT_CHALLENGECOMPLETIONCOMMON: {
        // Calling equals on the literal rather than on tag keeps the test free of a
        // NullPointerException. It also rejects any tag that is not a String, because
        // String.equals returns false for objects of other types.
        if ("layout/challenge_completion_common_0".equals(tag)) {
          // Returns at once; the view and component arrive unchanged from getDataBinder, and
          // nothing else in this method touches them.
          return new ChallengeCompletionCommonBindingImpl(component, view);
        }
        // Reached when the layout is known but the tag differs, for example a tag of
        // "layout/challenge_completion_common_1" or an Integer. String concatenation goes through
        // String.valueOf, so the message shows the tag's toString value. Nothing in this class
        // catches the exception, so it propagates out of getDataBinder.
        throw new IllegalArgumentException("The tag for challenge_completion_common is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGECOMPLETIONSEEDETAIL: {
        if ("layout/challenge_completion_see_detail_0".equals(tag)) {
          return new ChallengeCompletionSeeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_completion_see_detail is invalid. Received: " + tag);
      }
      // Id 3; the tag must match exactly, including case and the trailing _0, so a tag of
      // "layout/dialog_bottom_option" alone would throw below.
      case  LAYOUT_DIALOGBOTTOMOPTION: {
        if ("layout/dialog_bottom_option_0".equals(tag)) {
          return new DialogBottomOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_option is invalid. Received: " + tag);
      }
      // Id 4. Only the tag of the view passed in is examined; none of its children are inspected
      // in this method.
      case  LAYOUT_DIALOGFRAGMENTREMINDER: {
        if ("layout/dialog_fragment_reminder_0".equals(tag)) {
          return new DialogFragmentReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLINKMOVEKEYINSTRUCTION: {
        if ("layout/dialog_link_move_key_instruction_0".equals(tag)) {
          return new DialogLinkMoveKeyInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_link_move_key_instruction is invalid. Received: " + tag);
      }
      // Id 6. The link_move_key dialogs at ids 5, 6 and 7 each have their own tag and binding
      // class, so a root view of one is never bound as another.
      case  LAYOUT_DIALOGLINKMOVEKEYSKIP: {
        if ("layout/dialog_link_move_key_skip_0".equals(tag)) {
          return new DialogLinkMoveKeySkipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_link_move_key_skip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLINKMOVEKEYTYPE: {
        if ("layout/dialog_link_move_key_type_0".equals(tag)) {
          return new DialogLinkMoveKeyTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_link_move_key_type is invalid. Received: " + tag);
      }
      // Id 8: (8 - 1) / 50 = 7 / 50 = 0, first group.
      case  LAYOUT_DIALOGSELFCHALLENGECUSTOMIZE: {
        if ("layout/dialog_self_challenge_customize_0".equals(tag)) {
          return new DialogSelfChallengeCustomizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_self_challenge_customize is invalid. Received: " + tag);
      }
      // Id 9, group (9 - 1) / 50 = 0. Every case in these methods has the same shape: one exact
      // tag comparison, then either a new binding or an exception, with no fallback to another
      // layout.
      case  LAYOUT_DIALOGSETCHALLENGE: {
        if ("layout/dialog_set_challenge_0".equals(tag)) {
          return new DialogSetChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETCHALLENGEREWARDTUTORIAL: {
        if ("layout/dialog_set_challenge_reward_tutorial_0".equals(tag)) {
          return new DialogSetChallengeRewardTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_challenge_reward_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETCHALLENGEREWARDTUTORIALINTRO: {
        if ("layout/dialog_set_challenge_reward_tutorial_intro_0".equals(tag)) {
          return new DialogSetChallengeRewardTutorialIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_challenge_reward_tutorial_intro is invalid. Received: " + tag);
      }
      // Id 12. The case is chosen by the resource id passed to getDataBinder, not by the tag. A
      // view whose tag belongs to another layout, say "layout/dialog_bottom_option_0", still fails
      // here instead of being bound as that other layout.
      case  LAYOUT_DIALOGTITLEBAR: {
        if ("layout/dialog_title_bar_0".equals(tag)) {
          return new DialogTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_title_bar is invalid. Received: " + tag);
      }
      // Id 13. From here through id 54 the cases cover the epoxy_layout_ resources, split across
      // the first two methods at id 50.
      case  LAYOUT_EPOXYLAYOUTADMINANALYTICSLOG: {
        if ("layout/epoxy_layout_admin_analytics_log_0".equals(tag)) {
          return new EpoxyLayoutAdminAnalyticsLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_admin_analytics_log is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTADMINCLICKABLE: {
        if ("layout/epoxy_layout_admin_clickable_0".equals(tag)) {
          return new EpoxyLayoutAdminClickableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_admin_clickable is invalid. Received: " + tag);
      }
      // Id 15. A tag equal to another admin layout's string, such as
      // "layout/epoxy_layout_admin_header_0", fails here, because id 15 selects only
      // epoxy_layout_admin_content's case.
      case  LAYOUT_EPOXYLAYOUTADMINCONTENT: {
        if ("layout/epoxy_layout_admin_content_0".equals(tag)) {
          return new EpoxyLayoutAdminContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_admin_content is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTADMINHEADER: {
        if ("layout/epoxy_layout_admin_header_0".equals(tag)) {
          return new EpoxyLayoutAdminHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_admin_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTADMININFORMATION: {
        if ("layout/epoxy_layout_admin_information_0".equals(tag)) {
          return new EpoxyLayoutAdminInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_admin_information is invalid. Received: " + tag);
      }
      // Id 18. Its neighbour epoxy_layout_admin_switch_to_show_content is id 19 and has a longer
      // tag. equals compares whole strings, so one name being a prefix of another causes no false
      // match.
      case  LAYOUT_EPOXYLAYOUTADMINSWITCH: {
        if ("layout/epoxy_layout_admin_switch_0".equals(tag)) {
          return new EpoxyLayoutAdminSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_admin_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTADMINSWITCHTOSHOWCONTENT: {
        if ("layout/epoxy_layout_admin_switch_to_show_content_0".equals(tag)) {
          return new EpoxyLayoutAdminSwitchToShowContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_admin_switch_to_show_content is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTCHALLENGEDESCRIPTIONROW: {
        if ("layout/epoxy_layout_challenge_description_row_0".equals(tag)) {
          return new EpoxyLayoutChallengeDescriptionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_challenge_description_row is invalid. Received: " + tag);
      }
      // Id 21: (21 - 1) / 50 = 0. The tag repeats the layout name with its underscores, not the
      // run-together form used in the constant.
      case  LAYOUT_EPOXYLAYOUTCHALLENGEONGOINGPROGRESSSECTION: {
        if ("layout/epoxy_layout_challenge_on_going_progress_section_0".equals(tag)) {
          return new EpoxyLayoutChallengeOnGoingProgressSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_challenge_on_going_progress_section is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTCHALLENGEONGOINGREADDETAILS: {
        if ("layout/epoxy_layout_challenge_on_going_read_details_0".equals(tag)) {
          return new EpoxyLayoutChallengeOnGoingReadDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_challenge_on_going_read_details is invalid. Received: " + tag);
      }
      // Id 23; (23 - 1) / 50 = 22 / 50 = 0.
      case  LAYOUT_EPOXYLAYOUTCHALLENGETITLESECTION: {
        if ("layout/epoxy_layout_challenge_title_section_0".equals(tag)) {
          return new EpoxyLayoutChallengeTitleSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_challenge_title_section is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTCHALLENGEUPCOMINGBOTTOMSPACE: {
        if ("layout/epoxy_layout_challenge_upcoming_bottom_space_0".equals(tag)) {
          return new EpoxyLayoutChallengeUpcomingBottomSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_challenge_upcoming_bottom_space is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTCHALLENGEUPCOMINGPERIODSECTION: {
        if ("layout/epoxy_layout_challenge_upcoming_period_section_0".equals(tag)) {
          return new EpoxyLayoutChallengeUpcomingPeriodSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_challenge_upcoming_period_section is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTCHANGETRACKERDISCONNECTITEM: {
        if ("layout/epoxy_layout_change_tracker_disconnect_item_0".equals(tag)) {
          return new EpoxyLayoutChangeTrackerDisconnectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_change_tracker_disconnect_item is invalid. Received: " + tag);
      }
      // Id 27. Its tag is a substring-like neighbour of id 26's, but only the exact string below
      // passes.
      case  LAYOUT_EPOXYLAYOUTCHANGETRACKERITEM: {
        if ("layout/epoxy_layout_change_tracker_item_0".equals(tag)) {
          return new EpoxyLayoutChangeTrackerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_change_tracker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTCHANGETRACKERMAINSTATUS: {
        if ("layout/epoxy_layout_change_tracker_main_status_0".equals(tag)) {
          return new EpoxyLayoutChangeTrackerMainStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_change_tracker_main_status is invalid. Received: " + tag);
      }
      // Id 29. Constructing the binding is the only work done on success. This class keeps no
      // cache, so each call builds a new binding object.
      case  LAYOUT_EPOXYLAYOUTCOMPOSEPLACEHOLDER: {
        if ("layout/epoxy_layout_compose_placeholder_0".equals(tag)) {
          return new EpoxyLayoutComposePlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_compose_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTDAILYRECORDITEM: {
        if ("layout/epoxy_layout_daily_record_item_0".equals(tag)) {
          return new EpoxyLayoutDailyRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_daily_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTDAILYSTEPMONTHTITLE: {
        if ("layout/epoxy_layout_daily_step_month_title_0".equals(tag)) {
          return new EpoxyLayoutDailyStepMonthTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_daily_step_month_title is invalid. Received: " + tag);
      }
      // Id 32. The daily_step_title and daily_step_month_title tags differ, so the exact
      // comparison keeps ids 31 and 32 apart.
      case  LAYOUT_EPOXYLAYOUTDAILYSTEPTITLE: {
        if ("layout/epoxy_layout_daily_step_title_0".equals(tag)) {
          return new EpoxyLayoutDailyStepTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_daily_step_title is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTDASHBOARDFAQITEM: {
        if ("layout/epoxy_layout_dashboard_faq_item_0".equals(tag)) {
          return new EpoxyLayoutDashboardFaqItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_dashboard_faq_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTDEVICEITEMFOOTER: {
        if ("layout/epoxy_layout_device_item_footer_0".equals(tag)) {
          return new EpoxyLayoutDeviceItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_device_item_footer is invalid. Received: " + tag);
      }
      // Id 35. The resource name itself ends in _layout, and the tag appends _0 after it:
      // epoxy_layout_device_item_layout_0.
      case  LAYOUT_EPOXYLAYOUTDEVICEITEMLAYOUT: {
        if ("layout/epoxy_layout_device_item_layout_0".equals(tag)) {
          return new EpoxyLayoutDeviceItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_device_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTDIAGNOSTICHEADER: {
        if ("layout/epoxy_layout_diagnostic_header_0".equals(tag)) {
          return new EpoxyLayoutDiagnosticHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_diagnostic_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTDIAGNOSTICITEM: {
        if ("layout/epoxy_layout_diagnostic_item_0".equals(tag)) {
          return new EpoxyLayoutDiagnosticItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_diagnostic_item is invalid. Received: " + tag);
      }
      // Id 38. The tag literal here and the key in InnerLayoutIdLookup share the spelling
      // diagonstic. getLayoutId and this check both depend on the two staying
      // character-for-character equal.
      case  LAYOUT_EPOXYLAYOUTDIAGONSTICDETAILHEADER: {
        if ("layout/epoxy_layout_diagonstic_detail_header_0".equals(tag)) {
          return new EpoxyLayoutDiagonsticDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_diagonstic_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTHELPCENTREACCOUNTINFO: {
        if ("layout/epoxy_layout_help_centre_account_info_0".equals(tag)) {
          return new EpoxyLayoutHelpCentreAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_help_centre_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTHELPCENTREFAQ: {
        if ("layout/epoxy_layout_help_centre_faq_0".equals(tag)) {
          return new EpoxyLayoutHelpCentreFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_help_centre_faq is invalid. Received: " + tag);
      }
      // Id 41: (41 - 1) / 50 = 0, still the first group.
      case  LAYOUT_EPOXYLAYOUTHELPCENTREITEM: {
        if ("layout/epoxy_layout_help_centre_item_0".equals(tag)) {
          return new EpoxyLayoutHelpCentreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_help_centre_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTMOVEPLUSCOPYRIGHT: {
        if ("layout/epoxy_layout_moveplus_copyright_0".equals(tag)) {
          return new EpoxyLayoutMoveplusCopyrightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_moveplus_copyright is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTMOVEPLUSFAQ: {
        if ("layout/epoxy_layout_moveplus_faq_0".equals(tag)) {
          return new EpoxyLayoutMoveplusFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_moveplus_faq is invalid. Received: " + tag);
      }
      // Id 44: (44 - 1) / 50 = 43 / 50 = 0.
      case  LAYOUT_EPOXYLAYOUTPROFILEHEADER: {
        if ("layout/epoxy_layout_profile_header_0".equals(tag)) {
          return new EpoxyLayoutProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTSELFCHALLENGEHISTORYHEADER: {
        if ("layout/epoxy_layout_self_challenge_history_header_0".equals(tag)) {
          return new EpoxyLayoutSelfChallengeHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_self_challenge_history_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTSELFCHALLENGEHISTORYITEM: {
        if ("layout/epoxy_layout_self_challenge_history_item_0".equals(tag)) {
          return new EpoxyLayoutSelfChallengeHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_self_challenge_history_item is invalid. Received: " + tag);
      }
      // Id 47, three ids before the first group ends; (47 - 1) / 50 = 0.
      case  LAYOUT_EPOXYLAYOUTSELFCHALLENGEHISTORYSECTIONTITLE: {
        if ("layout/epoxy_layout_self_challenge_history_section_title_0".equals(tag)) {
          return new EpoxyLayoutSelfChallengeHistorySectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_self_challenge_history_section_title is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTSELFCHALLENGEHISTORYTIERUNLOCK: {
        if ("layout/epoxy_layout_self_challenge_history_tier_unlock_0".equals(tag)) {
          return new EpoxyLayoutSelfChallengeHistoryTierUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_self_challenge_history_tier_unlock is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTSETTINGLOGOUT: {
        if ("layout/epoxy_layout_setting_logout_0".equals(tag)) {
          return new EpoxyLayoutSettingLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_setting_logout is invalid. Received: " + tag);
      }
      // Id 50 is the last case here, since (50 - 1) / 50 = 0. Id 51 computes (51 - 1) / 50 = 1 and
      // never reaches this method, even if a case for it were added here.
      case  LAYOUT_EPOXYLAYOUTSETTINGSECTIONITEM: {
        if ("layout/epoxy_layout_setting_section_item_0".equals(tag)) {
          return new EpoxyLayoutSettingSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_setting_section_item is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId matches no case. With the current numbering getDataBinder sends
    // only ids 1 to 50 here and each has a case, so this path is taken only if the constants and
    // the cases fall out of step.
    return null;
  }

  /**
   * Same contract as createBindingsPart1, for internal ids 51 to 100. getDataBinder must pick this
   * method by the same arithmetic that assigned ids to it, so the cases here have to match exactly
   * the ids whose (id - 1) / 50 is 1.
   */
  private final ViewDataBinding createBindingsPart2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels 51 through 100 only; anything else reaches return null at the end.
    switch(internalId) {
      // Id 51, first of this group: (51 - 1) / 50 = 1.
      case  LAYOUT_EPOXYLAYOUTSETTINGSECTIONTITLE: {
        if ("layout/epoxy_layout_setting_section_title_0".equals(tag)) {
          return new EpoxyLayoutSettingSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_setting_section_title is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTSETTINGUSERPROFILEINFO: {
        if ("layout/epoxy_layout_setting_user_profile_info_0".equals(tag)) {
          return new EpoxyLayoutSettingUserProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_setting_user_profile_info is invalid. Received: " + tag);
      }
      // Id 53: (53 - 1) / 50 = 1, so this epoxy_layout_ case lives in the second method even
      // though ids 13 to 50 of the same family are in the first.
      case  LAYOUT_EPOXYLAYOUTSETTINGUSERTRACKERINFO: {
        if ("layout/epoxy_layout_setting_user_tracker_info_0".equals(tag)) {
          return new EpoxyLayoutSettingUserTrackerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_setting_user_tracker_info is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYLAYOUTSURVEYTITLE: {
        if ("layout/epoxy_layout_survey_title_0".equals(tag)) {
          return new EpoxyLayoutSurveyTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_layout_survey_title is invalid. Received: " + tag);
      }
      // Id 55, first fragment_ case. The fragment_ layouts run to id 104, across the end of this
      // method and the start of createBindingsPart3.
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMIN: {
        if ("layout/fragment_admin_0".equals(tag)) {
          return new FragmentAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBADGEDETAIL: {
        if ("layout/fragment_badge_detail_0".equals(tag)) {
          return new FragmentBadgeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_badge_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBADGELIST: {
        if ("layout/fragment_badge_list_0".equals(tag)) {
          return new FragmentBadgeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_badge_list is invalid. Received: " + tag);
      }
      // Id 59: (59 - 1) / 50 = 58 / 50 = 1, so a root view of
      // fragment_challenge_completion_lose_dialog lands here.
      case  LAYOUT_FRAGMENTCHALLENGECOMPLETIONLOSEDIALOG: {
        if ("layout/fragment_challenge_completion_lose_dialog_0".equals(tag)) {
          return new FragmentChallengeCompletionLoseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_completion_lose_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHALLENGECOMPLETIONPROGRAMDIALOG: {
        if ("layout/fragment_challenge_completion_program_dialog_0".equals(tag)) {
          return new FragmentChallengeCompletionProgramDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_completion_program_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHALLENGECOMPLETIONPROGRAMREWARDDIALOG: {
        if ("layout/fragment_challenge_completion_program_reward_dialog_0".equals(tag)) {
          return new FragmentChallengeCompletionProgramRewardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_completion_program_reward_dialog is invalid. Received: " + tag);
      }
      // Id 62. fragment_change_pw and fragment_change_pw_success (63) differ only by a suffix, and
      // the exact comparison keeps them apart.
      case  LAYOUT_FRAGMENTCHANGEPW: {
        if ("layout/fragment_change_pw_0".equals(tag)) {
          return new FragmentChangePwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPWSUCCESS: {
        if ("layout/fragment_change_pw_success_0".equals(tag)) {
          return new FragmentChangePwSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pw_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGETRACKER: {
        if ("layout/fragment_change_tracker_0".equals(tag)) {
          return new FragmentChangeTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTAGENT: {
        if ("layout/fragment_contact_agent_0".equals(tag)) {
          return new FragmentContactAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_agent is invalid. Received: " + tag);
      }
      // Id 66. A binding is returned only for the tag below; a view whose tag holds any other
      // value makes getDataBinder throw rather than return null.
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICESELECTION: {
        if ("layout/fragment_device_selection_0".equals(tag)) {
          return new FragmentDeviceSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIAGNOSTICINAPPFORM: {
        if ("layout/fragment_diagnostic_in_app_form_0".equals(tag)) {
          return new FragmentDiagnosticInAppFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diagnostic_in_app_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORDVERIFYEMAIL: {
        if ("layout/fragment_forgot_password_verify_email_0".equals(tag)) {
          return new FragmentForgotPasswordVerifyEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_verify_email is invalid. Received: " + tag);
      }
      // Id 70: (70 - 1) / 50 = 69 / 50 = 1.
      case  LAYOUT_FRAGMENTHEALTHDEVICESELECTION: {
        if ("layout/fragment_health_device_selection_0".equals(tag)) {
          return new FragmentHealthDeviceSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_device_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPCENTRE: {
        if ("layout/fragment_help_centre_0".equals(tag)) {
          return new FragmentHelpCentreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_centre is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADGENTERMS: {
        if ("layout/fragment_lead_gen_terms_0".equals(tag)) {
          return new FragmentLeadGenTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lead_gen_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINKMOVEKEY: {
        if ("layout/fragment_link_move_key_0".equals(tag)) {
          return new FragmentLinkMoveKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_move_key is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINKMOVEKEYSUCCESS: {
        if ("layout/fragment_link_move_key_success_0".equals(tag)) {
          return new FragmentLinkMoveKeySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_move_key_success is invalid. Received: " + tag);
      }
      // Id 75. Integer division drops the remainder, so (75 - 1) / 50 = 74 / 50 = 1.
      case  LAYOUT_FRAGMENTLOGINV2: {
        if ("layout/fragment_login_v2_0".equals(tag)) {
          return new FragmentLoginV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_v2 is invalid. Received: " + tag);
      }
      // Trace from the tag side: getLayoutId("layout/fragment_main_0") returns
      // R.layout.fragment_main. layoutIdMap turns that into 76, (76 - 1) / 50 = 1 routes here, and
      // the same tag passes this check.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVEPLUS: {
        if ("layout/fragment_moveplus_0".equals(tag)) {
          return new FragmentMoveplusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moveplus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVEPLUSMAIN: {
        if ("layout/fragment_moveplus_main_0".equals(tag)) {
          return new FragmentMoveplusMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moveplus_main is invalid. Received: " + tag);
      }
      // Id 79: (79 - 1) / 50 = 78 / 50 = 1.
      case  LAYOUT_FRAGMENTMUSERCREATEPASSWORD: {
        if ("layout/fragment_muser_create_password_0".equals(tag)) {
          return new FragmentMuserCreatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_muser_create_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSERSUCCESS: {
        if ("layout/fragment_muser_success_0".equals(tag)) {
          return new FragmentMuserSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_muser_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSERVERIFYEMAIL: {
        if ("layout/fragment_muser_verify_email_0".equals(tag)) {
          return new FragmentMuserVerifyEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_muser_verify_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPDFVIEW: {
        if ("layout/fragment_pdf_view_0".equals(tag)) {
          return new FragmentPdfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEEMTRACKER: {
        if ("layout/fragment_redeem_tracker_0".equals(tag)) {
          return new FragmentRedeemTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMOTETRACKER: {
        if ("layout/fragment_remote_tracker_0".equals(tag)) {
          return new FragmentRemoteTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_tracker is invalid. Received: " + tag);
      }
      // Id 85. Neighbouring cases are independent: a select_language tag on a select_city view
      // still throws here.
      case  LAYOUT_FRAGMENTSELECTCITY: {
        if ("layout/fragment_select_city_0".equals(tag)) {
          return new FragmentSelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTLANGUAGE: {
        if ("layout/fragment_select_language_0".equals(tag)) {
          return new FragmentSelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTREGION: {
        if ("layout/fragment_select_region_0".equals(tag)) {
          return new FragmentSelectRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_region is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFCHALLENGEHISTORY: {
        if ("layout/fragment_self_challenge_history_0".equals(tag)) {
          return new FragmentSelfChallengeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_challenge_history is invalid. Received: " + tag);
      }
      // Id 89: (89 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTSELFCHALLENGEINFOPARENTDIALOG: {
        if ("layout/fragment_self_challenge_info_parent_dialog_0".equals(tag)) {
          return new FragmentSelfChallengeInfoParentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_challenge_info_parent_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFCHALLENGEMAIN: {
        if ("layout/fragment_self_challenge_main_0".equals(tag)) {
          return new FragmentSelfChallengeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_challenge_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFCHALLENGEREWARDINFO: {
        if ("layout/fragment_self_challenge_reward_info_0".equals(tag)) {
          return new FragmentSelfChallengeRewardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_challenge_reward_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFCHALLENGESTREAKINFO: {
        if ("layout/fragment_self_challenge_streak_info_0".equals(tag)) {
          return new FragmentSelfChallengeStreakInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_challenge_streak_info is invalid. Received: " + tag);
      }
      // Id 93: (93 - 1) / 50 = 92 / 50 = 1.
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETUPTRACKERV2: {
        if ("layout/fragment_setup_tracker_v2_0".equals(tag)) {
          return new FragmentSetupTrackerV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setup_tracker_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      // Id 96. fragment_step_diagnostic is also a prefix of the detail and info tags at 97 and 98,
      // but only the whole string below matches.
      case  LAYOUT_FRAGMENTSTEPDIAGNOSTIC: {
        if ("layout/fragment_step_diagnostic_0".equals(tag)) {
          return new FragmentStepDiagnosticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_diagnostic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPDIAGNOSTICDETAIL: {
        if ("layout/fragment_step_diagnostic_detail_0".equals(tag)) {
          return new FragmentStepDiagnosticDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_diagnostic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPDIAGNOSTICINFO: {
        if ("layout/fragment_step_diagnostic_info_0".equals(tag)) {
          return new FragmentStepDiagnosticInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_diagnostic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMITOTP: {
        if ("layout/fragment_submit_otp_0".equals(tag)) {
          return new FragmentSubmitOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_otp is invalid. Received: " + tag);
      }
      // Id 100, the last case of this group: (100 - 1) / 50 = 1. The tag uses the resource name
      // fragment_t_n_c, while the constant and the binding class use other forms of it.
      case  LAYOUT_FRAGMENTTNC: {
        if ("layout/fragment_t_n_c_0".equals(tag)) {
          return new FragmentTNCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_t_n_c is invalid. Received: " + tag);
      }
    }
    // Same fallback as in createBindingsPart1: reached only for an internal id that has no case in
    // this switch.
    return null;
  }

  /**
   * Same contract for internal ids 101 to 123. The group could hold ids up to 150, since (150 - 1)
   * / 50 = 2, so new layouts numbered up to 150 need a case here and no change to the dispatch.
   */
  private final ViewDataBinding createBindingsPart3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the first value routed to this method.
      case  LAYOUT_FRAGMENTVERIFYEMAIL: {
        if ("layout/fragment_verify_email_0".equals(tag)) {
          return new FragmentVerifyEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYSUCCESS: {
        if ("layout/fragment_verify_success_0".equals(tag)) {
          return new FragmentVerifySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_success is invalid. Received: " + tag);
      }
      // Id 103: (103 - 1) / 50 = 102 / 50 = 2.
      case  LAYOUT_FRAGMENTWEARABLESELECTION: {
        if ("layout/fragment_wearable_selection_0".equals(tag)) {
          return new FragmentWearableSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wearable_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      // Id 105. From here to id 108 the cases cover the item_ layouts, each checked against its
      // own tag.
      case  LAYOUT_ITEMBARCHARTVIEW: {
        if ("layout/item_bar_chart_view_0".equals(tag)) {
          return new ItemBarChartViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bar_chart_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLINECHARTVIEW: {
        if ("layout/item_line_chart_view_0".equals(tag)) {
          return new ItemLineChartViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line_chart_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELFCHALLENGEREWARDTIER: {
        if ("layout/item_self_challenge_reward_tier_0".equals(tag)) {
          return new ItemSelfChallengeRewardTierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_self_challenge_reward_tier is invalid. Received: " + tag);
      }
      // Id 108, the last item_ layout; (108 - 1) / 50 = 2.
      case  LAYOUT_ITEMTIPS: {
        if ("layout/item_tips_0".equals(tag)) {
          return new ItemTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREATEPASSWORD: {
        if ("layout/layout_create_password_0".equals(tag)) {
          return new LayoutCreatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_password is invalid. Received: " + tag);
      }
      // Id 110: in the literal "layout/layout_faq_0", layout appears twice, once as the prefix
      // every tag here carries and once in the resource name.
      case  LAYOUT_LAYOUTFAQ: {
        if ("layout/layout_faq_0".equals(tag)) {
          return new LayoutFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEALTHWELLNESSCONTACTDIALOG: {
        if ("layout/layout_health_wellness_contact_dialog_0".equals(tag)) {
          return new LayoutHealthWellnessContactDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_health_wellness_contact_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMWELCOME: {
        if ("layout/layout_item_welcome_0".equals(tag)) {
          return new LayoutItemWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_welcome is invalid. Received: " + tag);
      }
      // Id 113: (113 - 1) / 50 = 112 / 50 = 2.
      case  LAYOUT_LAYOUTMARKETINGCHALLENGEBENCHMARKING: {
        if ("layout/layout_marketing_challenge_benchmarking_0".equals(tag)) {
          return new LayoutMarketingChallengeBenchmarkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_marketing_challenge_benchmarking is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELFCHALLENGEDASHBOARDBANNER: {
        if ("layout/layout_self_challenge_dashboard_banner_0".equals(tag)) {
          return new LayoutSelfChallengeDashboardBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_self_challenge_dashboard_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTARTMOVING: {
        if ("layout/layout_start_moving_0".equals(tag)) {
          return new LayoutStartMovingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_start_moving is invalid. Received: " + tag);
      }
      // Id 116; (116 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTSTREAKCOMPLETEDIALOG: {
        if ("layout/layout_streak_complete_dialog_0".equals(tag)) {
          return new LayoutStreakCompleteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_streak_complete_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIERCOMPLETEDIALOG: {
        if ("layout/layout_tier_complete_dialog_0".equals(tag)) {
          return new LayoutTierCompleteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tier_complete_dialog is invalid. Received: " + tag);
      }
      // Id 118. layout_verify_email is separate from fragment_verify_email (101) and
      // fragment_muser_verify_email (81). Each has its own internal id and tag, so a root view of
      // one cannot be bound as another.
      case  LAYOUT_LAYOUTVERIFYEMAIL: {
        if ("layout/layout_verify_email_0".equals(tag)) {
          return new LayoutVerifyEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_email is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVERIFYOTP: {
        if ("layout/layout_verify_otp_0".equals(tag)) {
          return new LayoutVerifyOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_otp is invalid. Received: " + tag);
      }
      // Id 120. No case in any method handles more than one layout, so the resource id alone
      // chooses the binding class and the tag only confirms it.
      case  LAYOUT_MAINTABITEM: {
        if ("layout/main_tab_item_0".equals(tag)) {
          return new MainTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOVEPROGRAMDETAILSFRAGMENT: {
        if ("layout/move_program_details_fragment_0".equals(tag)) {
          return new MoveProgramDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for move_program_details_fragment is invalid. Received: " + tag);
      }
      // Id 122: (122 - 1) / 50 = 121 / 50 = 2.
      case  LAYOUT_MOVEPROGRAMDETAILSPROGRESSBAR: {
        if ("layout/move_program_details_progress_bar_0".equals(tag)) {
          return new MoveProgramDetailsProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for move_program_details_progress_bar is invalid. Received: " + tag);
      }
      // Id 123, the highest in use. Its tag and the key in InnerLayoutIdLookup are the same
      // string, so getLayoutId("layout/selected_item_0") leads back to this case.
      case  LAYOUT_SELECTEDITEM: {
        if ("layout/selected_item_0".equals(tag)) {
          return new SelectedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 101 to 150 with no case here, and the current table assigns no
    // such id.
    return null;
  }

  /**
   * Resolves the binding for a single root view inflated from layoutId. A layout never put into
   * layoutIdMap returns null without the view being looked at. A known layout requires a non-null
   * tag on the view, then gets either a binding or an IllegalArgumentException from the part
   * methods.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so an unknown resource id becomes 0 here.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Ids start at 1, so > 0 separates known layouts from the 0 returned for a miss. The tag is
    // read only after this test, so unknown layouts never throw.
    if(localizedLayoutId > 0) {
      // Read once and handed to the part method, which compares it without reading the view's tag
      // again.
      final Object tag = view.getTag();
      // A null tag on a known layout is treated as an error rather than a miss and surfaces as
      // RuntimeException before any part method runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 layouts each
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50 give 0, for example (50 - 1) / 50 = 49 / 50 = 0. Subtracting 1 first keeps
        // id 50 in this group; without it, 50 / 50 = 1 would send it to the second method, which
        // has no case for it.
        case 0: {
          return createBindingsPart1(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100, for example (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return createBindingsPart2(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150; 123 is the largest assigned and gives 122 / 50 = 2.
        case 2: {
          return createBindingsPart3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Every id from 1 to 123 falls into groups 0 to 2, so for the current table this line serves
    // only layouts absent from layoutIdMap.
    return null;
  }

  /**
   * Multi-view overload. A null or empty array returns null at once. For a known layout it demands
   * a non-null tag on the first view, but no code here builds a binding from several views, so
   * every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-for-miss lookup as the single-view overload.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any further views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, the inverse of the tag checks in the part
   * methods. Returns 0 for null or for any string that is not one of the exact keys, so 0 means no
   * layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here before touching InnerLayoutIdLookup means a null tag does not trigger that
    // class's initialization and the building of its table.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup and fills all of its entries;
    // later calls reuse them. For example "layout/item_tips_0" gives R.layout.item_tips, while
    // "layout/item_tips" without the suffix gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id into its name: 0 gives "_all" and 84 gives "viewModel". Ids outside 0 to
   * 86 have no entry and give null, which is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys; the first call here also initializes
    // InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding two new mapper instances on every call: the data-binding base
   * adapters mapper and the Epoxy data-binding mapper. Nothing here caches the list, so repeated
   * calls return separate objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested static class it is initialized on first use of
   * sKeys, not when the outer class loads. Because it is private and only convertBrIdToString
   * reads it, the table is built only if that method is called.
   */
  private static class InnerBrLookup {
    /**
     * 87 entries with keys 0 through 86 and no gaps, matching the initial capacity of 87.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(87);

    static {
      // Key 0 is "_all"; every other key maps to a single property name.
      sKeys.put(0, "_all");
      sKeys.put(1, "activateHint");
      sKeys.put(2, "activateType");
      sKeys.put(3, "adminManager");
      sKeys.put(4, "backListener");
      sKeys.put(5, "benchmarkData");
      sKeys.put(6, "cancelListener");
      sKeys.put(7, "challengeImageUrl");
      sKeys.put(8, "challengeSubtitle");
      sKeys.put(9, "challengeTitle");
      sKeys.put(10, "clickListener");
      sKeys.put(11, "closeListener");
      sKeys.put(12, "confirmBtnText");
      sKeys.put(13, "confirmButtonText");
      sKeys.put(14, "confirmListener");
      sKeys.put(15, "confirmText");
      sKeys.put(16, "content");
      sKeys.put(17, "currentProgress");
      sKeys.put(18, "date");
      sKeys.put(19, "dateRemaining");
      sKeys.put(20, "desc");
      sKeys.put(21, "description");
      sKeys.put(22, "deviceSelectionViewModel");
      sKeys.put(23, "disconnectBtnLabel");
      sKeys.put(24, "endDate");
      sKeys.put(25, "faqDescKey");
      sKeys.put(26, "faqTitleKey");
      sKeys.put(27, "fitDevice");
      sKeys.put(28, "formatter");
      sKeys.put(29, "header1");
      sKeys.put(30, "header2");
      sKeys.put(31, "header3");
      sKeys.put(32, "iconId");
      sKeys.put(33, "iconImage");
      sKeys.put(34, "iconRes");
      sKeys.put(35, "iconResId");
      sKeys.put(36, "installBtnText");
      sKeys.put(37, "isCancelBtnShow");
      sKeys.put(38, "isInstalled");
      sKeys.put(39, "isMoveKey");
      sKeys.put(40, "isRemoteTracker");
      sKeys.put(41, "isShowInViewBottomDivider");
      sKeys.put(42, "isShowLastItemTimeLine");
      sKeys.put(43, "isShowNavArrow");
      sKeys.put(44, "isShowSectionTopSpace");
      sKeys.put(45, "isShowSwitch");
      sKeys.put(46, "isShowTopSpace");
      sKeys.put(47, "isSwitchChecked");
      // Key 48: convertBrIdToString(48) returns "item".
      sKeys.put(48, "item");
      sKeys.put(49, "itemClickListener");
      sKeys.put(50, "itemContent");
      sKeys.put(51, "itemDesc");
      sKeys.put(52, "itemTitle");
      sKeys.put(53, "itemValue");
      sKeys.put(54, "logic");
      sKeys.put(55, "message");
      sKeys.put(56, "messageText");
      sKeys.put(57, "monthlyTitle");
      sKeys.put(58, "numberString");
      sKeys.put(59, "onCheckedChangeListener");
      sKeys.put(60, "onReportToUsClick");
      sKeys.put(61, "onShareReportClick");
      sKeys.put(62, "onViewAllClick");
      sKeys.put(63, "periodText");
      sKeys.put(64, "progressCompleted");
      sKeys.put(65, "progressInPercentage");
      sKeys.put(66, "provideInstallAccessMsg");
      sKeys.put(67, "readDetailsListener");
      sKeys.put(68, "remoteTrackerViewModel");
      sKeys.put(69, "sectionDesc");
      sKeys.put(70, "sectionSelectedOption");
      sKeys.put(71, "sectionTitle");
      sKeys.put(72, "sourceTracker");
      sKeys.put(73, "spaceHeightTop");
      sKeys.put(74, "startDate");
      sKeys.put(75, "state");
      sKeys.put(76, "targetProgress");
      sKeys.put(77, "tierName");
      sKeys.put(78, "title");
      sKeys.put(79, "titleString");
      sKeys.put(80, "titleText");
      sKeys.put(81, "type");
      sKeys.put(82, "unitString");
      sKeys.put(83, "viewItemIdentity");
      sKeys.put(84, "viewModel");
      sKeys.put(85, "wearable");
      // Highest key, 86; convertBrIdToString(87) finds no entry and returns null.
      sKeys.put(86, "wearableSelectionViewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId, built on first access like
   * InnerBrLookup. Its keys must equal the tag literals in the part methods character for
   * character. A key that differed would make getLayoutId return 0 for a tag that getDataBinder
   * accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 123 is the initial capacity, one per layout; HashMap grows past it as needed, so the number
     * is a sizing hint, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

    static {
      // Values are the same R.layout constants used as keys of layoutIdMap, since the fully
      // qualified R is the class imported at the top. A result from getLayoutId can therefore be
      // passed straight to getDataBinder; for this entry it becomes internal id 1 and goes to
      // createBindingsPart1.
      sKeys.put("layout/challenge_completion_common_0", com.teldelor.move.R.layout.challenge_completion_common);
      sKeys.put("layout/challenge_completion_see_detail_0", com.teldelor.move.R.layout.challenge_completion_see_detail);
      sKeys.put("layout/dialog_bottom_option_0", com.teldelor.move.R.layout.dialog_bottom_option);
      sKeys.put("layout/dialog_fragment_reminder_0", com.teldelor.move.R.layout.dialog_fragment_reminder);
      sKeys.put("layout/dialog_link_move_key_instruction_0", com.teldelor.move.R.layout.dialog_link_move_key_instruction);
      sKeys.put("layout/dialog_link_move_key_skip_0", com.teldelor.move.R.layout.dialog_link_move_key_skip);
      sKeys.put("layout/dialog_link_move_key_type_0", com.teldelor.move.R.layout.dialog_link_move_key_type);
      sKeys.put("layout/dialog_self_challenge_customize_0", com.teldelor.move.R.layout.dialog_self_challenge_customize);
      sKeys.put("layout/dialog_set_challenge_0", com.teldelor.move.R.layout.dialog_set_challenge);
      sKeys.put("layout/dialog_set_challenge_reward_tutorial_0", com.teldelor.move.R.layout.dialog_set_challenge_reward_tutorial);
      sKeys.put("layout/dialog_set_challenge_reward_tutorial_intro_0", com.teldelor.move.R.layout.dialog_set_challenge_reward_tutorial_intro);
      sKeys.put("layout/dialog_title_bar_0", com.teldelor.move.R.layout.dialog_title_bar);
      sKeys.put("layout/epoxy_layout_admin_analytics_log_0", com.teldelor.move.R.layout.epoxy_layout_admin_analytics_log);
      sKeys.put("layout/epoxy_layout_admin_clickable_0", com.teldelor.move.R.layout.epoxy_layout_admin_clickable);
      sKeys.put("layout/epoxy_layout_admin_content_0", com.teldelor.move.R.layout.epoxy_layout_admin_content);
      sKeys.put("layout/epoxy_layout_admin_header_0", com.teldelor.move.R.layout.epoxy_layout_admin_header);
      sKeys.put("layout/epoxy_layout_admin_information_0", com.teldelor.move.R.layout.epoxy_layout_admin_information);
      sKeys.put("layout/epoxy_layout_admin_switch_0", com.teldelor.move.R.layout.epoxy_layout_admin_switch);
      sKeys.put("layout/epoxy_layout_admin_switch_to_show_content_0", com.teldelor.move.R.layout.epoxy_layout_admin_switch_to_show_content);
      sKeys.put("layout/epoxy_layout_challenge_description_row_0", com.teldelor.move.R.layout.epoxy_layout_challenge_description_row);
      sKeys.put("layout/epoxy_layout_challenge_on_going_progress_section_0", com.teldelor.move.R.layout.epoxy_layout_challenge_on_going_progress_section);
      sKeys.put("layout/epoxy_layout_challenge_on_going_read_details_0", com.teldelor.move.R.layout.epoxy_layout_challenge_on_going_read_details);
      sKeys.put("layout/epoxy_layout_challenge_title_section_0", com.teldelor.move.R.layout.epoxy_layout_challenge_title_section);
      sKeys.put("layout/epoxy_layout_challenge_upcoming_bottom_space_0", com.teldelor.move.R.layout.epoxy_layout_challenge_upcoming_bottom_space);
      sKeys.put("layout/epoxy_layout_challenge_upcoming_period_section_0", com.teldelor.move.R.layout.epoxy_layout_challenge_upcoming_period_section);
      sKeys.put("layout/epoxy_layout_change_tracker_disconnect_item_0", com.teldelor.move.R.layout.epoxy_layout_change_tracker_disconnect_item);
      sKeys.put("layout/epoxy_layout_change_tracker_item_0", com.teldelor.move.R.layout.epoxy_layout_change_tracker_item);
      sKeys.put("layout/epoxy_layout_change_tracker_main_status_0", com.teldelor.move.R.layout.epoxy_layout_change_tracker_main_status);
      sKeys.put("layout/epoxy_layout_compose_placeholder_0", com.teldelor.move.R.layout.epoxy_layout_compose_placeholder);
      sKeys.put("layout/epoxy_layout_daily_record_item_0", com.teldelor.move.R.layout.epoxy_layout_daily_record_item);
      sKeys.put("layout/epoxy_layout_daily_step_month_title_0", com.teldelor.move.R.layout.epoxy_layout_daily_step_month_title);
      sKeys.put("layout/epoxy_layout_daily_step_title_0", com.teldelor.move.R.layout.epoxy_layout_daily_step_title);
      sKeys.put("layout/epoxy_layout_dashboard_faq_item_0", com.teldelor.move.R.layout.epoxy_layout_dashboard_faq_item);
      sKeys.put("layout/epoxy_layout_device_item_footer_0", com.teldelor.move.R.layout.epoxy_layout_device_item_footer);
      sKeys.put("layout/epoxy_layout_device_item_layout_0", com.teldelor.move.R.layout.epoxy_layout_device_item_layout);
      sKeys.put("layout/epoxy_layout_diagnostic_header_0", com.teldelor.move.R.layout.epoxy_layout_diagnostic_header);
      sKeys.put("layout/epoxy_layout_diagnostic_item_0", com.teldelor.move.R.layout.epoxy_layout_diagnostic_item);
      sKeys.put("layout/epoxy_layout_diagonstic_detail_header_0", com.teldelor.move.R.layout.epoxy_layout_diagonstic_detail_header);
      sKeys.put("layout/epoxy_layout_help_centre_account_info_0", com.teldelor.move.R.layout.epoxy_layout_help_centre_account_info);
      sKeys.put("layout/epoxy_layout_help_centre_faq_0", com.teldelor.move.R.layout.epoxy_layout_help_centre_faq);
      sKeys.put("layout/epoxy_layout_help_centre_item_0", com.teldelor.move.R.layout.epoxy_layout_help_centre_item);
      sKeys.put("layout/epoxy_layout_moveplus_copyright_0", com.teldelor.move.R.layout.epoxy_layout_moveplus_copyright);
      sKeys.put("layout/epoxy_layout_moveplus_faq_0", com.teldelor.move.R.layout.epoxy_layout_moveplus_faq);
      sKeys.put("layout/epoxy_layout_profile_header_0", com.teldelor.move.R.layout.epoxy_layout_profile_header);
      sKeys.put("layout/epoxy_layout_self_challenge_history_header_0", com.teldelor.move.R.layout.epoxy_layout_self_challenge_history_header);
      sKeys.put("layout/epoxy_layout_self_challenge_history_item_0", com.teldelor.move.R.layout.epoxy_layout_self_challenge_history_item);
      sKeys.put("layout/epoxy_layout_self_challenge_history_section_title_0", com.teldelor.move.R.layout.epoxy_layout_self_challenge_history_section_title);
      sKeys.put("layout/epoxy_layout_self_challenge_history_tier_unlock_0", com.teldelor.move.R.layout.epoxy_layout_self_challenge_history_tier_unlock);
      sKeys.put("layout/epoxy_layout_setting_logout_0", com.teldelor.move.R.layout.epoxy_layout_setting_logout);
      sKeys.put("layout/epoxy_layout_setting_section_item_0", com.teldelor.move.R.layout.epoxy_layout_setting_section_item);
      sKeys.put("layout/epoxy_layout_setting_section_title_0", com.teldelor.move.R.layout.epoxy_layout_setting_section_title);
      sKeys.put("layout/epoxy_layout_setting_user_profile_info_0", com.teldelor.move.R.layout.epoxy_layout_setting_user_profile_info);
      sKeys.put("layout/epoxy_layout_setting_user_tracker_info_0", com.teldelor.move.R.layout.epoxy_layout_setting_user_tracker_info);
      sKeys.put("layout/epoxy_layout_survey_title_0", com.teldelor.move.R.layout.epoxy_layout_survey_title);
      sKeys.put("layout/fragment_about_0", com.teldelor.move.R.layout.fragment_about);
      sKeys.put("layout/fragment_admin_0", com.teldelor.move.R.layout.fragment_admin);
      sKeys.put("layout/fragment_badge_detail_0", com.teldelor.move.R.layout.fragment_badge_detail);
      sKeys.put("layout/fragment_badge_list_0", com.teldelor.move.R.layout.fragment_badge_list);
      sKeys.put("layout/fragment_challenge_completion_lose_dialog_0", com.teldelor.move.R.layout.fragment_challenge_completion_lose_dialog);
      sKeys.put("layout/fragment_challenge_completion_program_dialog_0", com.teldelor.move.R.layout.fragment_challenge_completion_program_dialog);
      sKeys.put("layout/fragment_challenge_completion_program_reward_dialog_0", com.teldelor.move.R.layout.fragment_challenge_completion_program_reward_dialog);
      sKeys.put("layout/fragment_change_pw_0", com.teldelor.move.R.layout.fragment_change_pw);
      sKeys.put("layout/fragment_change_pw_success_0", com.teldelor.move.R.layout.fragment_change_pw_success);
      sKeys.put("layout/fragment_change_tracker_0", com.teldelor.move.R.layout.fragment_change_tracker);
      sKeys.put("layout/fragment_contact_agent_0", com.teldelor.move.R.layout.fragment_contact_agent);
      sKeys.put("layout/fragment_dashboard_0", com.teldelor.move.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_device_selection_0", com.teldelor.move.R.layout.fragment_device_selection);
      sKeys.put("layout/fragment_diagnostic_in_app_form_0", com.teldelor.move.R.layout.fragment_diagnostic_in_app_form);
      sKeys.put("layout/fragment_forgot_password_verify_email_0", com.teldelor.move.R.layout.fragment_forgot_password_verify_email);
      sKeys.put("layout/fragment_health_device_selection_0", com.teldelor.move.R.layout.fragment_health_device_selection);
      sKeys.put("layout/fragment_help_centre_0", com.teldelor.move.R.layout.fragment_help_centre);
      sKeys.put("layout/fragment_lead_gen_terms_0", com.teldelor.move.R.layout.fragment_lead_gen_terms);
      sKeys.put("layout/fragment_link_move_key_0", com.teldelor.move.R.layout.fragment_link_move_key);
      sKeys.put("layout/fragment_link_move_key_success_0", com.teldelor.move.R.layout.fragment_link_move_key_success);
      sKeys.put("layout/fragment_login_v2_0", com.teldelor.move.R.layout.fragment_login_v2);
      sKeys.put("layout/fragment_main_0", com.teldelor.move.R.layout.fragment_main);
      sKeys.put("layout/fragment_moveplus_0", com.teldelor.move.R.layout.fragment_moveplus);
      sKeys.put("layout/fragment_moveplus_main_0", com.teldelor.move.R.layout.fragment_moveplus_main);
      sKeys.put("layout/fragment_muser_create_password_0", com.teldelor.move.R.layout.fragment_muser_create_password);
      sKeys.put("layout/fragment_muser_success_0", com.teldelor.move.R.layout.fragment_muser_success);
      sKeys.put("layout/fragment_muser_verify_email_0", com.teldelor.move.R.layout.fragment_muser_verify_email);
      sKeys.put("layout/fragment_pdf_view_0", com.teldelor.move.R.layout.fragment_pdf_view);
      sKeys.put("layout/fragment_redeem_tracker_0", com.teldelor.move.R.layout.fragment_redeem_tracker);
      sKeys.put("layout/fragment_remote_tracker_0", com.teldelor.move.R.layout.fragment_remote_tracker);
      sKeys.put("layout/fragment_select_city_0", com.teldelor.move.R.layout.fragment_select_city);
      sKeys.put("layout/fragment_select_language_0", com.teldelor.move.R.layout.fragment_select_language);
      sKeys.put("layout/fragment_select_region_0", com.teldelor.move.R.layout.fragment_select_region);
      sKeys.put("layout/fragment_self_challenge_history_0", com.teldelor.move.R.layout.fragment_self_challenge_history);
      sKeys.put("layout/fragment_self_challenge_info_parent_dialog_0", com.teldelor.move.R.layout.fragment_self_challenge_info_parent_dialog);
      sKeys.put("layout/fragment_self_challenge_main_0", com.teldelor.move.R.layout.fragment_self_challenge_main);
      sKeys.put("layout/fragment_self_challenge_reward_info_0", com.teldelor.move.R.layout.fragment_self_challenge_reward_info);
      sKeys.put("layout/fragment_self_challenge_streak_info_0", com.teldelor.move.R.layout.fragment_self_challenge_streak_info);
      sKeys.put("layout/fragment_setting_0", com.teldelor.move.R.layout.fragment_setting);
      sKeys.put("layout/fragment_setup_tracker_v2_0", com.teldelor.move.R.layout.fragment_setup_tracker_v2);
      sKeys.put("layout/fragment_splash_0", com.teldelor.move.R.layout.fragment_splash);
      sKeys.put("layout/fragment_step_diagnostic_0", com.teldelor.move.R.layout.fragment_step_diagnostic);
      sKeys.put("layout/fragment_step_diagnostic_detail_0", com.teldelor.move.R.layout.fragment_step_diagnostic_detail);
      sKeys.put("layout/fragment_step_diagnostic_info_0", com.teldelor.move.R.layout.fragment_step_diagnostic_info);
      sKeys.put("layout/fragment_submit_otp_0", com.teldelor.move.R.layout.fragment_submit_otp);
      // Key and tag literal both use the resource name fragment_t_n_c.
      // getLayoutId("layout/fragment_t_n_c_0") leads to internal id 100 and createBindingsPart2.
      sKeys.put("layout/fragment_t_n_c_0", com.teldelor.move.R.layout.fragment_t_n_c);
      sKeys.put("layout/fragment_verify_email_0", com.teldelor.move.R.layout.fragment_verify_email);
      sKeys.put("layout/fragment_verify_success_0", com.teldelor.move.R.layout.fragment_verify_success);
      sKeys.put("layout/fragment_wearable_selection_0", com.teldelor.move.R.layout.fragment_wearable_selection);
      sKeys.put("layout/fragment_web_view_0", com.teldelor.move.R.layout.fragment_web_view);
      sKeys.put("layout/item_bar_chart_view_0", com.teldelor.move.R.layout.item_bar_chart_view);
      sKeys.put("layout/item_line_chart_view_0", com.teldelor.move.R.layout.item_line_chart_view);
      sKeys.put("layout/item_self_challenge_reward_tier_0", com.teldelor.move.R.layout.item_self_challenge_reward_tier);
      sKeys.put("layout/item_tips_0", com.teldelor.move.R.layout.item_tips);
      sKeys.put("layout/layout_create_password_0", com.teldelor.move.R.layout.layout_create_password);
      sKeys.put("layout/layout_faq_0", com.teldelor.move.R.layout.layout_faq);
      sKeys.put("layout/layout_health_wellness_contact_dialog_0", com.teldelor.move.R.layout.layout_health_wellness_contact_dialog);
      sKeys.put("layout/layout_item_welcome_0", com.teldelor.move.R.layout.layout_item_welcome);
      sKeys.put("layout/layout_marketing_challenge_benchmarking_0", com.teldelor.move.R.layout.layout_marketing_challenge_benchmarking);
      sKeys.put("layout/layout_self_challenge_dashboard_banner_0", com.teldelor.move.R.layout.layout_self_challenge_dashboard_banner);
      sKeys.put("layout/layout_start_moving_0", com.teldelor.move.R.layout.layout_start_moving);
      sKeys.put("layout/layout_streak_complete_dialog_0", com.teldelor.move.R.layout.layout_streak_complete_dialog);
      sKeys.put("layout/layout_tier_complete_dialog_0", com.teldelor.move.R.layout.layout_tier_complete_dialog);
      sKeys.put("layout/layout_verify_email_0", com.teldelor.move.R.layout.layout_verify_email);
      sKeys.put("layout/layout_verify_otp_0", com.teldelor.move.R.layout.layout_verify_otp);
      sKeys.put("layout/main_tab_item_0", com.teldelor.move.R.layout.main_tab_item);
      sKeys.put("layout/move_program_details_fragment_0", com.teldelor.move.R.layout.move_program_details_fragment);
      sKeys.put("layout/move_program_details_progress_bar_0", com.teldelor.move.R.layout.move_program_details_progress_bar);
      // Last of the 123 entries, one for each put into layoutIdMap.
      sKeys.put("layout/selected_item_0", com.teldelor.move.R.layout.selected_item);
    }
  }
}
