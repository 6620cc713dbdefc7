/*
 * Maps layout ids and binding-variable ids for the app module within the androidx data-binding
 * framework. This class's own layout table is empty, so both getDataBinder overloads return null
 * and getLayoutId returns 0 for any tag. convertBrIdToString turns a variable id back into its
 * name through InnerBrLookup. collectDependencies hands the framework the five mappers of the
 * app's modules and libraries to query as well.
 */
package com.fd.spice.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout id to local index. With no entries, SparseIntArray.get returns its default 0 for every
   * id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive index would mark a layout known here. With the lookup empty this branch is not
    // entered, and the method reaches the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root view throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, before views[0] is read, where it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the "no layout" value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get yields null for a missing key. Unboxing that straight into the int return would
    // throw NullPointerException, so it is mapped to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids it lacks, so convertBrIdToString(48) gives null, while
    // convertBrIdToString(1) gives "addressViewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fd.spice.android.base.DataBinderMapperImpl());
    result.add(new com.fd.spice.android.library_net.DataBinderMapperImpl());
    result.add(new com.fd.spice.android.main.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table filled once in the static initializer when the class is first touched; its
   * keys and names must match BR exactly.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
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

  private static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout table with no entries, which is why getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
