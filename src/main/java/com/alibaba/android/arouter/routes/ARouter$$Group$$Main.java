/*
 * Fills ARouter's route map with the Main group's 45 activity routes. ARouter passes its route map
 * to loadInto, and each put maps a mixed-case path key to a RouteMeta that names the target
 * activity class. Navigation looks a route up by the exact map key, so a caller's path string must
 * match the key's capitalization, not the lowercased copy stored inside the meta. Adding a screen
 * means adding an import and one put with a new key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fd.spice.android.main.MainSpiceActivity;
import com.fd.spice.android.main.SpiceGuideActivity;
import com.fd.spice.android.main.areacode.AreaCodeInfoActivity;
import com.fd.spice.android.main.companymanager.CompanyManagerActivity;
import com.fd.spice.android.main.loginreg.AccountLoginActivity;
import com.fd.spice.android.main.loginreg.BindPhoneActivity;
import com.fd.spice.android.main.loginreg.LoginFindPwdActivity;
import com.fd.spice.android.main.loginreg.LoginRegActivity;
import com.fd.spice.android.main.loginreg.LoginSetPwdActivity;
import com.fd.spice.android.main.message.MessageListActivity;
import com.fd.spice.android.main.minepurchase.MinePurchaseActivity;
import com.fd.spice.android.main.minesupply.MineSupplyActivity;
import com.fd.spice.android.main.purchaseinfo.SKUPurchaseCreateActivity;
import com.fd.spice.android.main.purchaseinfo.SKUPurchaseDetailActivity;
import com.fd.spice.android.main.purchaseinfo.SKUPurchaseUpdateActivity;
import com.fd.spice.android.main.purchaseinfo.SKUQuotationPriceActivity;
import com.fd.spice.android.main.purchaseinfo.SKUQuotationUpdatePriceActivity;
import com.fd.spice.android.main.searchsku.SearchSKUActivity;
import com.fd.spice.android.main.setting.AboutActivity;
import com.fd.spice.android.main.setting.FeedBackActivity;
import com.fd.spice.android.main.setting.SettingActivity;
import com.fd.spice.android.main.share.FriendListActivity;
import com.fd.spice.android.main.share.SharePosterActivity;
import com.fd.spice.android.main.spiceauth.SpiceAuthActivity;
import com.fd.spice.android.main.spiceauth.SpiceAuthCompanyActivity;
import com.fd.spice.android.main.spiceauth.SpiceAuthCompanyResultActivity;
import com.fd.spice.android.main.spiceauth.SpiceAuthDemoActivity;
import com.fd.spice.android.main.spiceauth.SpiceAuthJoinCompanyActivity;
import com.fd.spice.android.main.spiceauth.SpiceAuthParkActivity;
import com.fd.spice.android.main.spiceauth.SpiceAuthParkResultActivity;
import com.fd.spice.android.main.spiceauth.SpiceAuthPersonActivity;
import com.fd.spice.android.main.spiceauth.SpiceAuthPersonResultActivity;
import com.fd.spice.android.main.spicemine.SpiceEditAdressActivity;
import com.fd.spice.android.main.spicemine.SpiceEditMineActivity;
import com.fd.spice.android.main.spicemine.SpiceEditNickNameActivity;
import com.fd.spice.android.main.spicemine.SpiceInviteCodeActivity;
import com.fd.spice.android.main.spicemine.address.AddressCreateActivity;
import com.fd.spice.android.main.spicemine.address.AddressListInfoActivity;
import com.fd.spice.android.main.spicemine.address.AddressUpdateActivity;
import com.fd.spice.android.main.spicemine.contactlinkman.LinkmanActivity;
import com.fd.spice.android.main.spicemine.quotation.MineQuotationActivity;
import com.fd.spice.android.main.supplyinfo.SKUSupplyCreateActivity;
import com.fd.spice.android.main.supplyinfo.SKUSupplyDetailActivity;
import com.fd.spice.android.main.supplyinfo.SKUSupplyUpdateActivity;
import com.fd.spice.android.main.supplyinfo.SupplyExchangeLinkActivity;

import java.util.Map;

/**
 * ARouter's route table of the "Main" group, kept as source in the form its compiler generates.
 * Registered at start by MainModuleInit.
 */
public class ARouter$$Group$$Main implements IRouteGroup {
    /**
     * All 45 keys are distinct, so each put adds a new route and the order of the lines does not
     * matter. If two puts shared a key, Map.put would keep the later value and the earlier
     * activity would become unreachable under that path.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The third argument is the key lowercased, here /main/main, and the group string "Main"
        // matches the key's first segment. paramsType is null, so no parameter types are recorded
        // for autowired injection. Priority -1 and extras Integer.MIN_VALUE are the @Route
        // annotation defaults, so this route and every route below it set neither a priority nor
        // extra flags.
        atlas.put("/Main/Main", RouteMeta.build(RouteType.ACTIVITY, MainSpiceActivity.class, "/main/main", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceGuide", RouteMeta.build(RouteType.ACTIVITY, SpiceGuideActivity.class, "/main/spiceguide", "Main", null, -1, -2147483648));
        // The person, park and company authentication results each have their own activity and
        // key. A caller must pick the key that matches the kind of authentication it just
        // finished.
        atlas.put("/Main/SpiceAuthPersonResult", RouteMeta.build(RouteType.ACTIVITY, SpiceAuthPersonResultActivity.class, "/main/spiceauthpersonresult", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceAuthParkResult", RouteMeta.build(RouteType.ACTIVITY, SpiceAuthParkResultActivity.class, "/main/spiceauthparkresult", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceAuthCompanyResult", RouteMeta.build(RouteType.ACTIVITY, SpiceAuthCompanyResultActivity.class, "/main/spiceauthcompanyresult", "Main", null, -1, -2147483648));
        // The key says AuthCenter but the target is SpiceAuthActivity, so searching the code for
        // the key's wording will not find the class by name.
        atlas.put("/Main/SpiceAuthCenter", RouteMeta.build(RouteType.ACTIVITY, SpiceAuthActivity.class, "/main/spiceauthcenter", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceAuthJoinCompany", RouteMeta.build(RouteType.ACTIVITY, SpiceAuthJoinCompanyActivity.class, "/main/spiceauthjoincompany", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceAuthCompany", RouteMeta.build(RouteType.ACTIVITY, SpiceAuthCompanyActivity.class, "/main/spiceauthcompany", "Main", null, -1, -2147483648));
        // The key ends in CompanyDemo while the class is SpiceAuthDemoActivity. Lookups use the
        // whole key, so this key never collides with /Main/SpiceAuthCompany despite the shared
        // prefix.
        atlas.put("/Main/SpiceAuthCompanyDemo", RouteMeta.build(RouteType.ACTIVITY, SpiceAuthDemoActivity.class, "/main/spiceauthcompanydemo", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceAuthPark", RouteMeta.build(RouteType.ACTIVITY, SpiceAuthParkActivity.class, "/main/spiceauthpark", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceAuthPerson", RouteMeta.build(RouteType.ACTIVITY, SpiceAuthPersonActivity.class, "/main/spiceauthperson", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceMessageList", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/main/spicemessagelist", "Main", null, -1, -2147483648));
        // SpiceEditInfo opens SpiceEditMineActivity, so the key and the class are named
        // differently.
        atlas.put("/Main/SpiceEditInfo", RouteMeta.build(RouteType.ACTIVITY, SpiceEditMineActivity.class, "/main/spiceeditinfo", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceFriendList", RouteMeta.build(RouteType.ACTIVITY, FriendListActivity.class, "/main/spicefriendlist", "Main", null, -1, -2147483648));
        // SpiceFriendInvite opens SharePosterActivity, not FriendListActivity, which is registered
        // under SpiceFriendList on the line above.
        atlas.put("/Main/SpiceFriendInvite", RouteMeta.build(RouteType.ACTIVITY, SharePosterActivity.class, "/main/spicefriendinvite", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceCompanyManager", RouteMeta.build(RouteType.ACTIVITY, CompanyManagerActivity.class, "/main/spicecompanymanager", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceEditNickname", RouteMeta.build(RouteType.ACTIVITY, SpiceEditNickNameActivity.class, "/main/spiceeditnickname", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceMineSupply", RouteMeta.build(RouteType.ACTIVITY, MineSupplyActivity.class, "/main/spiceminesupply", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceSupplyCreate", RouteMeta.build(RouteType.ACTIVITY, SKUSupplyCreateActivity.class, "/main/spicesupplycreate", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceSupplyDetail", RouteMeta.build(RouteType.ACTIVITY, SKUSupplyDetailActivity.class, "/main/spicesupplydetail", "Main", null, -1, -2147483648));
        // SpiceSearchSKU sits among the supply routes but opens SearchSKUActivity from the
        // searchsku package.
        atlas.put("/Main/SpiceSearchSKU", RouteMeta.build(RouteType.ACTIVITY, SearchSKUActivity.class, "/main/spicesearchsku", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceSupplyUpdate", RouteMeta.build(RouteType.ACTIVITY, SKUSupplyUpdateActivity.class, "/main/spicesupplyupdate", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceMineLinkman", RouteMeta.build(RouteType.ACTIVITY, LinkmanActivity.class, "/main/spiceminelinkman", "Main", null, -1, -2147483648));
        // The key's spelling differs from the class name SpiceEditAdressActivity. A rename of the
        // class has to update both the import and this line, while callers keep using the key
        // unchanged.
        atlas.put("/Main/SpiceEditAddress", RouteMeta.build(RouteType.ACTIVITY, SpiceEditAdressActivity.class, "/main/spiceeditaddress", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceAddressList", RouteMeta.build(RouteType.ACTIVITY, AddressListInfoActivity.class, "/main/spiceaddresslist", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceAddressCreate", RouteMeta.build(RouteType.ACTIVITY, AddressCreateActivity.class, "/main/spiceaddresscreate", "Main", null, -1, -2147483648));
        // Modify in the key maps to AddressUpdateActivity, whereas the create and list keys on the
        // two lines above follow their class names more closely.
        atlas.put("/Main/SpiceAddressModify", RouteMeta.build(RouteType.ACTIVITY, AddressUpdateActivity.class, "/main/spiceaddressmodify", "Main", null, -1, -2147483648));
        // SupplyExchangeLinkActivity lives in the supplyinfo package together with the supply
        // create, detail and update screens.
        atlas.put("/Main/SpiceSupplyExchangeLink", RouteMeta.build(RouteType.ACTIVITY, SupplyExchangeLinkActivity.class, "/main/spicesupplyexchangelink", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceMinePurchase", RouteMeta.build(RouteType.ACTIVITY, MinePurchaseActivity.class, "/main/spiceminepurchase", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceCreatePurchase", RouteMeta.build(RouteType.ACTIVITY, SKUPurchaseCreateActivity.class, "/main/spicecreatepurchase", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpicePurchaseDetail", RouteMeta.build(RouteType.ACTIVITY, SKUPurchaseDetailActivity.class, "/main/spicepurchasedetail", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceUpdatePurchase", RouteMeta.build(RouteType.ACTIVITY, SKUPurchaseUpdateActivity.class, "/main/spiceupdatepurchase", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceSetting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/main/spicesetting", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceAbout", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/main/spiceabout", "Main", null, -1, -2147483648));
        // SpiceCreateQuotation opens SKUQuotationPriceActivity. SpiceUpdateQuotation, two lines
        // down, opens SKUQuotationUpdatePriceActivity, so create and update are separate screens.
        atlas.put("/Main/SpiceCreateQuotation", RouteMeta.build(RouteType.ACTIVITY, SKUQuotationPriceActivity.class, "/main/spicecreatequotation", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceMineQuotation", RouteMeta.build(RouteType.ACTIVITY, MineQuotationActivity.class, "/main/spiceminequotation", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceUpdateQuotation", RouteMeta.build(RouteType.ACTIVITY, SKUQuotationUpdatePriceActivity.class, "/main/spiceupdatequotation", "Main", null, -1, -2147483648));
        atlas.put("/Main/SpiceFeedBack", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/main/spicefeedback", "Main", null, -1, -2147483648));
        // /Main/Login opens LoginRegActivity, while /Main/LoginAccount opens AccountLoginActivity.
        // The word order in the keys is reversed against the class names.
        atlas.put("/Main/Login", RouteMeta.build(RouteType.ACTIVITY, LoginRegActivity.class, "/main/login", "Main", null, -1, -2147483648));
        atlas.put("/Main/LoginAccount", RouteMeta.build(RouteType.ACTIVITY, AccountLoginActivity.class, "/main/loginaccount", "Main", null, -1, -2147483648));
        atlas.put("/Main/LoginSetPwd", RouteMeta.build(RouteType.ACTIVITY, LoginSetPwdActivity.class, "/main/loginsetpwd", "Main", null, -1, -2147483648));
        atlas.put("/Main/LoginFindPwd", RouteMeta.build(RouteType.ACTIVITY, LoginFindPwdActivity.class, "/main/loginfindpwd", "Main", null, -1, -2147483648));
        atlas.put("/Main/BindPhone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/main/bindphone", "Main", null, -1, -2147483648));
        atlas.put("/Main/AreaCodeInfo", RouteMeta.build(RouteType.ACTIVITY, AreaCodeInfoActivity.class, "/main/areacodeinfo", "Main", null, -1, -2147483648));
        // This is the last entry. A route added by hand must keep the same argument pattern: the
        // lowercased path, the group "Main", a null paramsType, -1 and Integer.MIN_VALUE.
        atlas.put("/Main/SpiceInviteCode", RouteMeta.build(RouteType.ACTIVITY, SpiceInviteCodeActivity.class, "/main/spiceinvitecode", "Main", null, -1, -2147483648));
    }
}
