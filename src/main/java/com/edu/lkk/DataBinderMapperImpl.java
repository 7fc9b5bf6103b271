/*
 * Turns an inflated view, or an array of views, plus a layout resource id into the matching
 * binding object for 130 layouts. It also answers two reverse questions: which layout id a root
 * tag names, and which name a small integer stands for. getDataBinder first translates the
 * resource id through a static sparse table into a dense local number from 1 to 130. It then
 * switches on that number, checks the root view's tag against the one string expected for that
 * layout, and constructs the binding. Unknown ids yield null, collectDependencies names three
 * further mappers, and all tables are filled once in static initializers and only read afterwards.
 */
package com.edu.lkk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.edu.lkk.databinding.ActivityAboutMineBindingImpl;
import com.edu.lkk.databinding.ActivityAccountSafeBindingImpl;
import com.edu.lkk.databinding.ActivityAdvertisingBindingImpl;
import com.edu.lkk.databinding.ActivityAftersalesServiceBindingImpl;
import com.edu.lkk.databinding.ActivityAllSearchBindingImpl;
import com.edu.lkk.databinding.ActivityApplyRefundBindingImpl;
import com.edu.lkk.databinding.ActivityChangeAccountBindingImpl;
import com.edu.lkk.databinding.ActivityChangeNameBindingImpl;
import com.edu.lkk.databinding.ActivityChoiceAccountBindingImpl;
import com.edu.lkk.databinding.ActivityComplaintArbitrationBindingImpl;
import com.edu.lkk.databinding.ActivityCourseDetailBindingImpl;
import com.edu.lkk.databinding.ActivityCourseStudyBindingImpl;
import com.edu.lkk.databinding.ActivityCourseStudyCatalogueBindingImpl;
import com.edu.lkk.databinding.ActivityFirstPushOpenBindingImpl;
import com.edu.lkk.databinding.ActivityHomeActionBindingImpl;
import com.edu.lkk.databinding.ActivityInformationBindingImpl;
import com.edu.lkk.databinding.ActivityInterestSelectBindingImpl;
import com.edu.lkk.databinding.ActivityLoginBindingImpl;
import com.edu.lkk.databinding.ActivityLoginCodeBindingImpl;
import com.edu.lkk.databinding.ActivityLoginPhoneBindingImpl;
import com.edu.lkk.databinding.ActivityLoginPwdBindingImpl;
import com.edu.lkk.databinding.ActivityLogoffBindingImpl;
import com.edu.lkk.databinding.ActivityMainBindingImpl;
import com.edu.lkk.databinding.ActivityMyAftersalesBindingImpl;
import com.edu.lkk.databinding.ActivityPictureBindingImpl;
import com.edu.lkk.databinding.ActivityRefundSafeVerifyBindingImpl;
import com.edu.lkk.databinding.ActivityScanLoginBindingImpl;
import com.edu.lkk.databinding.ActivitySearchResultBindingImpl;
import com.edu.lkk.databinding.ActivitySelectAreaBindingImpl;
import com.edu.lkk.databinding.ActivitySelectBankBindingImpl;
import com.edu.lkk.databinding.ActivitySetBindingImpl;
import com.edu.lkk.databinding.ActivitySetNewPwdBindingImpl;
import com.edu.lkk.databinding.ActivitySetPhoneCodeBindingImpl;
import com.edu.lkk.databinding.ActivitySetPwdBindingImpl;
import com.edu.lkk.databinding.ActivityShopPageBindingImpl;
import com.edu.lkk.databinding.ActivityShopRecommendationBindingImpl;
import com.edu.lkk.databinding.ActivityUserInfoBindingImpl;
import com.edu.lkk.databinding.DialogAddBankBindingImpl;
import com.edu.lkk.databinding.DialogSelectAddressBindingImpl;
import com.edu.lkk.databinding.FragmentHomeBindingImpl;
import com.edu.lkk.databinding.FragmentMessageBindingImpl;
import com.edu.lkk.databinding.FragmentMineBindingImpl;
import com.edu.lkk.databinding.FragmentNotificationBindingImpl;
import com.edu.lkk.databinding.FragmentSchedule1BindingImpl;
import com.edu.lkk.databinding.FragmentScheduleBindingImpl;
import com.edu.lkk.databinding.FragmentScheduleDetailBindingImpl;
import com.edu.lkk.databinding.FragmentScheduleListBindingImpl;
import com.edu.lkk.databinding.ItemAddBankCardBindingImpl;
import com.edu.lkk.databinding.ItemAftersalesComplainBindingImpl;
import com.edu.lkk.databinding.ItemAftersalesRefundBindingImpl;
import com.edu.lkk.databinding.ItemAftersalesReportBindingImpl;
import com.edu.lkk.databinding.ItemArbitrationProgressTitleBindingImpl;
import com.edu.lkk.databinding.ItemBankInfoBindingImpl;
import com.edu.lkk.databinding.ItemBaseAfatersalesBindingImpl;
import com.edu.lkk.databinding.ItemBaseArbitrationMessageBindingImpl;
import com.edu.lkk.databinding.ItemCourseBottomBarBindingImpl;
import com.edu.lkk.databinding.ItemCourseCouponBindingImpl;
import com.edu.lkk.databinding.ItemCourseCouponsBindingImpl;
import com.edu.lkk.databinding.ItemCourseIntroduceShowBindingImpl;
import com.edu.lkk.databinding.ItemCourseStoreBindingImpl;
import com.edu.lkk.databinding.ItemCourseStudyPublicBindingImpl;
import com.edu.lkk.databinding.ItemCourseStudyPublicVideoBindingImpl;
import com.edu.lkk.databinding.ItemCourseStudyVipBindingImpl;
import com.edu.lkk.databinding.ItemCourseTvLrBindingImpl;
import com.edu.lkk.databinding.ItemCourseTvTbBindingImpl;
import com.edu.lkk.databinding.ItemDetailCatalogueBindingImpl;
import com.edu.lkk.databinding.ItemDetailRichTextBindingImpl;
import com.edu.lkk.databinding.ItemDetailServerContentBindingImpl;
import com.edu.lkk.databinding.ItemDetailServerTitleBindingImpl;
import com.edu.lkk.databinding.ItemDetailSubCatalogueBindingImpl;
import com.edu.lkk.databinding.ItemEmptyBindingImpl;
import com.edu.lkk.databinding.ItemHomeActionBindingImpl;
import com.edu.lkk.databinding.ItemHomeAdsBindingImpl;
import com.edu.lkk.databinding.ItemHomeBannerBindingImpl;
import com.edu.lkk.databinding.ItemHomeCourseBindingImpl;
import com.edu.lkk.databinding.ItemHomeCourseFlowBindingImpl;
import com.edu.lkk.databinding.ItemHomeInformationBindingImpl;
import com.edu.lkk.databinding.ItemHomeNewCourseBindingImpl;
import com.edu.lkk.databinding.ItemHomePageBindingImpl;
import com.edu.lkk.databinding.ItemHomeRecommendTitleBindingImpl;
import com.edu.lkk.databinding.ItemHomeShopRecommendBindingImpl;
import com.edu.lkk.databinding.ItemHomeSubjectCourseRecommendBindingImpl;
import com.edu.lkk.databinding.ItemHomeSubjectLabelBindingImpl;
import com.edu.lkk.databinding.ItemInformationBindingImpl;
import com.edu.lkk.databinding.ItemInterestBindingImpl;
import com.edu.lkk.databinding.ItemInterestTitleBindingImpl;
import com.edu.lkk.databinding.ItemMerchantArbitrationMessageBindingImpl;
import com.edu.lkk.databinding.ItemMineArbitrationMessageBindingImpl;
import com.edu.lkk.databinding.ItemNewCourseItemBindingImpl;
import com.edu.lkk.databinding.ItemPlatformArbitrationMessageBindingImpl;
import com.edu.lkk.databinding.ItemPopupComplaintCauseBindingImpl;
import com.edu.lkk.databinding.ItemPullNotificationBindingImpl;
import com.edu.lkk.databinding.ItemRefundCollectionInfoBindingImpl;
import com.edu.lkk.databinding.ItemRefundDetailsTitleBindingImpl;
import com.edu.lkk.databinding.ItemRefundEditorBindingImpl;
import com.edu.lkk.databinding.ItemRefundErrorBindingImpl;
import com.edu.lkk.databinding.ItemRefundExplainBindingImpl;
import com.edu.lkk.databinding.ItemRefundGoodsTitleBindingImpl;
import com.edu.lkk.databinding.ItemRefundMoneyToBindingImpl;
import com.edu.lkk.databinding.ItemRefundOrderInfoBindingImpl;
import com.edu.lkk.databinding.ItemRefundOrderTypeBindingImpl;
import com.edu.lkk.databinding.ItemRefundPrepayBindingImpl;
import com.edu.lkk.databinding.ItemRefundRejectActionBindingImpl;
import com.edu.lkk.databinding.ItemRefundRejectCauseBindingImpl;
import com.edu.lkk.databinding.ItemRefundRejectHintBindingImpl;
import com.edu.lkk.databinding.ItemRefundServiceBindingImpl;
import com.edu.lkk.databinding.ItemRefundStateBindingImpl;
import com.edu.lkk.databinding.ItemRefundSubmitBindingImpl;
import com.edu.lkk.databinding.ItemRefundSucessHintBindingImpl;
import com.edu.lkk.databinding.ItemRefundTimeBindingImpl;
import com.edu.lkk.databinding.ItemRefundTotalPriceBindingImpl;
import com.edu.lkk.databinding.ItemScheduleDetailBindingImpl;
import com.edu.lkk.databinding.ItemSearchMenuBindingImpl;
import com.edu.lkk.databinding.ItemSearchShopBindingImpl;
import com.edu.lkk.databinding.ItemShopBannerItemBindingImpl;
import com.edu.lkk.databinding.ItemShopCardBindingImpl;
import com.edu.lkk.databinding.ItemShopCourseBindingImpl;
import com.edu.lkk.databinding.ItemShopInfoTopBindingImpl;
import com.edu.lkk.databinding.ItemShopRecommendBindingImpl;
import com.edu.lkk.databinding.ItemStudyDetailBindingImpl;
import com.edu.lkk.databinding.ItemStudyToolbarBindingImpl;
import com.edu.lkk.databinding.ItemSubjectLabelBindingImpl;
import com.edu.lkk.databinding.ItemSyllabusWithLevelBindingImpl;
import com.edu.lkk.databinding.ItemSystemArbitrationMessageBindingImpl;
import com.edu.lkk.databinding.LayoutTopbarSearchBindingImpl;
import com.edu.lkk.databinding.MenuAftersalesBindingImpl;
import com.edu.lkk.databinding.MenuSearchCourseBindingImpl;
import com.edu.lkk.databinding.MenuSearchFilterBindingImpl;
import com.edu.lkk.databinding.MenuSearchPriceBindingImpl;
import com.edu.lkk.databinding.PopupItemRefundCauseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, so callers reach these bindings through the base type, and every
 * public method here is an override. A layout is fully supported only when it appears in four
 * places kept in step: a LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * single-view switch of getDataBinder, and a tag entry in InnerLayoutIdLookup. Leaving any one of
 * them out changes behaviour without any error. For example, a tag listed in InnerLayoutIdLookup
 * whose resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP lets getLayoutId succeed while
 * getDataBinder returns null for the very id it produced.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder treats any result above 0 as a known layout, so a layout given 0 could not be
   * told apart from an unknown resource id and would never reach its switch case.
   */
  private static final int LAYOUT_ACTIVITYABOUTMINE = 1;

  /**
   * Each value must be unique, because two constants with the same value would produce duplicate
   * case labels in the switches below and the class would not compile. The lookup table and both
   * switches refer to these constants, never to literals, so renumbering them changes nothing
   * outside this class.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 2;

  private static final int LAYOUT_ACTIVITYADVERTISING = 3;

  private static final int LAYOUT_ACTIVITYAFTERSALESSERVICE = 4;

  private static final int LAYOUT_ACTIVITYALLSEARCH = 5;

  private static final int LAYOUT_ACTIVITYAPPLYREFUND = 6;

  private static final int LAYOUT_ACTIVITYCHANGEACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYCHANGENAME = 8;

  private static final int LAYOUT_ACTIVITYCHOICEACCOUNT = 9;

  private static final int LAYOUT_ACTIVITYCOMPLAINTARBITRATION = 10;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYCOURSESTUDY = 12;

  private static final int LAYOUT_ACTIVITYCOURSESTUDYCATALOGUE = 13;

  private static final int LAYOUT_ACTIVITYFIRSTPUSHOPEN = 14;

  private static final int LAYOUT_ACTIVITYHOMEACTION = 15;

  private static final int LAYOUT_ACTIVITYINFORMATION = 16;

  private static final int LAYOUT_ACTIVITYINTERESTSELECT = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYLOGINCODE = 19;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 20;

  private static final int LAYOUT_ACTIVITYLOGINPWD = 21;

  private static final int LAYOUT_ACTIVITYLOGOFF = 22;

  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMYAFTERSALES = 24;

  private static final int LAYOUT_ACTIVITYPICTURE = 25;

  private static final int LAYOUT_ACTIVITYREFUNDSAFEVERIFY = 26;

  private static final int LAYOUT_ACTIVITYSCANLOGIN = 27;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 28;

  private static final int LAYOUT_ACTIVITYSELECTAREA = 29;

  private static final int LAYOUT_ACTIVITYSELECTBANK = 30;

  private static final int LAYOUT_ACTIVITYSET = 31;

  private static final int LAYOUT_ACTIVITYSETNEWPWD = 32;

  private static final int LAYOUT_ACTIVITYSETPHONECODE = 33;

  private static final int LAYOUT_ACTIVITYSETPWD = 34;

  private static final int LAYOUT_ACTIVITYSHOPPAGE = 35;

  private static final int LAYOUT_ACTIVITYSHOPRECOMMENDATION = 36;

  private static final int LAYOUT_ACTIVITYUSERINFO = 37;

  /**
   * The numbers follow the character order of the layout file names, so each prefix group forms a
   * contiguous range. The ranges are activity_ 1 to 37, dialog_ 38 to 39, fragment_ 40 to 47,
   * item_ 48 to 124, and then layout_, menu_ and popup_ from 125 to 130.
   */
  private static final int LAYOUT_DIALOGADDBANK = 38;

  private static final int LAYOUT_DIALOGSELECTADDRESS = 39;

  private static final int LAYOUT_FRAGMENTHOME = 40;

  private static final int LAYOUT_FRAGMENTMESSAGE = 41;

  private static final int LAYOUT_FRAGMENTMINE = 42;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 43;

  /**
   * fragment_schedule takes 44 and fragment_schedule1 takes 45 because a name that ends first
   * sorts before a longer one sharing its start. fragment_schedule_detail follows at 46 because
   * '1' sorts before '_'. The import list places these two classes the other way round, which has
   * no effect on the numbering.
   */
  private static final int LAYOUT_FRAGMENTSCHEDULE = 44;

  private static final int LAYOUT_FRAGMENTSCHEDULE1 = 45;

  private static final int LAYOUT_FRAGMENTSCHEDULEDETAIL = 46;

  private static final int LAYOUT_FRAGMENTSCHEDULELIST = 47;

  /**
   * The item_ block is the largest, 48 to 124, which is 77 layouts. Each of them is handled in the
   * cases below exactly as the activity_ layouts are: one exact tag comparison, then one
   * constructor call.
   */
  private static final int LAYOUT_ITEMADDBANKCARD = 48;

  private static final int LAYOUT_ITEMAFTERSALESCOMPLAIN = 49;

  private static final int LAYOUT_ITEMAFTERSALESREFUND = 50;

  private static final int LAYOUT_ITEMAFTERSALESREPORT = 51;

  private static final int LAYOUT_ITEMARBITRATIONPROGRESSTITLE = 52;

  private static final int LAYOUT_ITEMBANKINFO = 53;

  private static final int LAYOUT_ITEMBASEAFATERSALES = 54;

  private static final int LAYOUT_ITEMBASEARBITRATIONMESSAGE = 55;

  private static final int LAYOUT_ITEMCOURSEBOTTOMBAR = 56;

  private static final int LAYOUT_ITEMCOURSECOUPON = 57;

  private static final int LAYOUT_ITEMCOURSECOUPONS = 58;

  private static final int LAYOUT_ITEMCOURSEINTRODUCESHOW = 59;

  private static final int LAYOUT_ITEMCOURSESTORE = 60;

  private static final int LAYOUT_ITEMCOURSESTUDYPUBLIC = 61;

  private static final int LAYOUT_ITEMCOURSESTUDYPUBLICVIDEO = 62;

  private static final int LAYOUT_ITEMCOURSESTUDYVIP = 63;

  private static final int LAYOUT_ITEMCOURSETVLR = 64;

  private static final int LAYOUT_ITEMCOURSETVTB = 65;

  private static final int LAYOUT_ITEMDETAILCATALOGUE = 66;

  private static final int LAYOUT_ITEMDETAILRICHTEXT = 67;

  private static final int LAYOUT_ITEMDETAILSERVERCONTENT = 68;

  private static final int LAYOUT_ITEMDETAILSERVERTITLE = 69;

  private static final int LAYOUT_ITEMDETAILSUBCATALOGUE = 70;

  private static final int LAYOUT_ITEMEMPTY = 71;

  private static final int LAYOUT_ITEMHOMEACTION = 72;

  private static final int LAYOUT_ITEMHOMEADS = 73;

  private static final int LAYOUT_ITEMHOMEBANNER = 74;

  private static final int LAYOUT_ITEMHOMECOURSE = 75;

  private static final int LAYOUT_ITEMHOMECOURSEFLOW = 76;

  private static final int LAYOUT_ITEMHOMEINFORMATION = 77;

  private static final int LAYOUT_ITEMHOMENEWCOURSE = 78;

  private static final int LAYOUT_ITEMHOMEPAGE = 79;

  private static final int LAYOUT_ITEMHOMERECOMMENDTITLE = 80;

  private static final int LAYOUT_ITEMHOMESHOPRECOMMEND = 81;

  private static final int LAYOUT_ITEMHOMESUBJECTCOURSERECOMMEND = 82;

  private static final int LAYOUT_ITEMHOMESUBJECTLABEL = 83;

  private static final int LAYOUT_ITEMINFORMATION = 84;

  private static final int LAYOUT_ITEMINTEREST = 85;

  private static final int LAYOUT_ITEMINTERESTTITLE = 86;

  private static final int LAYOUT_ITEMMERCHANTARBITRATIONMESSAGE = 87;

  private static final int LAYOUT_ITEMMINEARBITRATIONMESSAGE = 88;

  private static final int LAYOUT_ITEMNEWCOURSEITEM = 89;

  private static final int LAYOUT_ITEMPLATFORMARBITRATIONMESSAGE = 90;

  private static final int LAYOUT_ITEMPOPUPCOMPLAINTCAUSE = 91;

  private static final int LAYOUT_ITEMPULLNOTIFICATION = 92;

  private static final int LAYOUT_ITEMREFUNDCOLLECTIONINFO = 93;

  private static final int LAYOUT_ITEMREFUNDDETAILSTITLE = 94;

  private static final int LAYOUT_ITEMREFUNDEDITOR = 95;

  private static final int LAYOUT_ITEMREFUNDERROR = 96;

  private static final int LAYOUT_ITEMREFUNDEXPLAIN = 97;

  private static final int LAYOUT_ITEMREFUNDGOODSTITLE = 98;

  private static final int LAYOUT_ITEMREFUNDMONEYTO = 99;

  private static final int LAYOUT_ITEMREFUNDORDERINFO = 100;

  private static final int LAYOUT_ITEMREFUNDORDERTYPE = 101;

  private static final int LAYOUT_ITEMREFUNDPREPAY = 102;

  private static final int LAYOUT_ITEMREFUNDREJECTACTION = 103;

  private static final int LAYOUT_ITEMREFUNDREJECTCAUSE = 104;

  private static final int LAYOUT_ITEMREFUNDREJECTHINT = 105;

  private static final int LAYOUT_ITEMREFUNDSERVICE = 106;

  private static final int LAYOUT_ITEMREFUNDSTATE = 107;

  private static final int LAYOUT_ITEMREFUNDSUBMIT = 108;

  private static final int LAYOUT_ITEMREFUNDSUCESSHINT = 109;

  private static final int LAYOUT_ITEMREFUNDTIME = 110;

  private static final int LAYOUT_ITEMREFUNDTOTALPRICE = 111;

  private static final int LAYOUT_ITEMSCHEDULEDETAIL = 112;

  private static final int LAYOUT_ITEMSEARCHMENU = 113;

  private static final int LAYOUT_ITEMSEARCHSHOP = 114;

  private static final int LAYOUT_ITEMSHOPBANNERITEM = 115;

  private static final int LAYOUT_ITEMSHOPCARD = 116;

  private static final int LAYOUT_ITEMSHOPCOURSE = 117;

  private static final int LAYOUT_ITEMSHOPINFOTOP = 118;

  private static final int LAYOUT_ITEMSHOPRECOMMEND = 119;

  /**
   * item_study_detail, number 120, is the one layout whose binding class is constructed from a
   * View array. It is also the only layout that the array overload of getDataBinder handles.
   */
  private static final int LAYOUT_ITEMSTUDYDETAIL = 120;

  private static final int LAYOUT_ITEMSTUDYTOOLBAR = 121;

  private static final int LAYOUT_ITEMSUBJECTLABEL = 122;

  private static final int LAYOUT_ITEMSYLLABUSWITHLEVEL = 123;

  private static final int LAYOUT_ITEMSYSTEMARBITRATIONMESSAGE = 124;

  private static final int LAYOUT_LAYOUTTOPBARSEARCH = 125;

  private static final int LAYOUT_MENUAFTERSALES = 126;

  private static final int LAYOUT_MENUSEARCHCOURSE = 127;

  private static final int LAYOUT_MENUSEARCHFILTER = 128;

  private static final int LAYOUT_MENUSEARCHPRICE = 129;

  /**
   * The last number, 130, equals the count of layouts and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Both containers grow on demand, so
   * that capacity is a sizing hint rather than a limit on how many layouts can be added.
   */
  private static final int LAYOUT_POPUPITEMREFUNDCAUSE = 130;

  /**
   * Translates an R.layout resource id into the local number 1 to 130 that the switches use.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup among 130
   * keys needs at most 8 comparisons, since 2 to the 7th is 128. An absent key reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(130);

  static {
    // Filled once, when the class is initialized, with one put per layout pairing its resource id
    // with its local constant. SparseIntArray places each key by its numeric value whatever the
    // order of these calls, and a repeated key would replace the earlier value rather than add an
    // entry. The 130 puts fit within the capacity of at least 130 requested above, so the arrays
    // are not regrown while this block runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_mine, LAYOUT_ACTIVITYABOUTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertising, LAYOUT_ACTIVITYADVERTISING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aftersales_service, LAYOUT_ACTIVITYAFTERSALESSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_search, LAYOUT_ACTIVITYALLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_refund, LAYOUT_ACTIVITYAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_account, LAYOUT_ACTIVITYCHANGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_name, LAYOUT_ACTIVITYCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_account, LAYOUT_ACTIVITYCHOICEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_arbitration, LAYOUT_ACTIVITYCOMPLAINTARBITRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_study, LAYOUT_ACTIVITYCOURSESTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_study_catalogue, LAYOUT_ACTIVITYCOURSESTUDYCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_push_open, LAYOUT_ACTIVITYFIRSTPUSHOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_action, LAYOUT_ACTIVITYHOMEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_select, LAYOUT_ACTIVITYINTERESTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_pwd, LAYOUT_ACTIVITYLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logoff, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_aftersales, LAYOUT_ACTIVITYMYAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture, LAYOUT_ACTIVITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_safe_verify, LAYOUT_ACTIVITYREFUNDSAFEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_login, LAYOUT_ACTIVITYSCANLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_area, LAYOUT_ACTIVITYSELECTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_bank, LAYOUT_ACTIVITYSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_new_pwd, LAYOUT_ACTIVITYSETNEWPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_phone_code, LAYOUT_ACTIVITYSETPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pwd, LAYOUT_ACTIVITYSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_page, LAYOUT_ACTIVITYSHOPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_recommendation, LAYOUT_ACTIVITYSHOPRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_bank, LAYOUT_DIALOGADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_address, LAYOUT_DIALOGSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    // Worked trace: getDataBinder given R.layout.fragment_schedule1 reads 45 here, jumps to the
    // LAYOUT_FRAGMENTSCHEDULE1 case and expects the tag "layout/fragment_schedule1_0". Given
    // R.layout.fragment_schedule, it reads 44 on the line above and expects
    // "layout/fragment_schedule_0", so the two similar names never share a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule1, LAYOUT_FRAGMENTSCHEDULE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_detail, LAYOUT_FRAGMENTSCHEDULEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_list, LAYOUT_FRAGMENTSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_bank_card, LAYOUT_ITEMADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aftersales_complain, LAYOUT_ITEMAFTERSALESCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aftersales_refund, LAYOUT_ITEMAFTERSALESREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aftersales_report, LAYOUT_ITEMAFTERSALESREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_arbitration_progress_title, LAYOUT_ITEMARBITRATIONPROGRESSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_info, LAYOUT_ITEMBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_afatersales, LAYOUT_ITEMBASEAFATERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_arbitration_message, LAYOUT_ITEMBASEARBITRATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_bottom_bar, LAYOUT_ITEMCOURSEBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_coupon, LAYOUT_ITEMCOURSECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_coupons, LAYOUT_ITEMCOURSECOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_introduce_show, LAYOUT_ITEMCOURSEINTRODUCESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_store, LAYOUT_ITEMCOURSESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_study_public, LAYOUT_ITEMCOURSESTUDYPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_study_public_video, LAYOUT_ITEMCOURSESTUDYPUBLICVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_study_vip, LAYOUT_ITEMCOURSESTUDYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_tv_lr, LAYOUT_ITEMCOURSETVLR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_tv_tb, LAYOUT_ITEMCOURSETVTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_catalogue, LAYOUT_ITEMDETAILCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_rich_text, LAYOUT_ITEMDETAILRICHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_server_content, LAYOUT_ITEMDETAILSERVERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_server_title, LAYOUT_ITEMDETAILSERVERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_sub_catalogue, LAYOUT_ITEMDETAILSUBCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_action, LAYOUT_ITEMHOMEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ads, LAYOUT_ITEMHOMEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_course, LAYOUT_ITEMHOMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_course_flow, LAYOUT_ITEMHOMECOURSEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_information, LAYOUT_ITEMHOMEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_new_course, LAYOUT_ITEMHOMENEWCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page, LAYOUT_ITEMHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend_title, LAYOUT_ITEMHOMERECOMMENDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_shop_recommend, LAYOUT_ITEMHOMESHOPRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_subject_course_recommend, LAYOUT_ITEMHOMESUBJECTCOURSERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_subject_label, LAYOUT_ITEMHOMESUBJECTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information, LAYOUT_ITEMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest, LAYOUT_ITEMINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest_title, LAYOUT_ITEMINTERESTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merchant_arbitration_message, LAYOUT_ITEMMERCHANTARBITRATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_arbitration_message, LAYOUT_ITEMMINEARBITRATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_course_item, LAYOUT_ITEMNEWCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_platform_arbitration_message, LAYOUT_ITEMPLATFORMARBITRATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_complaint_cause, LAYOUT_ITEMPOPUPCOMPLAINTCAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pull_notification, LAYOUT_ITEMPULLNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_collection_info, LAYOUT_ITEMREFUNDCOLLECTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_details_title, LAYOUT_ITEMREFUNDDETAILSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_editor, LAYOUT_ITEMREFUNDEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_error, LAYOUT_ITEMREFUNDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_explain, LAYOUT_ITEMREFUNDEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_goods_title, LAYOUT_ITEMREFUNDGOODSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_money_to, LAYOUT_ITEMREFUNDMONEYTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_order_info, LAYOUT_ITEMREFUNDORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_order_type, LAYOUT_ITEMREFUNDORDERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_prepay, LAYOUT_ITEMREFUNDPREPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_reject_action, LAYOUT_ITEMREFUNDREJECTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_reject_cause, LAYOUT_ITEMREFUNDREJECTCAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_reject_hint, LAYOUT_ITEMREFUNDREJECTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_service, LAYOUT_ITEMREFUNDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_state, LAYOUT_ITEMREFUNDSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_submit, LAYOUT_ITEMREFUNDSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_sucess_hint, LAYOUT_ITEMREFUNDSUCESSHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_time, LAYOUT_ITEMREFUNDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_total_price, LAYOUT_ITEMREFUNDTOTALPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_detail, LAYOUT_ITEMSCHEDULEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_menu, LAYOUT_ITEMSEARCHMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_shop, LAYOUT_ITEMSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_banner_item, LAYOUT_ITEMSHOPBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_card, LAYOUT_ITEMSHOPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_course, LAYOUT_ITEMSHOPCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_info_top, LAYOUT_ITEMSHOPINFOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_recommend, LAYOUT_ITEMSHOPRECOMMEND);
    // This entry lets both getDataBinder overloads recognise item_study_detail. The single-view
    // overload wraps its view into a one-element array before constructing the binding, while the
    // array overload passes the caller's array straight through.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_detail, LAYOUT_ITEMSTUDYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_toolbar, LAYOUT_ITEMSTUDYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_label, LAYOUT_ITEMSUBJECTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_syllabus_with_level, LAYOUT_ITEMSYLLABUSWITHLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_arbitration_message, LAYOUT_ITEMSYSTEMARBITRATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_topbar_search, LAYOUT_LAYOUTTOPBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_aftersales, LAYOUT_MENUAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_search_course, LAYOUT_MENUSEARCHCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_search_filter, LAYOUT_MENUSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_search_price, LAYOUT_MENUSEARCHPRICE);
    // Last entry. After this block the table is only read, by the two getDataBinder overloads, and
    // nothing in this class writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_item_refund_cause, LAYOUT_POPUPITEMREFUNDCAUSE);
  }

  /**
   * Resolution path for a single root view. A layout id absent from the table skips every check
   * and returns null, even when the view is untagged; null then signals that this mapper has no
   * binding for the id. For a known id, the root must carry a non-null tag or a RuntimeException
   * is thrown. The tag must then equal exactly the string for that layout, otherwise
   * IllegalArgumentException names the layout and the tag received. On success a new binding
   * object is built on every call, and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id is not one of the 130 layouts. SparseIntArray.get returns that
    // default without throwing, so no separate contains check is needed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case is selected. It is typed Object, so a
      // tag of another type passes the null check, fails the string comparison in its case and
      // produces IllegalArgumentException rather than ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked before the switch, so a missing tag on a known layout is reported the same way
        // for every layout. It raises a RuntimeException, unlike the per-layout
        // IllegalArgumentException used for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The lookup only produces values 1 to 130, every one of them
      // has a case, and each case returns or throws, so control reaches the final return null only
      // for unknown ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTMINE: {
          // The literal is the receiver of equals, so the comparison is exact and case-sensitive
          // and cannot throw even though tag is an Object. Example: a view tagged
          // "layout/activity_about_mine_0" passed with R.layout.activity_about_mine resolves to
          // local 1 and returns a new ActivityAboutMineBindingImpl, while the same view with any
          // other tag text throws.
          if ("layout/activity_about_mine_0".equals(tag)) {
            // component is handed to the binding constructor exactly as received; this method
            // never inspects it.
            return new ActivityAboutMineBindingImpl(component, view);
          }
          // The message embeds tag through string concatenation, which calls its toString, so the
          // thrown text shows exactly what the view carried next to the layout name that was
          // expected.
          throw new IllegalArgumentException("The tag for activity_about_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSAFE: {
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new ActivityAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVERTISING: {
          if ("layout/activity_advertising_0".equals(tag)) {
            return new ActivityAdvertisingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertising is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSALESSERVICE: {
          if ("layout/activity_aftersales_service_0".equals(tag)) {
            return new ActivityAftersalesServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aftersales_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLSEARCH: {
          if ("layout/activity_all_search_0".equals(tag)) {
            return new ActivityAllSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYREFUND: {
          if ("layout/activity_apply_refund_0".equals(tag)) {
            return new ActivityApplyRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEACCOUNT: {
          if ("layout/activity_change_account_0".equals(tag)) {
            return new ActivityChangeAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGENAME: {
          if ("layout/activity_change_name_0".equals(tag)) {
            return new ActivityChangeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICEACCOUNT: {
          if ("layout/activity_choice_account_0".equals(tag)) {
            return new ActivityChoiceAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTARBITRATION: {
          if ("layout/activity_complaint_arbitration_0".equals(tag)) {
            return new ActivityComplaintArbitrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_arbitration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSESTUDY: {
          if ("layout/activity_course_study_0".equals(tag)) {
            return new ActivityCourseStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_study is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSESTUDYCATALOGUE: {
          if ("layout/activity_course_study_catalogue_0".equals(tag)) {
            return new ActivityCourseStudyCatalogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_study_catalogue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTPUSHOPEN: {
          if ("layout/activity_first_push_open_0".equals(tag)) {
            return new ActivityFirstPushOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_push_open is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEACTION: {
          if ("layout/activity_home_action_0".equals(tag)) {
            return new ActivityHomeActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATION: {
          if ("layout/activity_information_0".equals(tag)) {
            return new ActivityInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERESTSELECT: {
          if ("layout/activity_interest_select_0".equals(tag)) {
            return new ActivityInterestSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interest_select is invalid. Received: " + tag);
        }
        // Exact equality matters for names that begin the same way. A view tagged
        // "layout/activity_login_code_0" but passed with R.layout.activity_login lands in this
        // case, fails the comparison against "layout/activity_login_0" and throws, rather than
        // being bound as the login layout.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCODE: {
          if ("layout/activity_login_code_0".equals(tag)) {
            return new ActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPWD: {
          if ("layout/activity_login_pwd_0".equals(tag)) {
            return new ActivityLoginPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFF: {
          if ("layout/activity_logoff_0".equals(tag)) {
            return new ActivityLogoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logoff is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.activity_main reads 23 from the lookup, which selects this case.
        // A root tagged "layout/activity_main_0" then yields a new ActivityMainBindingImpl built
        // from the component and the view.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYAFTERSALES: {
          if ("layout/activity_my_aftersales_0".equals(tag)) {
            return new ActivityMyAftersalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_aftersales is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURE: {
          if ("layout/activity_picture_0".equals(tag)) {
            return new ActivityPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDSAFEVERIFY: {
          if ("layout/activity_refund_safe_verify_0".equals(tag)) {
            return new ActivityRefundSafeVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_safe_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANLOGIN: {
          if ("layout/activity_scan_login_0".equals(tag)) {
            return new ActivityScanLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAREA: {
          if ("layout/activity_select_area_0".equals(tag)) {
            return new ActivitySelectAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBANK: {
          if ("layout/activity_select_bank_0".equals(tag)) {
            return new ActivitySelectBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETNEWPWD: {
          if ("layout/activity_set_new_pwd_0".equals(tag)) {
            return new ActivitySetNewPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_new_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPHONECODE: {
          if ("layout/activity_set_phone_code_0".equals(tag)) {
            return new ActivitySetPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPWD: {
          if ("layout/activity_set_pwd_0".equals(tag)) {
            return new ActivitySetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPAGE: {
          if ("layout/activity_shop_page_0".equals(tag)) {
            return new ActivityShopPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPRECOMMENDATION: {
          if ("layout/activity_shop_recommendation_0".equals(tag)) {
            return new ActivityShopRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        // The dialog_ and fragment_ layouts use exactly the same tag check as the activity_ ones.
        // The switch makes no distinction by name prefix; only the local number and the tag string
        // matter.
        case  LAYOUT_DIALOGADDBANK: {
          if ("layout/dialog_add_bank_0".equals(tag)) {
            return new DialogAddBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTADDRESS: {
          if ("layout/dialog_select_address_0".equals(tag)) {
            return new DialogSelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE1: {
          if ("layout/fragment_schedule1_0".equals(tag)) {
            return new FragmentSchedule1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEDETAIL: {
          if ("layout/fragment_schedule_detail_0".equals(tag)) {
            return new FragmentScheduleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULELIST: {
          if ("layout/fragment_schedule_list_0".equals(tag)) {
            return new FragmentScheduleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDBANKCARD: {
          if ("layout/item_add_bank_card_0".equals(tag)) {
            return new ItemAddBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAFTERSALESCOMPLAIN: {
          if ("layout/item_aftersales_complain_0".equals(tag)) {
            return new ItemAftersalesComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aftersales_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAFTERSALESREFUND: {
          if ("layout/item_aftersales_refund_0".equals(tag)) {
            return new ItemAftersalesRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aftersales_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAFTERSALESREPORT: {
          if ("layout/item_aftersales_report_0".equals(tag)) {
            return new ItemAftersalesReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aftersales_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARBITRATIONPROGRESSTITLE: {
          if ("layout/item_arbitration_progress_title_0".equals(tag)) {
            return new ItemArbitrationProgressTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arbitration_progress_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANKINFO: {
          if ("layout/item_bank_info_0".equals(tag)) {
            return new ItemBankInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEAFATERSALES: {
          if ("layout/item_base_afatersales_0".equals(tag)) {
            return new ItemBaseAfatersalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_afatersales is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEARBITRATIONMESSAGE: {
          if ("layout/item_base_arbitration_message_0".equals(tag)) {
            return new ItemBaseArbitrationMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_arbitration_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEBOTTOMBAR: {
          if ("layout/item_course_bottom_bar_0".equals(tag)) {
            return new ItemCourseBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_bottom_bar is invalid. Received: " + tag);
        }
        // item_course_coupon (57) and item_course_coupons (58) differ by one letter, but their
        // cases compare against distinct tags. A view carrying one tag but passed with the other
        // layout id throws here instead of being bound with the wrong class.
        case  LAYOUT_ITEMCOURSECOUPON: {
          if ("layout/item_course_coupon_0".equals(tag)) {
            return new ItemCourseCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSECOUPONS: {
          if ("layout/item_course_coupons_0".equals(tag)) {
            return new ItemCourseCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEINTRODUCESHOW: {
          if ("layout/item_course_introduce_show_0".equals(tag)) {
            return new ItemCourseIntroduceShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_introduce_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSESTORE: {
          if ("layout/item_course_store_0".equals(tag)) {
            return new ItemCourseStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSESTUDYPUBLIC: {
          if ("layout/item_course_study_public_0".equals(tag)) {
            return new ItemCourseStudyPublicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_study_public is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSESTUDYPUBLICVIDEO: {
          if ("layout/item_course_study_public_video_0".equals(tag)) {
            return new ItemCourseStudyPublicVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_study_public_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSESTUDYVIP: {
          if ("layout/item_course_study_vip_0".equals(tag)) {
            return new ItemCourseStudyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_study_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSETVLR: {
          if ("layout/item_course_tv_lr_0".equals(tag)) {
            return new ItemCourseTvLrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_tv_lr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSETVTB: {
          if ("layout/item_course_tv_tb_0".equals(tag)) {
            return new ItemCourseTvTbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_tv_tb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILCATALOGUE: {
          if ("layout/item_detail_catalogue_0".equals(tag)) {
            return new ItemDetailCatalogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_catalogue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILRICHTEXT: {
          if ("layout/item_detail_rich_text_0".equals(tag)) {
            return new ItemDetailRichTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_rich_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSERVERCONTENT: {
          if ("layout/item_detail_server_content_0".equals(tag)) {
            return new ItemDetailServerContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_server_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSERVERTITLE: {
          if ("layout/item_detail_server_title_0".equals(tag)) {
            return new ItemDetailServerTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_server_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSUBCATALOGUE: {
          if ("layout/item_detail_sub_catalogue_0".equals(tag)) {
            return new ItemDetailSubCatalogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_sub_catalogue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEACTION: {
          if ("layout/item_home_action_0".equals(tag)) {
            return new ItemHomeActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEADS: {
          if ("layout/item_home_ads_0".equals(tag)) {
            return new ItemHomeAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECOURSE: {
          if ("layout/item_home_course_0".equals(tag)) {
            return new ItemHomeCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECOURSEFLOW: {
          if ("layout/item_home_course_flow_0".equals(tag)) {
            return new ItemHomeCourseFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_course_flow is invalid. Received: " + tag);
        }
        // item_home_information (77) and item_information (84) are separate layouts with separate
        // binding classes. The resource id passed in chooses the case, and the tag must then agree
        // with that choice.
        case  LAYOUT_ITEMHOMEINFORMATION: {
          if ("layout/item_home_information_0".equals(tag)) {
            return new ItemHomeInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENEWCOURSE: {
          if ("layout/item_home_new_course_0".equals(tag)) {
            return new ItemHomeNewCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_new_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGE: {
          if ("layout/item_home_page_0".equals(tag)) {
            return new ItemHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDTITLE: {
          if ("layout/item_home_recommend_title_0".equals(tag)) {
            return new ItemHomeRecommendTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESHOPRECOMMEND: {
          if ("layout/item_home_shop_recommend_0".equals(tag)) {
            return new ItemHomeShopRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_shop_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESUBJECTCOURSERECOMMEND: {
          if ("layout/item_home_subject_course_recommend_0".equals(tag)) {
            return new ItemHomeSubjectCourseRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_subject_course_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESUBJECTLABEL: {
          if ("layout/item_home_subject_label_0".equals(tag)) {
            return new ItemHomeSubjectLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_subject_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFORMATION: {
          if ("layout/item_information_0".equals(tag)) {
            return new ItemInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEREST: {
          if ("layout/item_interest_0".equals(tag)) {
            return new ItemInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERESTTITLE: {
          if ("layout/item_interest_title_0".equals(tag)) {
            return new ItemInterestTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interest_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERCHANTARBITRATIONMESSAGE: {
          if ("layout/item_merchant_arbitration_message_0".equals(tag)) {
            return new ItemMerchantArbitrationMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merchant_arbitration_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEARBITRATIONMESSAGE: {
          if ("layout/item_mine_arbitration_message_0".equals(tag)) {
            return new ItemMineArbitrationMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_arbitration_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWCOURSEITEM: {
          if ("layout/item_new_course_item_0".equals(tag)) {
            return new ItemNewCourseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_course_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATFORMARBITRATIONMESSAGE: {
          if ("layout/item_platform_arbitration_message_0".equals(tag)) {
            return new ItemPlatformArbitrationMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_platform_arbitration_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPUPCOMPLAINTCAUSE: {
          if ("layout/item_popup_complaint_cause_0".equals(tag)) {
            return new ItemPopupComplaintCauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_complaint_cause is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPULLNOTIFICATION: {
          if ("layout/item_pull_notification_0".equals(tag)) {
            return new ItemPullNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pull_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDCOLLECTIONINFO: {
          if ("layout/item_refund_collection_info_0".equals(tag)) {
            return new ItemRefundCollectionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_collection_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDDETAILSTITLE: {
          if ("layout/item_refund_details_title_0".equals(tag)) {
            return new ItemRefundDetailsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_details_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDEDITOR: {
          if ("layout/item_refund_editor_0".equals(tag)) {
            return new ItemRefundEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDERROR: {
          if ("layout/item_refund_error_0".equals(tag)) {
            return new ItemRefundErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDEXPLAIN: {
          if ("layout/item_refund_explain_0".equals(tag)) {
            return new ItemRefundExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDGOODSTITLE: {
          if ("layout/item_refund_goods_title_0".equals(tag)) {
            return new ItemRefundGoodsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_goods_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDMONEYTO: {
          if ("layout/item_refund_money_to_0".equals(tag)) {
            return new ItemRefundMoneyToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_money_to is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDORDERINFO: {
          if ("layout/item_refund_order_info_0".equals(tag)) {
            return new ItemRefundOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDORDERTYPE: {
          if ("layout/item_refund_order_type_0".equals(tag)) {
            return new ItemRefundOrderTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_order_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDPREPAY: {
          if ("layout/item_refund_prepay_0".equals(tag)) {
            return new ItemRefundPrepayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_prepay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDREJECTACTION: {
          if ("layout/item_refund_reject_action_0".equals(tag)) {
            return new ItemRefundRejectActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_reject_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDREJECTCAUSE: {
          if ("layout/item_refund_reject_cause_0".equals(tag)) {
            return new ItemRefundRejectCauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_reject_cause is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDREJECTHINT: {
          if ("layout/item_refund_reject_hint_0".equals(tag)) {
            return new ItemRefundRejectHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_reject_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDSERVICE: {
          if ("layout/item_refund_service_0".equals(tag)) {
            return new ItemRefundServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDSTATE: {
          if ("layout/item_refund_state_0".equals(tag)) {
            return new ItemRefundStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDSUBMIT: {
          if ("layout/item_refund_submit_0".equals(tag)) {
            return new ItemRefundSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDSUCESSHINT: {
          if ("layout/item_refund_sucess_hint_0".equals(tag)) {
            return new ItemRefundSucessHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_sucess_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDTIME: {
          if ("layout/item_refund_time_0".equals(tag)) {
            return new ItemRefundTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDTOTALPRICE: {
          if ("layout/item_refund_total_price_0".equals(tag)) {
            return new ItemRefundTotalPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_total_price is invalid. Received: " + tag);
        }
        // The same suffix appears in fragment_schedule_detail (46). The prefix inside the tag
        // keeps the two apart, and each of their cases builds a different binding class.
        case  LAYOUT_ITEMSCHEDULEDETAIL: {
          if ("layout/item_schedule_detail_0".equals(tag)) {
            return new ItemScheduleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHMENU: {
          if ("layout/item_search_menu_0".equals(tag)) {
            return new ItemSearchMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSHOP: {
          if ("layout/item_search_shop_0".equals(tag)) {
            return new ItemSearchShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPBANNERITEM: {
          if ("layout/item_shop_banner_item_0".equals(tag)) {
            return new ItemShopBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCARD: {
          if ("layout/item_shop_card_0".equals(tag)) {
            return new ItemShopCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCOURSE: {
          if ("layout/item_shop_course_0".equals(tag)) {
            return new ItemShopCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPINFOTOP: {
          if ("layout/item_shop_info_top_0".equals(tag)) {
            return new ItemShopInfoTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_info_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPRECOMMEND: {
          if ("layout/item_shop_recommend_0".equals(tag)) {
            return new ItemShopRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_recommend is invalid. Received: " + tag);
        }
        // Unlike every other case, this binding's constructor takes a View array, so the single
        // root is wrapped in a new one-element array. The other overload builds the same class
        // directly from the caller's array.
        case  LAYOUT_ITEMSTUDYDETAIL: {
          if ("layout/item_study_detail_0".equals(tag)) {
            return new ItemStudyDetailBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_study_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYTOOLBAR: {
          if ("layout/item_study_toolbar_0".equals(tag)) {
            return new ItemStudyToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTLABEL: {
          if ("layout/item_subject_label_0".equals(tag)) {
            return new ItemSubjectLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYLLABUSWITHLEVEL: {
          if ("layout/item_syllabus_with_level_0".equals(tag)) {
            return new ItemSyllabusWithLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_syllabus_with_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMARBITRATIONMESSAGE: {
          if ("layout/item_system_arbitration_message_0".equals(tag)) {
            return new ItemSystemArbitrationMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_arbitration_message is invalid. Received: " + tag);
        }
        // The tag is "layout/" followed by the file name and "_0". A file named
        // layout_topbar_search therefore gives "layout/layout_topbar_search_0", and the comparison
        // needs that full text, repeated word included.
        case  LAYOUT_LAYOUTTOPBARSEARCH: {
          if ("layout/layout_topbar_search_0".equals(tag)) {
            return new LayoutTopbarSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_topbar_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUAFTERSALES: {
          if ("layout/menu_aftersales_0".equals(tag)) {
            return new MenuAftersalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_aftersales is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUSEARCHCOURSE: {
          if ("layout/menu_search_course_0".equals(tag)) {
            return new MenuSearchCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_search_course is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUSEARCHFILTER: {
          if ("layout/menu_search_filter_0".equals(tag)) {
            return new MenuSearchFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUSEARCHPRICE: {
          if ("layout/menu_search_price_0".equals(tag)) {
            return new MenuSearchPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_search_price is invalid. Received: " + tag);
        }
        // Final case, local 130. A layout given a number in the lookup but no case in this switch
        // would leave the switch and return null, even though its id counts as known.
        case  LAYOUT_POPUPITEMREFUNDCAUSE: {
          if ("layout/popup_item_refund_cause_0".equals(tag)) {
            return new PopupItemRefundCauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_item_refund_cause is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every case above returns or throws. In that
    // situation neither the view nor its tag has been examined at all.
    return null;
  }

  /**
   * Resolution path for a layout whose binding is built from several root views. Of the 130
   * layouts only item_study_detail is handled here, and any other id, known or not, gets null
   * unless the untagged-root check below throws first. Only the first view's tag is compared; the
   * remaining elements are passed to the binding without a check here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before the lookup, so a null or empty array gives null even for item_study_detail.
    // It also guarantees that views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. Because both overloads share one table,
    // they always agree on which ids are known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read, and a null first element would throw
      // NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Runs before the layout is matched. A known id other than item_study_detail whose first
        // view is untagged therefore throws here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has a single case. A known id such as R.layout.activity_main, local 23, with a
      // tagged first view matches nothing, leaves the switch and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMSTUDYDETAIL: {
          if ("layout/item_study_detail_0".equals(tag)) {
            // The caller's array itself is handed to the binding; this method makes no copy of it.
            return new ItemStudyDetailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_study_detail is invalid. Received: " + tag);
        }
      }
    }
    // Null for an unknown id or for a known id other than item_study_detail whose first view is
    // tagged.
    return null;
  }

  /**
   * Works in the reverse direction: given a root tag such as "layout/item_empty_0", it returns the
   * R.layout id recorded for that tag in InnerLayoutIdLookup. That id can then be passed to
   * getDataBinder. A result of 0 stands for not found, matching the 0 sentinel used by
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before the map is touched. No entry is stored under a null
    // key, so a map lookup would have given the same answer.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here runs its static initializer, so the 130-entry
    // map is built on the first call rather than when this class loads. The key must match
    // exactly, including the "_0" suffix, so "layout/item_empty" without it finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A key that is not found yields null, which is turned into 0 before any unboxing, so no
    // NullPointerException can arise. Example: "layout/item_empty_0" gives R.layout.item_empty.
    // That id, passed to getDataBinder with a view tagged the same string, returns an
    // ItemEmptyBindingImpl through local 71.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small integer to a name using InnerBrLookup. Keys 0 to 3 give "_all", "mainModel",
   * "model" and "viewModel". Any other value, negative or 4 and above, gives null, because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here initializes that holder class on first use, so its four
    // entries are built only when this method is first called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three further mappers, each from another package, for use alongside this one. A fresh
   * list holding new mapper instances is built on every call, so changes a caller makes to the
   * returned list do not carry over to later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are required because each of these classes is also called
    // DataBinderMapperImpl, which would clash with this class's own simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tz.tzbaselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the integer-to-name table. As a nested static class it is initialized only when
   * sKeys is first read, in convertBrIdToString, and nothing in this class writes to the table
   * afterwards.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The keys run from 0 to 3 without gaps, so any int outside that range has no name and
      // convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "mainModel");
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map read only by getLayoutId. It is initialized on the first
   * read of sKeys, so the map is never built if getLayoutId is never called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 130, HashMap rounds its table up to 256 buckets and resizes only
     * after 192 entries, 0.75 of 256. The 130 entries here therefore fit without any rehash,
     * leaving room for 62 more before the first resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(130);

    static {
      // Each key is the tag that a root view of the layout must carry, the same literal that the
      // matching getDataBinder case compares against; the value is the layout's R.layout id.
      // Putting the same key twice would keep only the later value.
      sKeys.put("layout/activity_about_mine_0", com.edu.lkk.R.layout.activity_about_mine);
      sKeys.put("layout/activity_account_safe_0", com.edu.lkk.R.layout.activity_account_safe);
      sKeys.put("layout/activity_advertising_0", com.edu.lkk.R.layout.activity_advertising);
      sKeys.put("layout/activity_aftersales_service_0", com.edu.lkk.R.layout.activity_aftersales_service);
      sKeys.put("layout/activity_all_search_0", com.edu.lkk.R.layout.activity_all_search);
      sKeys.put("layout/activity_apply_refund_0", com.edu.lkk.R.layout.activity_apply_refund);
      sKeys.put("layout/activity_change_account_0", com.edu.lkk.R.layout.activity_change_account);
      sKeys.put("layout/activity_change_name_0", com.edu.lkk.R.layout.activity_change_name);
      sKeys.put("layout/activity_choice_account_0", com.edu.lkk.R.layout.activity_choice_account);
      sKeys.put("layout/activity_complaint_arbitration_0", com.edu.lkk.R.layout.activity_complaint_arbitration);
      sKeys.put("layout/activity_course_detail_0", com.edu.lkk.R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_study_0", com.edu.lkk.R.layout.activity_course_study);
      sKeys.put("layout/activity_course_study_catalogue_0", com.edu.lkk.R.layout.activity_course_study_catalogue);
      sKeys.put("layout/activity_first_push_open_0", com.edu.lkk.R.layout.activity_first_push_open);
      sKeys.put("layout/activity_home_action_0", com.edu.lkk.R.layout.activity_home_action);
      sKeys.put("layout/activity_information_0", com.edu.lkk.R.layout.activity_information);
      sKeys.put("layout/activity_interest_select_0", com.edu.lkk.R.layout.activity_interest_select);
      sKeys.put("layout/activity_login_0", com.edu.lkk.R.layout.activity_login);
      sKeys.put("layout/activity_login_code_0", com.edu.lkk.R.layout.activity_login_code);
      sKeys.put("layout/activity_login_phone_0", com.edu.lkk.R.layout.activity_login_phone);
      sKeys.put("layout/activity_login_pwd_0", com.edu.lkk.R.layout.activity_login_pwd);
      sKeys.put("layout/activity_logoff_0", com.edu.lkk.R.layout.activity_logoff);
      sKeys.put("layout/activity_main_0", com.edu.lkk.R.layout.activity_main);
      sKeys.put("layout/activity_my_aftersales_0", com.edu.lkk.R.layout.activity_my_aftersales);
      sKeys.put("layout/activity_picture_0", com.edu.lkk.R.layout.activity_picture);
      sKeys.put("layout/activity_refund_safe_verify_0", com.edu.lkk.R.layout.activity_refund_safe_verify);
      sKeys.put("layout/activity_scan_login_0", com.edu.lkk.R.layout.activity_scan_login);
      sKeys.put("layout/activity_search_result_0", com.edu.lkk.R.layout.activity_search_result);
      sKeys.put("layout/activity_select_area_0", com.edu.lkk.R.layout.activity_select_area);
      sKeys.put("layout/activity_select_bank_0", com.edu.lkk.R.layout.activity_select_bank);
      sKeys.put("layout/activity_set_0", com.edu.lkk.R.layout.activity_set);
      sKeys.put("layout/activity_set_new_pwd_0", com.edu.lkk.R.layout.activity_set_new_pwd);
      sKeys.put("layout/activity_set_phone_code_0", com.edu.lkk.R.layout.activity_set_phone_code);
      sKeys.put("layout/activity_set_pwd_0", com.edu.lkk.R.layout.activity_set_pwd);
      sKeys.put("layout/activity_shop_page_0", com.edu.lkk.R.layout.activity_shop_page);
      sKeys.put("layout/activity_shop_recommendation_0", com.edu.lkk.R.layout.activity_shop_recommendation);
      sKeys.put("layout/activity_user_info_0", com.edu.lkk.R.layout.activity_user_info);
      sKeys.put("layout/dialog_add_bank_0", com.edu.lkk.R.layout.dialog_add_bank);
      sKeys.put("layout/dialog_select_address_0", com.edu.lkk.R.layout.dialog_select_address);
      sKeys.put("layout/fragment_home_0", com.edu.lkk.R.layout.fragment_home);
      sKeys.put("layout/fragment_message_0", com.edu.lkk.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", com.edu.lkk.R.layout.fragment_mine);
      sKeys.put("layout/fragment_notification_0", com.edu.lkk.R.layout.fragment_notification);
      sKeys.put("layout/fragment_schedule_0", com.edu.lkk.R.layout.fragment_schedule);
      // fragment_schedule1 gets its own key. HashMap compares whole strings, so it cannot be
      // confused with "layout/fragment_schedule_0" on the line above.
      sKeys.put("layout/fragment_schedule1_0", com.edu.lkk.R.layout.fragment_schedule1);
      sKeys.put("layout/fragment_schedule_detail_0", com.edu.lkk.R.layout.fragment_schedule_detail);
      sKeys.put("layout/fragment_schedule_list_0", com.edu.lkk.R.layout.fragment_schedule_list);
      sKeys.put("layout/item_add_bank_card_0", com.edu.lkk.R.layout.item_add_bank_card);
      sKeys.put("layout/item_aftersales_complain_0", com.edu.lkk.R.layout.item_aftersales_complain);
      sKeys.put("layout/item_aftersales_refund_0", com.edu.lkk.R.layout.item_aftersales_refund);
      sKeys.put("layout/item_aftersales_report_0", com.edu.lkk.R.layout.item_aftersales_report);
      sKeys.put("layout/item_arbitration_progress_title_0", com.edu.lkk.R.layout.item_arbitration_progress_title);
      sKeys.put("layout/item_bank_info_0", com.edu.lkk.R.layout.item_bank_info);
      sKeys.put("layout/item_base_afatersales_0", com.edu.lkk.R.layout.item_base_afatersales);
      sKeys.put("layout/item_base_arbitration_message_0", com.edu.lkk.R.layout.item_base_arbitration_message);
      sKeys.put("layout/item_course_bottom_bar_0", com.edu.lkk.R.layout.item_course_bottom_bar);
      sKeys.put("layout/item_course_coupon_0", com.edu.lkk.R.layout.item_course_coupon);
      sKeys.put("layout/item_course_coupons_0", com.edu.lkk.R.layout.item_course_coupons);
      sKeys.put("layout/item_course_introduce_show_0", com.edu.lkk.R.layout.item_course_introduce_show);
      sKeys.put("layout/item_course_store_0", com.edu.lkk.R.layout.item_course_store);
      sKeys.put("layout/item_course_study_public_0", com.edu.lkk.R.layout.item_course_study_public);
      sKeys.put("layout/item_course_study_public_video_0", com.edu.lkk.R.layout.item_course_study_public_video);
      sKeys.put("layout/item_course_study_vip_0", com.edu.lkk.R.layout.item_course_study_vip);
      sKeys.put("layout/item_course_tv_lr_0", com.edu.lkk.R.layout.item_course_tv_lr);
      sKeys.put("layout/item_course_tv_tb_0", com.edu.lkk.R.layout.item_course_tv_tb);
      sKeys.put("layout/item_detail_catalogue_0", com.edu.lkk.R.layout.item_detail_catalogue);
      sKeys.put("layout/item_detail_rich_text_0", com.edu.lkk.R.layout.item_detail_rich_text);
      sKeys.put("layout/item_detail_server_content_0", com.edu.lkk.R.layout.item_detail_server_content);
      sKeys.put("layout/item_detail_server_title_0", com.edu.lkk.R.layout.item_detail_server_title);
      sKeys.put("layout/item_detail_sub_catalogue_0", com.edu.lkk.R.layout.item_detail_sub_catalogue);
      sKeys.put("layout/item_empty_0", com.edu.lkk.R.layout.item_empty);
      sKeys.put("layout/item_home_action_0", com.edu.lkk.R.layout.item_home_action);
      sKeys.put("layout/item_home_ads_0", com.edu.lkk.R.layout.item_home_ads);
      sKeys.put("layout/item_home_banner_0", com.edu.lkk.R.layout.item_home_banner);
      sKeys.put("layout/item_home_course_0", com.edu.lkk.R.layout.item_home_course);
      sKeys.put("layout/item_home_course_flow_0", com.edu.lkk.R.layout.item_home_course_flow);
      sKeys.put("layout/item_home_information_0", com.edu.lkk.R.layout.item_home_information);
      sKeys.put("layout/item_home_new_course_0", com.edu.lkk.R.layout.item_home_new_course);
      sKeys.put("layout/item_home_page_0", com.edu.lkk.R.layout.item_home_page);
      sKeys.put("layout/item_home_recommend_title_0", com.edu.lkk.R.layout.item_home_recommend_title);
      sKeys.put("layout/item_home_shop_recommend_0", com.edu.lkk.R.layout.item_home_shop_recommend);
      sKeys.put("layout/item_home_subject_course_recommend_0", com.edu.lkk.R.layout.item_home_subject_course_recommend);
      sKeys.put("layout/item_home_subject_label_0", com.edu.lkk.R.layout.item_home_subject_label);
      sKeys.put("layout/item_information_0", com.edu.lkk.R.layout.item_information);
      sKeys.put("layout/item_interest_0", com.edu.lkk.R.layout.item_interest);
      sKeys.put("layout/item_interest_title_0", com.edu.lkk.R.layout.item_interest_title);
      sKeys.put("layout/item_merchant_arbitration_message_0", com.edu.lkk.R.layout.item_merchant_arbitration_message);
      sKeys.put("layout/item_mine_arbitration_message_0", com.edu.lkk.R.layout.item_mine_arbitration_message);
      sKeys.put("layout/item_new_course_item_0", com.edu.lkk.R.layout.item_new_course_item);
      sKeys.put("layout/item_platform_arbitration_message_0", com.edu.lkk.R.layout.item_platform_arbitration_message);
      sKeys.put("layout/item_popup_complaint_cause_0", com.edu.lkk.R.layout.item_popup_complaint_cause);
      sKeys.put("layout/item_pull_notification_0", com.edu.lkk.R.layout.item_pull_notification);
      sKeys.put("layout/item_refund_collection_info_0", com.edu.lkk.R.layout.item_refund_collection_info);
      sKeys.put("layout/item_refund_details_title_0", com.edu.lkk.R.layout.item_refund_details_title);
      sKeys.put("layout/item_refund_editor_0", com.edu.lkk.R.layout.item_refund_editor);
      sKeys.put("layout/item_refund_error_0", com.edu.lkk.R.layout.item_refund_error);
      sKeys.put("layout/item_refund_explain_0", com.edu.lkk.R.layout.item_refund_explain);
      sKeys.put("layout/item_refund_goods_title_0", com.edu.lkk.R.layout.item_refund_goods_title);
      sKeys.put("layout/item_refund_money_to_0", com.edu.lkk.R.layout.item_refund_money_to);
      sKeys.put("layout/item_refund_order_info_0", com.edu.lkk.R.layout.item_refund_order_info);
      sKeys.put("layout/item_refund_order_type_0", com.edu.lkk.R.layout.item_refund_order_type);
      sKeys.put("layout/item_refund_prepay_0", com.edu.lkk.R.layout.item_refund_prepay);
      sKeys.put("layout/item_refund_reject_action_0", com.edu.lkk.R.layout.item_refund_reject_action);
      sKeys.put("layout/item_refund_reject_cause_0", com.edu.lkk.R.layout.item_refund_reject_cause);
      sKeys.put("layout/item_refund_reject_hint_0", com.edu.lkk.R.layout.item_refund_reject_hint);
      sKeys.put("layout/item_refund_service_0", com.edu.lkk.R.layout.item_refund_service);
      sKeys.put("layout/item_refund_state_0", com.edu.lkk.R.layout.item_refund_state);
      sKeys.put("layout/item_refund_submit_0", com.edu.lkk.R.layout.item_refund_submit);
      sKeys.put("layout/item_refund_sucess_hint_0", com.edu.lkk.R.layout.item_refund_sucess_hint);
      sKeys.put("layout/item_refund_time_0", com.edu.lkk.R.layout.item_refund_time);
      sKeys.put("layout/item_refund_total_price_0", com.edu.lkk.R.layout.item_refund_total_price);
      sKeys.put("layout/item_schedule_detail_0", com.edu.lkk.R.layout.item_schedule_detail);
      sKeys.put("layout/item_search_menu_0", com.edu.lkk.R.layout.item_search_menu);
      sKeys.put("layout/item_search_shop_0", com.edu.lkk.R.layout.item_search_shop);
      sKeys.put("layout/item_shop_banner_item_0", com.edu.lkk.R.layout.item_shop_banner_item);
      sKeys.put("layout/item_shop_card_0", com.edu.lkk.R.layout.item_shop_card);
      sKeys.put("layout/item_shop_course_0", com.edu.lkk.R.layout.item_shop_course);
      sKeys.put("layout/item_shop_info_top_0", com.edu.lkk.R.layout.item_shop_info_top);
      sKeys.put("layout/item_shop_recommend_0", com.edu.lkk.R.layout.item_shop_recommend);
      // Listed like every other layout, so getLayoutId("layout/item_study_detail_0") returns a
      // resource id that both getDataBinder overloads accept.
      sKeys.put("layout/item_study_detail_0", com.edu.lkk.R.layout.item_study_detail);
      sKeys.put("layout/item_study_toolbar_0", com.edu.lkk.R.layout.item_study_toolbar);
      sKeys.put("layout/item_subject_label_0", com.edu.lkk.R.layout.item_subject_label);
      sKeys.put("layout/item_syllabus_with_level_0", com.edu.lkk.R.layout.item_syllabus_with_level);
      sKeys.put("layout/item_system_arbitration_message_0", com.edu.lkk.R.layout.item_system_arbitration_message);
      sKeys.put("layout/layout_topbar_search_0", com.edu.lkk.R.layout.layout_topbar_search);
      sKeys.put("layout/menu_aftersales_0", com.edu.lkk.R.layout.menu_aftersales);
      sKeys.put("layout/menu_search_course_0", com.edu.lkk.R.layout.menu_search_course);
      sKeys.put("layout/menu_search_filter_0", com.edu.lkk.R.layout.menu_search_filter);
      sKeys.put("layout/menu_search_price_0", com.edu.lkk.R.layout.menu_search_price);
      // Last of the 130 entries, one for each constant above. The tag strings here must stay
      // identical to those in the getDataBinder cases, since a view's tag is looked up here and
      // compared there.
      sKeys.put("layout/popup_item_refund_cause_0", com.edu.lkk.R.layout.popup_item_refund_cause);
    }
  }
}
