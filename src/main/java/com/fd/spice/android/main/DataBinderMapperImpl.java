/*
 * Translates between layout resource ids, view tag strings and binding-variable names for the
 * data-binding layouts of the com.fd.spice.android.main package, and builds the matching binding
 * object for an inflated view. getDataBinder first maps a layout resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 89. That number picks a switch case, which
 * checks the root view's tag string and constructs that layout's binding class. getLayoutId goes
 * the other way, from a tag string to a resource id, and convertBrIdToString turns an id from 0 to
 * 47 into its name. All tables are static and filled in static initializers, and the shown methods
 * only read them afterwards.
 */
package com.fd.spice.android.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fd.spice.android.main.databinding.SpAddressItemBindingImpl;
import com.fd.spice.android.main.databinding.SpCompanymanagerEmployeeItemBindingImpl;
import com.fd.spice.android.main.databinding.SpCompanymanagerItemBindingImpl;
import com.fd.spice.android.main.databinding.SpFastconsultImgItemBindingImpl;
import com.fd.spice.android.main.databinding.SpFastconsultItemBindingImpl;
import com.fd.spice.android.main.databinding.SpFragmentCompanyemployeeBindingImpl;
import com.fd.spice.android.main.databinding.SpFragmentCompanymanagerBindingImpl;
import com.fd.spice.android.main.databinding.SpFragmentConsultBindingImpl;
import com.fd.spice.android.main.databinding.SpFragmentLinkmanBindingImpl;
import com.fd.spice.android.main.databinding.SpFragmentMinepurchaseBindingImpl;
import com.fd.spice.android.main.databinding.SpFragmentMinesupplyBindingImpl;
import com.fd.spice.android.main.databinding.SpFragmentQuotationBindingImpl;
import com.fd.spice.android.main.databinding.SpFragmentSupplyexchangelinkBindingImpl;
import com.fd.spice.android.main.databinding.SpFriendinfoItemBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityAboutBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityAccountloginBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityAddaddressBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityAddpurchaseBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityAddquotationBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityAddressmanagerBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityAddsupplyBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityAreacodeBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityAuthcompanyBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityAuthcompanydemoBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityAuthcompanyresultBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityAuthjoincompanyBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityAuthparkBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityAuthparkresultBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityAuthresultBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityAuthuserinfoBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityBindphoneBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityCertcenterBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityCompanymanagerBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityEditaddressBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityEditinfoBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityEditnicknameBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityFeedbackBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityFindpwdBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityFriendlistBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityGuideBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityInviteposterBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityLoginBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityMainBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityMineinviteBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityMinequopurchaseBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityMinequotationBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityMinesupplyBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityMineuserlinkmanBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityMsglistBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivityPurchasedetailBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivitySetpwdBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivitySettingBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivitySupplydetailBindingImpl;
import com.fd.spice.android.main.databinding.SpMainActivitySupplyexchangelinkBindingImpl;
import com.fd.spice.android.main.databinding.SpMainAreacodeItemBindingImpl;
import com.fd.spice.android.main.databinding.SpMainFragmentExponentsBindingImpl;
import com.fd.spice.android.main.databinding.SpMainFragmentHomeBindingImpl;
import com.fd.spice.android.main.databinding.SpMainFragmentMineBindingImpl;
import com.fd.spice.android.main.databinding.SpMainFragmentSkupurchaseBindingImpl;
import com.fd.spice.android.main.databinding.SpMainFragmentSkupurchasesupplyBindingImpl;
import com.fd.spice.android.main.databinding.SpMainFragmentSkusupplyBindingImpl;
import com.fd.spice.android.main.databinding.SpMessageItemBindingImpl;
import com.fd.spice.android.main.databinding.SpMineExchangelinkinfoItemBindingImpl;
import com.fd.spice.android.main.databinding.SpMineLinkmanItemBindingImpl;
import com.fd.spice.android.main.databinding.SpMinePurchaseinfoItemBindingImpl;
import com.fd.spice.android.main.databinding.SpMineQuotationinfoItemBindingImpl;
import com.fd.spice.android.main.databinding.SpMineSupplyinfomineItemBindingImpl;
import com.fd.spice.android.main.databinding.SpProvinceItemBindingImpl;
import com.fd.spice.android.main.databinding.SpProvinceindexItemBindingImpl;
import com.fd.spice.android.main.databinding.SpReportItemBindingImpl;
import com.fd.spice.android.main.databinding.SpSearchActivityBindingImpl;
import com.fd.spice.android.main.databinding.SpSearchHistoryItemBindingImpl;
import com.fd.spice.android.main.databinding.SpSearchHotconsultItemBindingImpl;
import com.fd.spice.android.main.databinding.SpSearchHotmarketItemBindingImpl;
import com.fd.spice.android.main.databinding.SpSkuaddressChooseItemBindingImpl;
import com.fd.spice.android.main.databinding.SpSkuconsultGridItemBindingImpl;
import com.fd.spice.android.main.databinding.SpSkuconsultmineItemBindingImpl;
import com.fd.spice.android.main.databinding.SpSkuconsulttypeItemBindingImpl;
import com.fd.spice.android.main.databinding.SpSkupurchaseGridItemBindingImpl;
import com.fd.spice.android.main.databinding.SpSkupurchaseLinearItemBindingImpl;
import com.fd.spice.android.main.databinding.SpSkupurchaseinfoItemBindingImpl;
import com.fd.spice.android.main.databinding.SpSkusupplyGridItemBindingImpl;
import com.fd.spice.android.main.databinding.SpSkusupplyLinearItemBindingImpl;
import com.fd.spice.android.main.databinding.SpSkutypeItemBindingImpl;
import com.fd.spice.android.main.databinding.SpSkutypeLabelItemBindingImpl;
import com.fd.spice.android.main.databinding.SpSkutypeProvinceItemBindingImpl;
import com.fd.spice.android.main.databinding.SpSkutypeSectionItemBindingImpl;
import com.fd.spice.android.main.databinding.SpSupplyBrandpicItemBindingImpl;
import com.fd.spice.android.main.databinding.VcardSpMainFragmentWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, because every table is static, so any number of instances share the
 * same lookups and behave the same. Each layout appears in four places that must agree: a LAYOUT_
 * constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder with
 * its expected tag, and an entry in InnerLayoutIdLookup. Adding, renaming or removing a layout
 * means editing all four together, or lookups and tag checks drift apart.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key
   * it does not hold. That keeps 0 free to mean that a resource id belongs to no layout in this
   * table, and getDataBinder tests for a value above 0 for exactly this reason.
   */
  private static final int LAYOUT_SPADDRESSITEM = 1;

  /**
   * The numbers rise by one in the alphabetical order of the layout names, so a layout inserted in
   * the middle would shift every number after it. That is harmless as long as the values stay
   * unique and positive, because every use goes through these constant names rather than literal
   * numbers.
   */
  private static final int LAYOUT_SPCOMPANYMANAGEREMPLOYEEITEM = 2;

  /**
   * Values must stay distinct. Two constants with the same value would give the switch in
   * getDataBinder duplicate case labels, which Java rejects at compile time, and they would also
   * make two layout resources share one lookup value.
   */
  private static final int LAYOUT_SPCOMPANYMANAGERITEM = 3;

  /**
   * These fields must stay static final with constant initializers, because Java accepts only
   * compile-time constants as case labels. Turning one into a computed value would stop the switch
   * from compiling.
   */
  private static final int LAYOUT_SPFASTCONSULTIMGITEM = 4;

  private static final int LAYOUT_SPFASTCONSULTITEM = 5;

  private static final int LAYOUT_SPFRAGMENTCOMPANYEMPLOYEE = 6;

  private static final int LAYOUT_SPFRAGMENTCOMPANYMANAGER = 7;

  private static final int LAYOUT_SPFRAGMENTCONSULT = 8;

  private static final int LAYOUT_SPFRAGMENTLINKMAN = 9;

  private static final int LAYOUT_SPFRAGMENTMINEPURCHASE = 10;

  private static final int LAYOUT_SPFRAGMENTMINESUPPLY = 11;

  private static final int LAYOUT_SPFRAGMENTQUOTATION = 12;

  private static final int LAYOUT_SPFRAGMENTSUPPLYEXCHANGELINK = 13;

  private static final int LAYOUT_SPFRIENDINFOITEM = 14;

  private static final int LAYOUT_SPMAINACTIVITYABOUT = 15;

  private static final int LAYOUT_SPMAINACTIVITYACCOUNTLOGIN = 16;

  private static final int LAYOUT_SPMAINACTIVITYADDADDRESS = 17;

  private static final int LAYOUT_SPMAINACTIVITYADDPURCHASE = 18;

  private static final int LAYOUT_SPMAINACTIVITYADDQUOTATION = 19;

  private static final int LAYOUT_SPMAINACTIVITYADDRESSMANAGER = 20;

  private static final int LAYOUT_SPMAINACTIVITYADDSUPPLY = 21;

  private static final int LAYOUT_SPMAINACTIVITYAREACODE = 22;

  private static final int LAYOUT_SPMAINACTIVITYAUTHCOMPANY = 23;

  private static final int LAYOUT_SPMAINACTIVITYAUTHCOMPANYDEMO = 24;

  private static final int LAYOUT_SPMAINACTIVITYAUTHCOMPANYRESULT = 25;

  private static final int LAYOUT_SPMAINACTIVITYAUTHJOINCOMPANY = 26;

  private static final int LAYOUT_SPMAINACTIVITYAUTHPARK = 27;

  private static final int LAYOUT_SPMAINACTIVITYAUTHPARKRESULT = 28;

  private static final int LAYOUT_SPMAINACTIVITYAUTHRESULT = 29;

  private static final int LAYOUT_SPMAINACTIVITYAUTHUSERINFO = 30;

  private static final int LAYOUT_SPMAINACTIVITYBINDPHONE = 31;

  private static final int LAYOUT_SPMAINACTIVITYCERTCENTER = 32;

  private static final int LAYOUT_SPMAINACTIVITYCOMPANYMANAGER = 33;

  private static final int LAYOUT_SPMAINACTIVITYEDITADDRESS = 34;

  private static final int LAYOUT_SPMAINACTIVITYEDITINFO = 35;

  private static final int LAYOUT_SPMAINACTIVITYEDITNICKNAME = 36;

  private static final int LAYOUT_SPMAINACTIVITYFEEDBACK = 37;

  private static final int LAYOUT_SPMAINACTIVITYFINDPWD = 38;

  private static final int LAYOUT_SPMAINACTIVITYFRIENDLIST = 39;

  private static final int LAYOUT_SPMAINACTIVITYGUIDE = 40;

  private static final int LAYOUT_SPMAINACTIVITYINVITEPOSTER = 41;

  private static final int LAYOUT_SPMAINACTIVITYLOGIN = 42;

  private static final int LAYOUT_SPMAINACTIVITYMAIN = 43;

  private static final int LAYOUT_SPMAINACTIVITYMINEINVITE = 44;

  private static final int LAYOUT_SPMAINACTIVITYMINEQUOPURCHASE = 45;

  private static final int LAYOUT_SPMAINACTIVITYMINEQUOTATION = 46;

  private static final int LAYOUT_SPMAINACTIVITYMINESUPPLY = 47;

  private static final int LAYOUT_SPMAINACTIVITYMINEUSERLINKMAN = 48;

  private static final int LAYOUT_SPMAINACTIVITYMSGLIST = 49;

  private static final int LAYOUT_SPMAINACTIVITYPURCHASEDETAIL = 50;

  private static final int LAYOUT_SPMAINACTIVITYSETPWD = 51;

  private static final int LAYOUT_SPMAINACTIVITYSETTING = 52;

  private static final int LAYOUT_SPMAINACTIVITYSUPPLYDETAIL = 53;

  private static final int LAYOUT_SPMAINACTIVITYSUPPLYEXCHANGELINK = 54;

  /**
   * The value 55 follows from the ordering rule: sp_main_areacode_item sorts after every
   * sp_main_activity_ name because "ar" comes after "ac". That is why it is not placed next to
   * LAYOUT_SPMAINACTIVITYAREACODE at 22, even though both names contain areacode.
   */
  private static final int LAYOUT_SPMAINAREACODEITEM = 55;

  private static final int LAYOUT_SPMAINFRAGMENTEXPONENTS = 56;

  private static final int LAYOUT_SPMAINFRAGMENTHOME = 57;

  private static final int LAYOUT_SPMAINFRAGMENTMINE = 58;

  private static final int LAYOUT_SPMAINFRAGMENTSKUPURCHASE = 59;

  private static final int LAYOUT_SPMAINFRAGMENTSKUPURCHASESUPPLY = 60;

  private static final int LAYOUT_SPMAINFRAGMENTSKUSUPPLY = 61;

  private static final int LAYOUT_SPMESSAGEITEM = 62;

  private static final int LAYOUT_SPMINEEXCHANGELINKINFOITEM = 63;

  private static final int LAYOUT_SPMINELINKMANITEM = 64;

  private static final int LAYOUT_SPMINEPURCHASEINFOITEM = 65;

  private static final int LAYOUT_SPMINEQUOTATIONINFOITEM = 66;

  private static final int LAYOUT_SPMINESUPPLYINFOMINEITEM = 67;

  private static final int LAYOUT_SPPROVINCEITEM = 68;

  private static final int LAYOUT_SPPROVINCEINDEXITEM = 69;

  private static final int LAYOUT_SPREPORTITEM = 70;

  private static final int LAYOUT_SPSEARCHACTIVITY = 71;

  private static final int LAYOUT_SPSEARCHHISTORYITEM = 72;

  private static final int LAYOUT_SPSEARCHHOTCONSULTITEM = 73;

  private static final int LAYOUT_SPSEARCHHOTMARKETITEM = 74;

  private static final int LAYOUT_SPSKUADDRESSCHOOSEITEM = 75;

  private static final int LAYOUT_SPSKUCONSULTGRIDITEM = 76;

  private static final int LAYOUT_SPSKUCONSULTMINEITEM = 77;

  private static final int LAYOUT_SPSKUCONSULTTYPEITEM = 78;

  /**
   * Numbers 79 to 81 show character ordering at work. sp_skupurchase_grid_item and
   * sp_skupurchase_linear_item come before sp_skupurchaseinfo_item because '_' (code 95) sorts
   * before 'i' (code 105) at the first position where the names differ.
   */
  private static final int LAYOUT_SPSKUPURCHASEGRIDITEM = 79;

  private static final int LAYOUT_SPSKUPURCHASELINEARITEM = 80;

  private static final int LAYOUT_SPSKUPURCHASEINFOITEM = 81;

  private static final int LAYOUT_SPSKUSUPPLYGRIDITEM = 82;

  private static final int LAYOUT_SPSKUSUPPLYLINEARITEM = 83;

  private static final int LAYOUT_SPSKUTYPEITEM = 84;

  private static final int LAYOUT_SPSKUTYPELABELITEM = 85;

  private static final int LAYOUT_SPSKUTYPEPROVINCEITEM = 86;

  private static final int LAYOUT_SPSKUTYPESECTIONITEM = 87;

  private static final int LAYOUT_SPSUPPLYBRANDPICITEM = 88;

  /**
   * The highest number, 89, equals the count of layouts. That is why 89 is also the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VCARDSPMAINFRAGMENTWEB = 89;

  /**
   * Maps an Android layout resource id, whose value comes from the R class and is not contiguous,
   * to the compact local number the switch needs. SparseIntArray keeps its keys sorted and finds
   * them by binary search, so a lookup among the 89 keys needs at most about seven comparisons,
   * since 2^7 = 128 is at least 89. The capacity of 89 matches the entry count, so filling the
   * table does not grow its arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // The static block runs once, when the class is initialized and before any instance method can
    // run, so getDataBinder always sees the full table. The order of the put calls does not matter
    // because each key is a distinct resource id. A repeated key would replace the earlier value
    // silently rather than fail, so each layout must be put once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_address_item, LAYOUT_SPADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_companymanager_employee_item, LAYOUT_SPCOMPANYMANAGEREMPLOYEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_companymanager_item, LAYOUT_SPCOMPANYMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_fastconsult_img_item, LAYOUT_SPFASTCONSULTIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_fastconsult_item, LAYOUT_SPFASTCONSULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_fragment_companyemployee, LAYOUT_SPFRAGMENTCOMPANYEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_fragment_companymanager, LAYOUT_SPFRAGMENTCOMPANYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_fragment_consult, LAYOUT_SPFRAGMENTCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_fragment_linkman, LAYOUT_SPFRAGMENTLINKMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_fragment_minepurchase, LAYOUT_SPFRAGMENTMINEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_fragment_minesupply, LAYOUT_SPFRAGMENTMINESUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_fragment_quotation, LAYOUT_SPFRAGMENTQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_fragment_supplyexchangelink, LAYOUT_SPFRAGMENTSUPPLYEXCHANGELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_friendinfo_item, LAYOUT_SPFRIENDINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_about, LAYOUT_SPMAINACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_accountlogin, LAYOUT_SPMAINACTIVITYACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_addaddress, LAYOUT_SPMAINACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_addpurchase, LAYOUT_SPMAINACTIVITYADDPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_addquotation, LAYOUT_SPMAINACTIVITYADDQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_addressmanager, LAYOUT_SPMAINACTIVITYADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_addsupply, LAYOUT_SPMAINACTIVITYADDSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_areacode, LAYOUT_SPMAINACTIVITYAREACODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_authcompany, LAYOUT_SPMAINACTIVITYAUTHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_authcompanydemo, LAYOUT_SPMAINACTIVITYAUTHCOMPANYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_authcompanyresult, LAYOUT_SPMAINACTIVITYAUTHCOMPANYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_authjoincompany, LAYOUT_SPMAINACTIVITYAUTHJOINCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_authpark, LAYOUT_SPMAINACTIVITYAUTHPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_authparkresult, LAYOUT_SPMAINACTIVITYAUTHPARKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_authresult, LAYOUT_SPMAINACTIVITYAUTHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_authuserinfo, LAYOUT_SPMAINACTIVITYAUTHUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_bindphone, LAYOUT_SPMAINACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_certcenter, LAYOUT_SPMAINACTIVITYCERTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_companymanager, LAYOUT_SPMAINACTIVITYCOMPANYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_editaddress, LAYOUT_SPMAINACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_editinfo, LAYOUT_SPMAINACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_editnickname, LAYOUT_SPMAINACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_feedback, LAYOUT_SPMAINACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_findpwd, LAYOUT_SPMAINACTIVITYFINDPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_friendlist, LAYOUT_SPMAINACTIVITYFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_guide, LAYOUT_SPMAINACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_inviteposter, LAYOUT_SPMAINACTIVITYINVITEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_login, LAYOUT_SPMAINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_main, LAYOUT_SPMAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_mineinvite, LAYOUT_SPMAINACTIVITYMINEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_minequopurchase, LAYOUT_SPMAINACTIVITYMINEQUOPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_minequotation, LAYOUT_SPMAINACTIVITYMINEQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_minesupply, LAYOUT_SPMAINACTIVITYMINESUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_mineuserlinkman, LAYOUT_SPMAINACTIVITYMINEUSERLINKMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_msglist, LAYOUT_SPMAINACTIVITYMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_purchasedetail, LAYOUT_SPMAINACTIVITYPURCHASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_setpwd, LAYOUT_SPMAINACTIVITYSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_setting, LAYOUT_SPMAINACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_supplydetail, LAYOUT_SPMAINACTIVITYSUPPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_activity_supplyexchangelink, LAYOUT_SPMAINACTIVITYSUPPLYEXCHANGELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_areacode_item, LAYOUT_SPMAINAREACODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_fragment_exponents, LAYOUT_SPMAINFRAGMENTEXPONENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_fragment_home, LAYOUT_SPMAINFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_fragment_mine, LAYOUT_SPMAINFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_fragment_skupurchase, LAYOUT_SPMAINFRAGMENTSKUPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_fragment_skupurchasesupply, LAYOUT_SPMAINFRAGMENTSKUPURCHASESUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_main_fragment_skusupply, LAYOUT_SPMAINFRAGMENTSKUSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_message_item, LAYOUT_SPMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_mine_exchangelinkinfo_item, LAYOUT_SPMINEEXCHANGELINKINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_mine_linkman_item, LAYOUT_SPMINELINKMANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_mine_purchaseinfo_item, LAYOUT_SPMINEPURCHASEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_mine_quotationinfo_item, LAYOUT_SPMINEQUOTATIONINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_mine_supplyinfomine_item, LAYOUT_SPMINESUPPLYINFOMINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_province_item, LAYOUT_SPPROVINCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_provinceindex_item, LAYOUT_SPPROVINCEINDEXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_report_item, LAYOUT_SPREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_search_activity, LAYOUT_SPSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_search_history_item, LAYOUT_SPSEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_search_hotconsult_item, LAYOUT_SPSEARCHHOTCONSULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_search_hotmarket_item, LAYOUT_SPSEARCHHOTMARKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_skuaddress_choose_item, LAYOUT_SPSKUADDRESSCHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_skuconsult_grid_item, LAYOUT_SPSKUCONSULTGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_skuconsultmine_item, LAYOUT_SPSKUCONSULTMINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_skuconsulttype_item, LAYOUT_SPSKUCONSULTTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_skupurchase_grid_item, LAYOUT_SPSKUPURCHASEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_skupurchase_linear_item, LAYOUT_SPSKUPURCHASELINEARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_skupurchaseinfo_item, LAYOUT_SPSKUPURCHASEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_skusupply_grid_item, LAYOUT_SPSKUSUPPLYGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_skusupply_linear_item, LAYOUT_SPSKUSUPPLYLINEARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_skutype_item, LAYOUT_SPSKUTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_skutype_label_item, LAYOUT_SPSKUTYPELABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_skutype_province_item, LAYOUT_SPSKUTYPEPROVINCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_skutype_section_item, LAYOUT_SPSKUTYPESECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_supply_brandpic_item, LAYOUT_SPSUPPLYBRANDPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vcard_sp_main_fragment_web, LAYOUT_VCARDSPMAINFRAGMENTWEB);
  }

  /**
   * Builds the binding for one inflated root view. It converts layoutId to a local number and
   * returns null at once for a layout this table does not hold. Otherwise it requires a non-null
   * tag and lets the matching case compare it with the one tag string accepted for that layout. A
   * match constructs and returns a new binding on each call, with nothing cached, so two calls on
   * the same view give two separate objects. Example: R.layout.sp_address_item maps to 1, and case
   * 1 sees tag "layout/sp_address_item_0" and returns a new SpAddressItemBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not put in the static block comes back as 0 here, including ids of layouts
    // that belong to other packages.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are stored, so 0 means the layout is not in this table. In that case
    // the method skips straight to returning null without touching the view, which signals that
    // this mapper does not handle the layout.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table. If view were null, this
      // call would throw NullPointerException. For unknown layouts a null view passes through
      // without error, because this line is never reached.
      final Object tag = view.getTag();
      // A missing tag is reported before any case runs, so every case below can assume tag is
      // non-null.
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a wrong tag raises
        // IllegalArgumentException inside its case. Code that catches only
        // IllegalArgumentException will therefore not catch this one.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so none falls through to the next and no
      // break statements are needed. Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case
      // here, so the switch always takes one of its branches.
      switch(localizedLayoutId) {
        // Reached when layoutId is R.layout.sp_address_item, which the lookup maps to 1.
        case  LAYOUT_SPADDRESSITEM: {
          // The literal is on the left of equals, so the comparison needs no null handling of its
          // own. A tag that is not a String, such as an Integer, simply compares unequal and lands
          // on the throw.
          if ("layout/sp_address_item_0".equals(tag)) {
            // The binding is built from component and view alone. layoutId is not passed on,
            // because each binding class already corresponds to exactly one layout.
            return new SpAddressItemBindingImpl(component, view);
          }
          // The message names the expected layout and appends the tag actually found, converted
          // with string concatenation. A log line therefore shows which layout id and which tag
          // disagreed.
          throw new IllegalArgumentException("The tag for sp_address_item is invalid. Received: " + tag);
        }
        // Example of a mismatch: a view tagged "layout/sp_companymanager_item_0" but passed with
        // R.layout.sp_companymanager_employee_item reaches this case, number 2. It fails the
        // equals test and throws, even though that tag is valid for case 3. The tag must match the
        // layout id given, not just any layout in the table.
        case  LAYOUT_SPCOMPANYMANAGEREMPLOYEEITEM: {
          if ("layout/sp_companymanager_employee_item_0".equals(tag)) {
            // The component argument is forwarded untouched to the binding's constructor, and this
            // method performs no check on it, so it may be null as far as this code is concerned.
            return new SpCompanymanagerEmployeeItemBindingImpl(component, view);
          }
          // Reaching this throw means the view carries a tag, but a string other than the one this
          // layout accepts. The received value appears in full in the message.
          throw new IllegalArgumentException("The tag for sp_companymanager_employee_item is invalid. Received: " + tag);
        }
        // The tag comparison is exact. "layout/sp_companymanager_item_0" is accepted here, and the
        // longer employee tag from case 2 is not, even though both strings share the same opening.
        case  LAYOUT_SPCOMPANYMANAGERITEM: {
          if ("layout/sp_companymanager_item_0".equals(tag)) {
            return new SpCompanymanagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_companymanager_item is invalid. Received: " + tag);
        }
        // sp_fastconsult_img_item and sp_fastconsult_item differ only by an inner segment, and
        // equals tells them apart exactly. A view inflated from one of these layouts but passed
        // with the other's id throws instead of binding.
        case  LAYOUT_SPFASTCONSULTIMGITEM: {
          if ("layout/sp_fastconsult_img_item_0".equals(tag)) {
            return new SpFastconsultImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_fastconsult_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPFASTCONSULTITEM: {
          if ("layout/sp_fastconsult_item_0".equals(tag)) {
            return new SpFastconsultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_fastconsult_item is invalid. Received: " + tag);
        }
        // String.equals is case-sensitive, so a tag that differs only in letter case, such as
        // "Layout/sp_fragment_companyemployee_0", fails and throws here.
        case  LAYOUT_SPFRAGMENTCOMPANYEMPLOYEE: {
          if ("layout/sp_fragment_companyemployee_0".equals(tag)) {
            return new SpFragmentCompanyemployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_fragment_companyemployee is invalid. Received: " + tag);
        }
        case  LAYOUT_SPFRAGMENTCOMPANYMANAGER: {
          if ("layout/sp_fragment_companymanager_0".equals(tag)) {
            return new SpFragmentCompanymanagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_fragment_companymanager is invalid. Received: " + tag);
        }
        // Only the suffix _0 and the folder prefix "layout/" are accepted. A tag for the same
        // layout name ending in _1, or beginning with any other prefix, reaches the throw below.
        case  LAYOUT_SPFRAGMENTCONSULT: {
          if ("layout/sp_fragment_consult_0".equals(tag)) {
            return new SpFragmentConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_fragment_consult is invalid. Received: " + tag);
        }
        case  LAYOUT_SPFRAGMENTLINKMAN: {
          if ("layout/sp_fragment_linkman_0".equals(tag)) {
            return new SpFragmentLinkmanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_fragment_linkman is invalid. Received: " + tag);
        }
        case  LAYOUT_SPFRAGMENTMINEPURCHASE: {
          if ("layout/sp_fragment_minepurchase_0".equals(tag)) {
            return new SpFragmentMinepurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_fragment_minepurchase is invalid. Received: " + tag);
        }
        case  LAYOUT_SPFRAGMENTMINESUPPLY: {
          if ("layout/sp_fragment_minesupply_0".equals(tag)) {
            return new SpFragmentMinesupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_fragment_minesupply is invalid. Received: " + tag);
        }
        case  LAYOUT_SPFRAGMENTQUOTATION: {
          if ("layout/sp_fragment_quotation_0".equals(tag)) {
            return new SpFragmentQuotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_fragment_quotation is invalid. Received: " + tag);
        }
        case  LAYOUT_SPFRAGMENTSUPPLYEXCHANGELINK: {
          if ("layout/sp_fragment_supplyexchangelink_0".equals(tag)) {
            return new SpFragmentSupplyexchangelinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_fragment_supplyexchangelink is invalid. Received: " + tag);
        }
        case  LAYOUT_SPFRIENDINFOITEM: {
          if ("layout/sp_friendinfo_item_0".equals(tag)) {
            return new SpFriendinfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_friendinfo_item is invalid. Received: " + tag);
        }
        // Local number 15 marks the first of forty cases whose layout names share the prefix
        // sp_main_activity_. Cases follow the same alphabetical order as the static block, which
        // makes it easy to check that each number has exactly one case.
        case  LAYOUT_SPMAINACTIVITYABOUT: {
          if ("layout/sp_main_activity_about_0".equals(tag)) {
            return new SpMainActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYACCOUNTLOGIN: {
          if ("layout/sp_main_activity_accountlogin_0".equals(tag)) {
            return new SpMainActivityAccountloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_accountlogin is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYADDADDRESS: {
          if ("layout/sp_main_activity_addaddress_0".equals(tag)) {
            return new SpMainActivityAddaddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_addaddress is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYADDPURCHASE: {
          if ("layout/sp_main_activity_addpurchase_0".equals(tag)) {
            return new SpMainActivityAddpurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_addpurchase is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYADDQUOTATION: {
          if ("layout/sp_main_activity_addquotation_0".equals(tag)) {
            return new SpMainActivityAddquotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_addquotation is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYADDRESSMANAGER: {
          if ("layout/sp_main_activity_addressmanager_0".equals(tag)) {
            return new SpMainActivityAddressmanagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_addressmanager is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYADDSUPPLY: {
          if ("layout/sp_main_activity_addsupply_0".equals(tag)) {
            return new SpMainActivityAddsupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_addsupply is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYAREACODE: {
          if ("layout/sp_main_activity_areacode_0".equals(tag)) {
            return new SpMainActivityAreacodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_areacode is invalid. Received: " + tag);
        }
        // Three tags in this stretch differ only after "authcompany": the plain one here at 23,
        // the demo one at 24 and the result one at 25. Exact equality keeps a view from any of
        // them from binding under another's id.
        case  LAYOUT_SPMAINACTIVITYAUTHCOMPANY: {
          if ("layout/sp_main_activity_authcompany_0".equals(tag)) {
            return new SpMainActivityAuthcompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_authcompany is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYAUTHCOMPANYDEMO: {
          if ("layout/sp_main_activity_authcompanydemo_0".equals(tag)) {
            return new SpMainActivityAuthcompanydemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_authcompanydemo is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYAUTHCOMPANYRESULT: {
          if ("layout/sp_main_activity_authcompanyresult_0".equals(tag)) {
            return new SpMainActivityAuthcompanyresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_authcompanyresult is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYAUTHJOINCOMPANY: {
          if ("layout/sp_main_activity_authjoincompany_0".equals(tag)) {
            return new SpMainActivityAuthjoincompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_authjoincompany is invalid. Received: " + tag);
        }
        // Cases 27 and 28 repeat the same pattern with "authpark" and "authparkresult". Only the
        // full string decides the match, so neither tag can be used with the other's layout id.
        case  LAYOUT_SPMAINACTIVITYAUTHPARK: {
          if ("layout/sp_main_activity_authpark_0".equals(tag)) {
            return new SpMainActivityAuthparkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_authpark is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYAUTHPARKRESULT: {
          if ("layout/sp_main_activity_authparkresult_0".equals(tag)) {
            return new SpMainActivityAuthparkresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_authparkresult is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYAUTHRESULT: {
          if ("layout/sp_main_activity_authresult_0".equals(tag)) {
            return new SpMainActivityAuthresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_authresult is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYAUTHUSERINFO: {
          if ("layout/sp_main_activity_authuserinfo_0".equals(tag)) {
            return new SpMainActivityAuthuserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_authuserinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYBINDPHONE: {
          if ("layout/sp_main_activity_bindphone_0".equals(tag)) {
            return new SpMainActivityBindphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_bindphone is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYCERTCENTER: {
          if ("layout/sp_main_activity_certcenter_0".equals(tag)) {
            return new SpMainActivityCertcenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_certcenter is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYCOMPANYMANAGER: {
          if ("layout/sp_main_activity_companymanager_0".equals(tag)) {
            return new SpMainActivityCompanymanagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_companymanager is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYEDITADDRESS: {
          if ("layout/sp_main_activity_editaddress_0".equals(tag)) {
            return new SpMainActivityEditaddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_editaddress is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYEDITINFO: {
          if ("layout/sp_main_activity_editinfo_0".equals(tag)) {
            return new SpMainActivityEditinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_editinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYEDITNICKNAME: {
          if ("layout/sp_main_activity_editnickname_0".equals(tag)) {
            return new SpMainActivityEditnicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_editnickname is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYFEEDBACK: {
          if ("layout/sp_main_activity_feedback_0".equals(tag)) {
            return new SpMainActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYFINDPWD: {
          if ("layout/sp_main_activity_findpwd_0".equals(tag)) {
            return new SpMainActivityFindpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_findpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYFRIENDLIST: {
          if ("layout/sp_main_activity_friendlist_0".equals(tag)) {
            return new SpMainActivityFriendlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_friendlist is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYGUIDE: {
          if ("layout/sp_main_activity_guide_0".equals(tag)) {
            return new SpMainActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYINVITEPOSTER: {
          if ("layout/sp_main_activity_inviteposter_0".equals(tag)) {
            return new SpMainActivityInviteposterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_inviteposter is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYLOGIN: {
          if ("layout/sp_main_activity_login_0".equals(tag)) {
            return new SpMainActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_login is invalid. Received: " + tag);
        }
        // Worked trace: getLayoutId("layout/sp_main_activity_main_0") returns
        // R.layout.sp_main_activity_main, and the lookup maps that id to 43. This case then
        // compares the very same string, so a tag obtained from getLayoutId always passes its own
        // case.
        case  LAYOUT_SPMAINACTIVITYMAIN: {
          if ("layout/sp_main_activity_main_0".equals(tag)) {
            return new SpMainActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYMINEINVITE: {
          if ("layout/sp_main_activity_mineinvite_0".equals(tag)) {
            return new SpMainActivityMineinviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_mineinvite is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYMINEQUOPURCHASE: {
          if ("layout/sp_main_activity_minequopurchase_0".equals(tag)) {
            return new SpMainActivityMinequopurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_minequopurchase is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYMINEQUOTATION: {
          if ("layout/sp_main_activity_minequotation_0".equals(tag)) {
            return new SpMainActivityMinequotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_minequotation is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYMINESUPPLY: {
          if ("layout/sp_main_activity_minesupply_0".equals(tag)) {
            return new SpMainActivityMinesupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_minesupply is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYMINEUSERLINKMAN: {
          if ("layout/sp_main_activity_mineuserlinkman_0".equals(tag)) {
            return new SpMainActivityMineuserlinkmanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_mineuserlinkman is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYMSGLIST: {
          if ("layout/sp_main_activity_msglist_0".equals(tag)) {
            return new SpMainActivityMsglistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_msglist is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYPURCHASEDETAIL: {
          if ("layout/sp_main_activity_purchasedetail_0".equals(tag)) {
            return new SpMainActivityPurchasedetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_purchasedetail is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYSETPWD: {
          if ("layout/sp_main_activity_setpwd_0".equals(tag)) {
            return new SpMainActivitySetpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_setpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYSETTING: {
          if ("layout/sp_main_activity_setting_0".equals(tag)) {
            return new SpMainActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYSUPPLYDETAIL: {
          if ("layout/sp_main_activity_supplydetail_0".equals(tag)) {
            return new SpMainActivitySupplydetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_supplydetail is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINACTIVITYSUPPLYEXCHANGELINK: {
          if ("layout/sp_main_activity_supplyexchangelink_0".equals(tag)) {
            return new SpMainActivitySupplyexchangelinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_activity_supplyexchangelink is invalid. Received: " + tag);
        }
        // sp_main_areacode_item at 55 and sp_main_activity_areacode at 22 both contain "areacode",
        // but their tag strings differ, so each layout id accepts only views tagged for it.
        case  LAYOUT_SPMAINAREACODEITEM: {
          if ("layout/sp_main_areacode_item_0".equals(tag)) {
            return new SpMainAreacodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_areacode_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINFRAGMENTEXPONENTS: {
          if ("layout/sp_main_fragment_exponents_0".equals(tag)) {
            return new SpMainFragmentExponentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_fragment_exponents is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINFRAGMENTHOME: {
          if ("layout/sp_main_fragment_home_0".equals(tag)) {
            return new SpMainFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINFRAGMENTMINE: {
          if ("layout/sp_main_fragment_mine_0".equals(tag)) {
            return new SpMainFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINFRAGMENTSKUPURCHASE: {
          if ("layout/sp_main_fragment_skupurchase_0".equals(tag)) {
            return new SpMainFragmentSkupurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_fragment_skupurchase is invalid. Received: " + tag);
        }
        // Case 60, sp_main_fragment_skupurchasesupply, sits between skupurchase at 59 and
        // skusupply at 61. Its tag shares a prefix with case 59's, which does not matter because
        // equals compares whole strings.
        case  LAYOUT_SPMAINFRAGMENTSKUPURCHASESUPPLY: {
          if ("layout/sp_main_fragment_skupurchasesupply_0".equals(tag)) {
            return new SpMainFragmentSkupurchasesupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_fragment_skupurchasesupply is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMAINFRAGMENTSKUSUPPLY: {
          if ("layout/sp_main_fragment_skusupply_0".equals(tag)) {
            return new SpMainFragmentSkusupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_main_fragment_skusupply is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMESSAGEITEM: {
          if ("layout/sp_message_item_0".equals(tag)) {
            return new SpMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMINEEXCHANGELINKINFOITEM: {
          if ("layout/sp_mine_exchangelinkinfo_item_0".equals(tag)) {
            return new SpMineExchangelinkinfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_mine_exchangelinkinfo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMINELINKMANITEM: {
          if ("layout/sp_mine_linkman_item_0".equals(tag)) {
            return new SpMineLinkmanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_mine_linkman_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMINEPURCHASEINFOITEM: {
          if ("layout/sp_mine_purchaseinfo_item_0".equals(tag)) {
            return new SpMinePurchaseinfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_mine_purchaseinfo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMINEQUOTATIONINFOITEM: {
          if ("layout/sp_mine_quotationinfo_item_0".equals(tag)) {
            return new SpMineQuotationinfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_mine_quotationinfo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPMINESUPPLYINFOMINEITEM: {
          if ("layout/sp_mine_supplyinfomine_item_0".equals(tag)) {
            return new SpMineSupplyinfomineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_mine_supplyinfomine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPPROVINCEITEM: {
          if ("layout/sp_province_item_0".equals(tag)) {
            return new SpProvinceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_province_item is invalid. Received: " + tag);
        }
        // sp_province_item at 68 and sp_provinceindex_item at 69 have tags that differ by the word
        // index. A province item view passed with the index layout's id throws here rather than
        // binding.
        case  LAYOUT_SPPROVINCEINDEXITEM: {
          if ("layout/sp_provinceindex_item_0".equals(tag)) {
            return new SpProvinceindexItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_provinceindex_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPREPORTITEM: {
          if ("layout/sp_report_item_0".equals(tag)) {
            return new SpReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPSEARCHACTIVITY: {
          if ("layout/sp_search_activity_0".equals(tag)) {
            return new SpSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPSEARCHHISTORYITEM: {
          if ("layout/sp_search_history_item_0".equals(tag)) {
            return new SpSearchHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_search_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPSEARCHHOTCONSULTITEM: {
          if ("layout/sp_search_hotconsult_item_0".equals(tag)) {
            return new SpSearchHotconsultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_search_hotconsult_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPSEARCHHOTMARKETITEM: {
          if ("layout/sp_search_hotmarket_item_0".equals(tag)) {
            return new SpSearchHotmarketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_search_hotmarket_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPSKUADDRESSCHOOSEITEM: {
          if ("layout/sp_skuaddress_choose_item_0".equals(tag)) {
            return new SpSkuaddressChooseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_skuaddress_choose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPSKUCONSULTGRIDITEM: {
          if ("layout/sp_skuconsult_grid_item_0".equals(tag)) {
            return new SpSkuconsultGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_skuconsult_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPSKUCONSULTMINEITEM: {
          if ("layout/sp_skuconsultmine_item_0".equals(tag)) {
            return new SpSkuconsultmineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_skuconsultmine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPSKUCONSULTTYPEITEM: {
          if ("layout/sp_skuconsulttype_item_0".equals(tag)) {
            return new SpSkuconsulttypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_skuconsulttype_item is invalid. Received: " + tag);
        }
        // Cases 79, 80 and 81 cover three layouts whose names start with sp_skupurchase. Each
        // accepts only its own tag, so a view inflated from the grid layout cannot be bound with
        // the linear layout's id.
        case  LAYOUT_SPSKUPURCHASEGRIDITEM: {
          if ("layout/sp_skupurchase_grid_item_0".equals(tag)) {
            return new SpSkupurchaseGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_skupurchase_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPSKUPURCHASELINEARITEM: {
          if ("layout/sp_skupurchase_linear_item_0".equals(tag)) {
            return new SpSkupurchaseLinearItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_skupurchase_linear_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPSKUPURCHASEINFOITEM: {
          if ("layout/sp_skupurchaseinfo_item_0".equals(tag)) {
            return new SpSkupurchaseinfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_skupurchaseinfo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPSKUSUPPLYGRIDITEM: {
          if ("layout/sp_skusupply_grid_item_0".equals(tag)) {
            return new SpSkusupplyGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_skusupply_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPSKUSUPPLYLINEARITEM: {
          if ("layout/sp_skusupply_linear_item_0".equals(tag)) {
            return new SpSkusupplyLinearItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_skusupply_linear_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPSKUTYPEITEM: {
          if ("layout/sp_skutype_item_0".equals(tag)) {
            return new SpSkutypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_skutype_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPSKUTYPELABELITEM: {
          if ("layout/sp_skutype_label_item_0".equals(tag)) {
            return new SpSkutypeLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_skutype_label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPSKUTYPEPROVINCEITEM: {
          if ("layout/sp_skutype_province_item_0".equals(tag)) {
            return new SpSkutypeProvinceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_skutype_province_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPSKUTYPESECTIONITEM: {
          if ("layout/sp_skutype_section_item_0".equals(tag)) {
            return new SpSkutypeSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_skutype_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPSUPPLYBRANDPICITEM: {
          if ("layout/sp_supply_brandpic_item_0".equals(tag)) {
            return new SpSupplyBrandpicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_supply_brandpic_item is invalid. Received: " + tag);
        }
        // Case 89 has the highest number and is the only case whose layout name does not start
        // with sp_. It is handled in the same way as every other case, because matching depends
        // only on the full tag string.
        case  LAYOUT_VCARDSPMAINFRAGMENTWEB: {
          if ("layout/vcard_sp_main_fragment_web_0".equals(tag)) {
            return new VcardSpMainFragmentWebBindingImpl(component, view);
          }
          // As in every other case, this throw fires only for a non-null tag that is not exactly
          // "layout/vcard_sp_main_fragment_web_0".
          throw new IllegalArgumentException("The tag for vcard_sp_main_fragment_web is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in the table, that is when localizedLayoutId is 0. Every
    // case above returns or throws before this point.
    return null;
  }

  /**
   * Variant that receives an array of views and reads the tag from the first element only. A null
   * or empty array gives null, as does a layout missing from the table. For a layout in the table,
   * it still requires views[0] to carry a tag before it reaches the end of the method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that an empty array never reaches views[0], which would throw
    // ArrayIndexOutOfBoundsException. A null array and a zero-length array both give null. A null
    // first element would throw NullPointerException at getTag for a layout in the table.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view variant: it yields 0 for any layout this table does not
    // hold.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on views[1] onward are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as in the single-view variant, so callers handle a
        // missing tag the same way for both.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every path that passes the tag check ends here as well, so this variant returns null whether
    // or not the layout is in the table.
    return null;
  }

  /**
   * Reverse of the tag check: given a root-view tag string, it returns the layout resource id the
   * tag stands for, or 0 when the tag is null or unknown. Example:
   * "layout/sp_main_fragment_home_0" gives R.layout.sp_main_fragment_home. Passing that id to
   * getDataBinder selects local number 57, whose case expects that same tag, so the two methods
   * agree for every layout listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids initializing InnerLayoutIdLookup, whose 89-entry table
    // is built on first access, so a null tag costs nothing.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static block, so the tag table is built on
    // the first non-null call and never before. Java's class initialization guarantees this
    // happens once, even if several threads make their first call at the same moment.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is required because unboxing a null Integer would throw NullPointerException.
    // 0 works as the not-found value because Android resource ids stored in this table are never
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an id into its name using InnerBrLookup. Ids 0 to 47 are held; for example, 8 gives
   * "homeVM" and 30 gives "mainViewModel". Any other id, negative ones included, gives null, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with InnerLayoutIdLookup, reading sKeys here is what builds the 48-entry table, on the
    // first call only.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding a new mapper from each of four other packages, and builds it again
   * on every call with nothing cached. Repeated calls therefore return distinct lists and distinct
   * mapper objects. These are the mappers to consult for layouts and ids outside this package's
   * tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 matches the four add calls below, so the backing array never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fd.spice.android.base.DataBinderMapperImpl());
    result.add(new com.fd.spice.android.library_net.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList typed as List. Any change it makes affects only that
    // call's list, since each call builds a fresh one.
    return result;
  }

  /**
   * Holder class for the id-to-name table. As a nested static class, it is initialized only when
   * convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 48 fits keys 0 through 47 exactly. Because the keys are contiguous and start
     * at 0, each key also equals its index in SparseArray's sorted key array; for example, key 10
     * sits at index 10.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Key 0 holds "_all". The names from 1 to 47 follow character-code order, uppercase before
      // lowercase, which is why "homeVM" at 8 comes before "homeViewModel" at 9. A name added in
      // that order would change the number of every later name.
      sKeys.put(0, "_all");
      sKeys.put(1, "addressViewModel");
      sKeys.put(2, "areaViewModel");
      sKeys.put(3, "certViewModel");
      sKeys.put(4, "compannyManagerViewModel");
      sKeys.put(5, "companyViewModel");
      sKeys.put(6, "exponentsVM");
      sKeys.put(7, "friendViewModel");
      sKeys.put(8, "homeVM");
      sKeys.put(9, "homeViewModel");
      sKeys.put(10, "imgUrl");
      sKeys.put(11, "itemAddressData");
      sKeys.put(12, "itemCompanyData");
      sKeys.put(13, "itemConsultData");
      sKeys.put(14, "itemExchangeLinkmanData");
      sKeys.put(15, "itemFileData");
      sKeys.put(16, "itemFriendData");
      sKeys.put(17, "itemMarketData");
      sKeys.put(18, "itemMineLinkmanData");
      sKeys.put(19, "itemMinePurchaseData");
      sKeys.put(20, "itemMineQuotationData");
      sKeys.put(21, "itemMineSupplyData");
      sKeys.put(22, "itemProvinceData");
      sKeys.put(23, "itemProvinceIndexData");
      sKeys.put(24, "itemReportData");
      sKeys.put(25, "itemSkuLabelData");
      sKeys.put(26, "itemSkuQuotationData");
      sKeys.put(27, "itemSkuTypeData");
      sKeys.put(28, "linkmanViewModel");
      sKeys.put(29, "loginRegViewModel");
      sKeys.put(30, "mainViewModel");
      sKeys.put(31, "messageData");
      sKeys.put(32, "minePurchaseVM");
      sKeys.put(33, "minePurchseVM");
      sKeys.put(34, "mineSupplyVM");
      sKeys.put(35, "mineViewModel");
      sKeys.put(36, "msgViewModel");
      sKeys.put(37, "purchaseViewModel");
      sKeys.put(38, "quotationViewModel");
      sKeys.put(39, "searchViewModel");
      sKeys.put(40, "settingViewModel");
      sKeys.put(41, "skuConsultData");
      sKeys.put(42, "skuPurchaseData");
      sKeys.put(43, "skuPurchaseViewModel");
      sKeys.put(44, "skuSupplyData");
      sKeys.put(45, "skuSupplyViewModel");
      sKeys.put(46, "skuTypeData");
      sKeys.put(47, "supplyViewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId, initialized on first access like
   * InnerBrLookup. Its keys are exactly the tag strings that the switch cases in getDataBinder
   * accept, and that is what keeps the two directions consistent.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 89 is rounded up to 128
     * buckets, whose resize threshold is 96. The 89 entries are therefore stored without any
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // The fully qualified R.layout fields here are the same ones used unqualified in the static
      // block, since this class lives in com.fd.spice.android.main. Each value is therefore a key
      // that INTERNAL_LAYOUT_ID_LOOKUP maps to a local number.
      sKeys.put("layout/sp_address_item_0", com.fd.spice.android.main.R.layout.sp_address_item);
      sKeys.put("layout/sp_companymanager_employee_item_0", com.fd.spice.android.main.R.layout.sp_companymanager_employee_item);
      sKeys.put("layout/sp_companymanager_item_0", com.fd.spice.android.main.R.layout.sp_companymanager_item);
      sKeys.put("layout/sp_fastconsult_img_item_0", com.fd.spice.android.main.R.layout.sp_fastconsult_img_item);
      sKeys.put("layout/sp_fastconsult_item_0", com.fd.spice.android.main.R.layout.sp_fastconsult_item);
      sKeys.put("layout/sp_fragment_companyemployee_0", com.fd.spice.android.main.R.layout.sp_fragment_companyemployee);
      sKeys.put("layout/sp_fragment_companymanager_0", com.fd.spice.android.main.R.layout.sp_fragment_companymanager);
      sKeys.put("layout/sp_fragment_consult_0", com.fd.spice.android.main.R.layout.sp_fragment_consult);
      sKeys.put("layout/sp_fragment_linkman_0", com.fd.spice.android.main.R.layout.sp_fragment_linkman);
      sKeys.put("layout/sp_fragment_minepurchase_0", com.fd.spice.android.main.R.layout.sp_fragment_minepurchase);
      sKeys.put("layout/sp_fragment_minesupply_0", com.fd.spice.android.main.R.layout.sp_fragment_minesupply);
      sKeys.put("layout/sp_fragment_quotation_0", com.fd.spice.android.main.R.layout.sp_fragment_quotation);
      sKeys.put("layout/sp_fragment_supplyexchangelink_0", com.fd.spice.android.main.R.layout.sp_fragment_supplyexchangelink);
      sKeys.put("layout/sp_friendinfo_item_0", com.fd.spice.android.main.R.layout.sp_friendinfo_item);
      sKeys.put("layout/sp_main_activity_about_0", com.fd.spice.android.main.R.layout.sp_main_activity_about);
      sKeys.put("layout/sp_main_activity_accountlogin_0", com.fd.spice.android.main.R.layout.sp_main_activity_accountlogin);
      sKeys.put("layout/sp_main_activity_addaddress_0", com.fd.spice.android.main.R.layout.sp_main_activity_addaddress);
      sKeys.put("layout/sp_main_activity_addpurchase_0", com.fd.spice.android.main.R.layout.sp_main_activity_addpurchase);
      sKeys.put("layout/sp_main_activity_addquotation_0", com.fd.spice.android.main.R.layout.sp_main_activity_addquotation);
      sKeys.put("layout/sp_main_activity_addressmanager_0", com.fd.spice.android.main.R.layout.sp_main_activity_addressmanager);
      sKeys.put("layout/sp_main_activity_addsupply_0", com.fd.spice.android.main.R.layout.sp_main_activity_addsupply);
      sKeys.put("layout/sp_main_activity_areacode_0", com.fd.spice.android.main.R.layout.sp_main_activity_areacode);
      sKeys.put("layout/sp_main_activity_authcompany_0", com.fd.spice.android.main.R.layout.sp_main_activity_authcompany);
      sKeys.put("layout/sp_main_activity_authcompanydemo_0", com.fd.spice.android.main.R.layout.sp_main_activity_authcompanydemo);
      sKeys.put("layout/sp_main_activity_authcompanyresult_0", com.fd.spice.android.main.R.layout.sp_main_activity_authcompanyresult);
      sKeys.put("layout/sp_main_activity_authjoincompany_0", com.fd.spice.android.main.R.layout.sp_main_activity_authjoincompany);
      sKeys.put("layout/sp_main_activity_authpark_0", com.fd.spice.android.main.R.layout.sp_main_activity_authpark);
      sKeys.put("layout/sp_main_activity_authparkresult_0", com.fd.spice.android.main.R.layout.sp_main_activity_authparkresult);
      sKeys.put("layout/sp_main_activity_authresult_0", com.fd.spice.android.main.R.layout.sp_main_activity_authresult);
      sKeys.put("layout/sp_main_activity_authuserinfo_0", com.fd.spice.android.main.R.layout.sp_main_activity_authuserinfo);
      sKeys.put("layout/sp_main_activity_bindphone_0", com.fd.spice.android.main.R.layout.sp_main_activity_bindphone);
      sKeys.put("layout/sp_main_activity_certcenter_0", com.fd.spice.android.main.R.layout.sp_main_activity_certcenter);
      sKeys.put("layout/sp_main_activity_companymanager_0", com.fd.spice.android.main.R.layout.sp_main_activity_companymanager);
      sKeys.put("layout/sp_main_activity_editaddress_0", com.fd.spice.android.main.R.layout.sp_main_activity_editaddress);
      sKeys.put("layout/sp_main_activity_editinfo_0", com.fd.spice.android.main.R.layout.sp_main_activity_editinfo);
      sKeys.put("layout/sp_main_activity_editnickname_0", com.fd.spice.android.main.R.layout.sp_main_activity_editnickname);
      sKeys.put("layout/sp_main_activity_feedback_0", com.fd.spice.android.main.R.layout.sp_main_activity_feedback);
      sKeys.put("layout/sp_main_activity_findpwd_0", com.fd.spice.android.main.R.layout.sp_main_activity_findpwd);
      sKeys.put("layout/sp_main_activity_friendlist_0", com.fd.spice.android.main.R.layout.sp_main_activity_friendlist);
      sKeys.put("layout/sp_main_activity_guide_0", com.fd.spice.android.main.R.layout.sp_main_activity_guide);
      sKeys.put("layout/sp_main_activity_inviteposter_0", com.fd.spice.android.main.R.layout.sp_main_activity_inviteposter);
      sKeys.put("layout/sp_main_activity_login_0", com.fd.spice.android.main.R.layout.sp_main_activity_login);
      sKeys.put("layout/sp_main_activity_main_0", com.fd.spice.android.main.R.layout.sp_main_activity_main);
      sKeys.put("layout/sp_main_activity_mineinvite_0", com.fd.spice.android.main.R.layout.sp_main_activity_mineinvite);
      sKeys.put("layout/sp_main_activity_minequopurchase_0", com.fd.spice.android.main.R.layout.sp_main_activity_minequopurchase);
      sKeys.put("layout/sp_main_activity_minequotation_0", com.fd.spice.android.main.R.layout.sp_main_activity_minequotation);
      sKeys.put("layout/sp_main_activity_minesupply_0", com.fd.spice.android.main.R.layout.sp_main_activity_minesupply);
      sKeys.put("layout/sp_main_activity_mineuserlinkman_0", com.fd.spice.android.main.R.layout.sp_main_activity_mineuserlinkman);
      sKeys.put("layout/sp_main_activity_msglist_0", com.fd.spice.android.main.R.layout.sp_main_activity_msglist);
      sKeys.put("layout/sp_main_activity_purchasedetail_0", com.fd.spice.android.main.R.layout.sp_main_activity_purchasedetail);
      sKeys.put("layout/sp_main_activity_setpwd_0", com.fd.spice.android.main.R.layout.sp_main_activity_setpwd);
      sKeys.put("layout/sp_main_activity_setting_0", com.fd.spice.android.main.R.layout.sp_main_activity_setting);
      sKeys.put("layout/sp_main_activity_supplydetail_0", com.fd.spice.android.main.R.layout.sp_main_activity_supplydetail);
      sKeys.put("layout/sp_main_activity_supplyexchangelink_0", com.fd.spice.android.main.R.layout.sp_main_activity_supplyexchangelink);
      sKeys.put("layout/sp_main_areacode_item_0", com.fd.spice.android.main.R.layout.sp_main_areacode_item);
      sKeys.put("layout/sp_main_fragment_exponents_0", com.fd.spice.android.main.R.layout.sp_main_fragment_exponents);
      sKeys.put("layout/sp_main_fragment_home_0", com.fd.spice.android.main.R.layout.sp_main_fragment_home);
      sKeys.put("layout/sp_main_fragment_mine_0", com.fd.spice.android.main.R.layout.sp_main_fragment_mine);
      sKeys.put("layout/sp_main_fragment_skupurchase_0", com.fd.spice.android.main.R.layout.sp_main_fragment_skupurchase);
      sKeys.put("layout/sp_main_fragment_skupurchasesupply_0", com.fd.spice.android.main.R.layout.sp_main_fragment_skupurchasesupply);
      sKeys.put("layout/sp_main_fragment_skusupply_0", com.fd.spice.android.main.R.layout.sp_main_fragment_skusupply);
      sKeys.put("layout/sp_message_item_0", com.fd.spice.android.main.R.layout.sp_message_item);
      sKeys.put("layout/sp_mine_exchangelinkinfo_item_0", com.fd.spice.android.main.R.layout.sp_mine_exchangelinkinfo_item);
      sKeys.put("layout/sp_mine_linkman_item_0", com.fd.spice.android.main.R.layout.sp_mine_linkman_item);
      sKeys.put("layout/sp_mine_purchaseinfo_item_0", com.fd.spice.android.main.R.layout.sp_mine_purchaseinfo_item);
      sKeys.put("layout/sp_mine_quotationinfo_item_0", com.fd.spice.android.main.R.layout.sp_mine_quotationinfo_item);
      sKeys.put("layout/sp_mine_supplyinfomine_item_0", com.fd.spice.android.main.R.layout.sp_mine_supplyinfomine_item);
      sKeys.put("layout/sp_province_item_0", com.fd.spice.android.main.R.layout.sp_province_item);
      sKeys.put("layout/sp_provinceindex_item_0", com.fd.spice.android.main.R.layout.sp_provinceindex_item);
      sKeys.put("layout/sp_report_item_0", com.fd.spice.android.main.R.layout.sp_report_item);
      sKeys.put("layout/sp_search_activity_0", com.fd.spice.android.main.R.layout.sp_search_activity);
      sKeys.put("layout/sp_search_history_item_0", com.fd.spice.android.main.R.layout.sp_search_history_item);
      sKeys.put("layout/sp_search_hotconsult_item_0", com.fd.spice.android.main.R.layout.sp_search_hotconsult_item);
      sKeys.put("layout/sp_search_hotmarket_item_0", com.fd.spice.android.main.R.layout.sp_search_hotmarket_item);
      sKeys.put("layout/sp_skuaddress_choose_item_0", com.fd.spice.android.main.R.layout.sp_skuaddress_choose_item);
      sKeys.put("layout/sp_skuconsult_grid_item_0", com.fd.spice.android.main.R.layout.sp_skuconsult_grid_item);
      sKeys.put("layout/sp_skuconsultmine_item_0", com.fd.spice.android.main.R.layout.sp_skuconsultmine_item);
      sKeys.put("layout/sp_skuconsulttype_item_0", com.fd.spice.android.main.R.layout.sp_skuconsulttype_item);
      sKeys.put("layout/sp_skupurchase_grid_item_0", com.fd.spice.android.main.R.layout.sp_skupurchase_grid_item);
      sKeys.put("layout/sp_skupurchase_linear_item_0", com.fd.spice.android.main.R.layout.sp_skupurchase_linear_item);
      sKeys.put("layout/sp_skupurchaseinfo_item_0", com.fd.spice.android.main.R.layout.sp_skupurchaseinfo_item);
      sKeys.put("layout/sp_skusupply_grid_item_0", com.fd.spice.android.main.R.layout.sp_skusupply_grid_item);
      sKeys.put("layout/sp_skusupply_linear_item_0", com.fd.spice.android.main.R.layout.sp_skusupply_linear_item);
      sKeys.put("layout/sp_skutype_item_0", com.fd.spice.android.main.R.layout.sp_skutype_item);
      sKeys.put("layout/sp_skutype_label_item_0", com.fd.spice.android.main.R.layout.sp_skutype_label_item);
      sKeys.put("layout/sp_skutype_province_item_0", com.fd.spice.android.main.R.layout.sp_skutype_province_item);
      sKeys.put("layout/sp_skutype_section_item_0", com.fd.spice.android.main.R.layout.sp_skutype_section_item);
      sKeys.put("layout/sp_supply_brandpic_item_0", com.fd.spice.android.main.R.layout.sp_supply_brandpic_item);
      // As in the other table, putting a repeated string would replace the earlier value, so each
      // tag must appear exactly once.
      sKeys.put("layout/vcard_sp_main_fragment_web_0", com.fd.spice.android.main.R.layout.vcard_sp_main_fragment_web);
    }
  }
}
