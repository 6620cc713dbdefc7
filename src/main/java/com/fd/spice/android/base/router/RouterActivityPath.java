/*
 * Holds the route strings for Activity pages, grouped by module in nested classes. Each public
 * path is the group's private prefix joined to a page segment. Every field is a static final
 * String built only from literals, so each is a compile-time constant that can be used as an
 * annotation value and is inlined into callers.
 */
package com.fd.spice.android.base.router;

/**
 * Activity的路由地址
 * <p>
 * 命令规范:
 * 1.模块A某个功能页面的命名为：/A/功能B/功能C
 * 2.模块A的目录为：/A
 */
public class RouterActivityPath {
    /**
     * information main directory
     */
    public static class Chat {
        /**
         * Stays private so callers use only the full page paths, never the bare directory.
         */
        private static final String CHAT = "/Chat";
        /**
         * Resolves to "/Chat/PrivateChat".
         */
        public static final String PRIVATE_CHAT = CHAT + "/PrivateChat";
        public static final String TEST = CHAT + "/Test";
    }


    /**
     * Groups the shared base pages, such as the in-app web view page.
     */
    public static class Base {
        private static final String BASE = "/Base";
        /**
         * Resolves to "/Base/WebView".
         */
        public static final String PAGE_WEBVIEW = BASE + "/WebView";
    }

    /**
     * Groups the Login module pages, all under the "/Login" directory.
     */
    public static class Login {
        private static final String LOGIN = "/Login";

        public static final String SPLASH = LOGIN + "/Splash";
        /**
         * The segment is "/Vistor" exactly as written, so any page registered for this route must
         * use the same spelling.
         */
        public static final String PAGER_VISITOR = LOGIN + "/Vistor";
        public static final String PAGER_PAY_CERT = LOGIN + "/Cert";
        public static final String PAGER_LOGIN_CODE = LOGIN + "/CodeLogin";
        public static final String PAGER_GENDER_CHOOSE = LOGIN + "/Gender";
        /**
         * The path is "/Login/Quick", not a segment matching the field name, so search by value
         * when looking for the target page.
         */
        public static final String PAGER_WELCOME = LOGIN + "/Quick";
    }

    /**
     * home main directory
     */
    public static class Main {
        /**
         * Groups the main module pages, so every path below begins with "/Main".
         */
        private static final String MAIN = "/Main";
        /**
         * The page segment repeats the directory name, giving "/Main/Main".
         */
        public static final String PAGER_MAIN = MAIN + "/Main";
        public static final String PAGER_SPICE_AUTHPERSONRESULT = MAIN + "/SpiceAuthPersonResult";
        public static final String PAGER_SPICE_AUTHPARKRESULT = MAIN + "/SpiceAuthParkResult";
        public static final String PAGER_SPICE_AUTHCOMPANYRESULT = MAIN + "/SpiceAuthCompanyResult";
        public static final String PAGER_SPICE_AUTHCENTER = MAIN + "/SpiceAuthCenter";
        public static final String PAGER_SPICE_AUTHJOINCOMPANY = MAIN + "/SpiceAuthJoinCompany";
        public static final String PAGER_SPICE_AUTHCOMPANY = MAIN + "/SpiceAuthCompany";
        public static final String PAGER_SPICE_AUTHCOMPANYDEMO = MAIN + "/SpiceAuthCompanyDemo";
        public static final String PAGER_SPICE_AUTHPARK = MAIN + "/SpiceAuthPark";
        public static final String PAGER_SPICE_AUTHPERSON = MAIN + "/SpiceAuthPerson";
        public static final String PAGER_SPICE_MESSAGELIST = MAIN + "/SpiceMessageList";
        public static final String PAGER_SPICE_EDITINFO = MAIN + "/SpiceEditInfo";
        public static final String PAGER_USER_HOME = MAIN + "/UserHome";
        public static final String PAGER_SPICE_FRIENDLIST = MAIN + "/SpiceFriendList";
        public static final String PAGER_SPICE_FRIENDINVITE = MAIN + "/SpiceFriendInvite";
        public static final String PAGER_SPICE_COMPANYMANAGER = MAIN + "/SpiceCompanyManager";
        public static final String PAGER_SPICE_EDITNICKNAME = MAIN + "/SpiceEditNickname";
        public static final String PAGER_SPICE_MINESUPPLY = MAIN + "/SpiceMineSupply";
        public static final String PAGER_SPICE_SUPPLY_CREATE = MAIN + "/SpiceSupplyCreate";
        public static final String PAGER_SPICE_SUPPLY_DETAIL = MAIN + "/SpiceSupplyDetail";
        public static final String PAGER_SPICE_SEARCHSKU = MAIN + "/SpiceSearchSKU";
        public static final String PAGER_SPICE_SUPPLY_UPDATE = MAIN + "/SpiceSupplyUpdate";
        public static final String PAGER_SPICE_GUIDE = MAIN + "/SpiceGuide";
        public static final String PAGER_SPICE_MINELINKMAN = MAIN + "/SpiceMineLinkman";
        public static final String PAGER_SPICE_EDITADDRESS = MAIN + "/SpiceEditAddress";
        public static final String PAGER_SPICE_ADDRESSLIST = MAIN + "/SpiceAddressList";
        public static final String PAGER_SPICE_ADDRESSCREATE = MAIN + "/SpiceAddressCreate";
        public static final String PAGER_SPICE_ADDRESSMODIFY = MAIN + "/SpiceAddressModify";
        public static final String PAGER_SPICE_SUPPLYEXCHANGELINK = MAIN + "/SpiceSupplyExchangeLink";
        public static final String PAGER_SPICE_MINEPURCHASE = MAIN + "/SpiceMinePurchase";
        public static final String PAGER_SPICE_CREATE_PURCHASE = MAIN + "/SpiceCreatePurchase";
        public static final String PAGER_SPICE_PURCHASE_DETAIL = MAIN + "/SpicePurchaseDetail";
        public static final String PAGER_SPICE_UPDATE_PURCHASE = MAIN + "/SpiceUpdatePurchase";
        public static final String PAGER_SPICE_SETTING = MAIN + "/SpiceSetting";
        public static final String PAGER_SPICE_ABOUT = MAIN + "/SpiceAbout";
        public static final String PAGER_SPICE_CREATE_QUOTATION = MAIN + "/SpiceCreateQuotation";
        public static final String PAGER_SPICE_MINEQUOTATION = MAIN + "/SpiceMineQuotation";
        public static final String PAGER_SPICE_UPDATE_QUOTATION = MAIN + "/SpiceUpdateQuotation";
        public static final String PAGER_SPICE_FEEDBACK = MAIN + "/SpiceFeedBack";
        /**
         * These sign-in and password paths sit under "/Main" (for example "/Main/Login"), so they
         * are separate routes from the entries in the Login group.
         */
        public static final String PAGER_LOGIN_SPICE = MAIN + "/Login";
        public static final String PAGER_LOGIN_ACCOUNT = MAIN + "/LoginAccount";
        public static final String PAGER_LOGIN_SETPWD = MAIN + "/LoginSetPwd";
        public static final String PAGER_LOGIN_FINDPWD = MAIN + "/LoginFindPwd";
        public static final String PAGER_LOGIN_BINDPHONE = MAIN + "/BindPhone";
        public static final String PAGER_AREACODEINFO = MAIN + "/AreaCodeInfo";
        /**
         * Resolves to "/Main/SpiceInviteCode"; any new page route added here must keep a unique
         * segment, because two fields with the same value would point to the same route.
         */
        public static final String PAGER_SPICE_INVITECODE = MAIN + "/SpiceInviteCode";
    }

}
