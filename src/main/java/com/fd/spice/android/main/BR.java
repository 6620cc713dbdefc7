/*
 * Gives each binding variable a fixed int id, numbered densely from 0 in case-sensitive sorted
 * order of the names. Because the ids follow the order, a name inserted in its sorted place moves
 * every later name up by one. Keeping this class, com.fd.spice.android.BR and the mapper's name
 * table alike therefore means changing all three in the same way.
 */
package com.fd.spice.android.main;

/**
 * Data binding variable ids of the main module: the same 48 names and values as
 * com.fd.spice.android.BR, which main.DataBinderMapperImpl.InnerBrLookup maps back to names.
 */
public class BR {
  /**
   * Id 0 stands for every variable at once; base's InnerBrLookup also maps 0 to "_all".
   */
  public static final int _all = 0;

  public static final int addressViewModel = 1;

  public static final int areaViewModel = 2;

  public static final int certViewModel = 3;

  /**
   * This name comes before companyViewModel because "compann" sorts before "company" ('n' before
   * 'y').
   */
  public static final int compannyManagerViewModel = 4;

  public static final int companyViewModel = 5;

  public static final int exponentsVM = 6;

  public static final int friendViewModel = 7;

  public static final int homeVM = 8;

  /**
   * homeVM takes 8 and homeViewModel 9 because uppercase 'M' sorts before lowercase 'i'.
   */
  public static final int homeViewModel = 9;

  public static final int imgUrl = 10;

  public static final int itemAddressData = 11;

  public static final int itemCompanyData = 12;

  public static final int itemConsultData = 13;

  public static final int itemExchangeLinkmanData = 14;

  public static final int itemFileData = 15;

  public static final int itemFriendData = 16;

  public static final int itemMarketData = 17;

  public static final int itemMineLinkmanData = 18;

  public static final int itemMinePurchaseData = 19;

  public static final int itemMineQuotationData = 20;

  public static final int itemMineSupplyData = 21;

  public static final int itemProvinceData = 22;

  public static final int itemProvinceIndexData = 23;

  public static final int itemReportData = 24;

  public static final int itemSkuLabelData = 25;

  public static final int itemSkuQuotationData = 26;

  public static final int itemSkuTypeData = 27;

  public static final int linkmanViewModel = 28;

  public static final int loginRegViewModel = 29;

  public static final int mainViewModel = 30;

  public static final int messageData = 31;

  public static final int minePurchaseVM = 32;

  public static final int minePurchseVM = 33;

  public static final int mineSupplyVM = 34;

  public static final int mineViewModel = 35;

  public static final int msgViewModel = 36;

  public static final int purchaseViewModel = 37;

  public static final int quotationViewModel = 38;

  public static final int searchViewModel = 39;

  public static final int settingViewModel = 40;

  public static final int skuConsultData = 41;

  public static final int skuPurchaseData = 42;

  public static final int skuPurchaseViewModel = 43;

  public static final int skuSupplyData = 44;

  public static final int skuSupplyViewModel = 45;

  public static final int skuTypeData = 46;

  /**
   * 47 is the last id, so ids 0 to 47 cover the 48 names.
   */
  public static final int supplyViewModel = 47;
}
