/*
 * Gives typed access to the views of the sp_search_activity layout. It holds one final field for
 * each view with an id: the back button and search box, the tab rows with their labels and
 * underline images, the no-data panel, and nine RecyclerViews. It also holds a bindable
 * SearchSkuVM slot. Callers get an instance through the static inflate and bind methods, which
 * pass the fixed layout id to ViewDataBinding and return the binding typed as this class.
 * setSearchViewModel is left abstract, so the subclass decides how the model reaches the views.
 * The usual order is to inflate or bind first, then set the model, then use the view fields.
 */
package com.fd.spice.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.searchsku.SearchSkuVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SpSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout clearHistoryEventLL;

  @NonNull
  public final LinearLayout consultMoreTitleLL;

  @NonNull
  public final EditText edtSearchContent;

  @NonNull
  public final LinearLayout fastconsultMoreTitleLL;

  @NonNull
  public final ConstraintLayout fullScreenCL;

  @NonNull
  public final LinearLayout headllLL;

  /**
   * Receives the only value bound from the view model: SpSearchActivityBindingImpl hands it the
   * model's load-more command whenever its bindings run.
   */
  @NonNull
  public final SmartRefreshLayout homeSmartRefreshLayout;

  @NonNull
  public final LinearLayout hqContentMoreTitleLL;

  @NonNull
  public final TextView lookMoreFastConsultTV;

  @NonNull
  public final LinearLayout moreConsultCurrEventLL;

  @NonNull
  public final LinearLayout moreConsultEventLL;

  @NonNull
  public final LinearLayout moreFastConsultCurrEventLL;

  @NonNull
  public final LinearLayout moreHQCurrEventLL;

  @NonNull
  public final LinearLayout moreHqEventLL;

  @NonNull
  public final LinearLayout morePurchaseCurrEventLL;

  @NonNull
  public final LinearLayout moreSupplyCurrEventLL;

  @NonNull
  public final LinearLayout noDataFastConsultLL;

  @NonNull
  public final ImageView noDataIV;

  @NonNull
  public final LinearLayout noDataLL;

  @NonNull
  public final TextView noDataTV;

  @NonNull
  public final LinearLayout purchaseMoreTitleLL;

  @NonNull
  public final RecyclerView rvSearchConsultContent;

  @NonNull
  public final RecyclerView rvSearchFastConsult;

  @NonNull
  public final RecyclerView rvSearchHQContent;

  /**
   * One of nine RecyclerViews; neither this class nor its implementation sets an adapter or layout
   * manager on any of them, so the caller must do so before rows can appear.
   */
  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchHotConsult;

  @NonNull
  public final RecyclerView rvSearchHotHQ;

  @NonNull
  public final RecyclerView rvSearchInitFastConsult;

  @NonNull
  public final RecyclerView rvSearchPurchaseContent;

  @NonNull
  public final RecyclerView rvSearchSupplyContent;

  @NonNull
  public final LinearLayout searchAllEventLL;

  @NonNull
  public final TextView searchAllEventTV;

  @NonNull
  public final ImageView searchAllLineIV;

  /**
   * Neither this class nor its implementation attaches a listener to searchBtn or
   * edtSearchContent; click and text handling must be set up by the caller.
   */
  @NonNull
  public final Button searchBtn;

  @NonNull
  public final LinearLayout searchConsultContentInfoLL;

  @NonNull
  public final LinearLayout searchConsultEventLL;

  @NonNull
  public final TextView searchConsultEventTV;

  @NonNull
  public final LinearLayout searchConsultInfoLL;

  @NonNull
  public final ImageView searchConsultLineIV;

  @NonNull
  public final LinearLayout searchFastConsultEventLL;

  @NonNull
  public final TextView searchFastConsultEventTV;

  @NonNull
  public final LinearLayout searchFastConsultInfoLL;

  @NonNull
  public final ImageView searchFastConsultLineIV;

  @NonNull
  public final LinearLayout searchHQContentInfoLL;

  @NonNull
  public final LinearLayout searchHQEventLL;

  @NonNull
  public final TextView searchHQEventTV;

  @NonNull
  public final LinearLayout searchHQInfoLL;

  @NonNull
  public final ImageView searchHQLineIV;

  @NonNull
  public final LinearLayout searchHistoryInfoLL;

  @NonNull
  public final LinearLayout searchInfoEventLL;

  @NonNull
  public final LinearLayout searchPurchaseEventLL;

  @NonNull
  public final TextView searchPurchaseEventTV;

  @NonNull
  public final LinearLayout searchPurchaseInfoLL;

  @NonNull
  public final ImageView searchPurchaseLineIV;

  @NonNull
  public final LinearLayout searchSupplyEventLL;

  @NonNull
  public final TextView searchSupplyEventTV;

  @NonNull
  public final LinearLayout searchSupplyInfoLL;

  @NonNull
  public final ImageView searchSupplyLineIV;

  @NonNull
  public final LinearLayout supplyMoreTitleLL;

  @Bindable
  protected SearchSkuVM mSearchViewModel;

  /**
   * Receives every view already located in the inflated hierarchy and keeps each in its matching
   * final field. The parameter order is a contract, because SpSearchActivityBindingImpl passes the
   * entries of its bindings array by position. Inserting or reordering a parameter shifts later
   * views into the wrong field, silently when the types match.
   */
  protected SpSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIV, LinearLayout clearHistoryEventLL, LinearLayout consultMoreTitleLL,
      EditText edtSearchContent, LinearLayout fastconsultMoreTitleLL,
      ConstraintLayout fullScreenCL, LinearLayout headllLL, SmartRefreshLayout homeSmartRefreshLayout,
      LinearLayout hqContentMoreTitleLL, TextView lookMoreFastConsultTV,
      LinearLayout moreConsultCurrEventLL, LinearLayout moreConsultEventLL,
      LinearLayout moreFastConsultCurrEventLL, LinearLayout moreHQCurrEventLL,
      LinearLayout moreHqEventLL, LinearLayout morePurchaseCurrEventLL,
      LinearLayout moreSupplyCurrEventLL, LinearLayout noDataFastConsultLL, ImageView noDataIV,
      LinearLayout noDataLL, TextView noDataTV, LinearLayout purchaseMoreTitleLL,
      RecyclerView rvSearchConsultContent, RecyclerView rvSearchFastConsult,
      RecyclerView rvSearchHQContent, RecyclerView rvSearchHistory,
      RecyclerView rvSearchHotConsult, RecyclerView rvSearchHotHQ,
      RecyclerView rvSearchInitFastConsult, RecyclerView rvSearchPurchaseContent,
      RecyclerView rvSearchSupplyContent, LinearLayout searchAllEventLL, TextView searchAllEventTV,
      ImageView searchAllLineIV, Button searchBtn, LinearLayout searchConsultContentInfoLL,
      LinearLayout searchConsultEventLL, TextView searchConsultEventTV,
      LinearLayout searchConsultInfoLL, ImageView searchConsultLineIV,
      LinearLayout searchFastConsultEventLL, TextView searchFastConsultEventTV,
      LinearLayout searchFastConsultInfoLL, ImageView searchFastConsultLineIV,
      LinearLayout searchHQContentInfoLL, LinearLayout searchHQEventLL, TextView searchHQEventTV,
      LinearLayout searchHQInfoLL, ImageView searchHQLineIV, LinearLayout searchHistoryInfoLL,
      LinearLayout searchInfoEventLL, LinearLayout searchPurchaseEventLL,
      TextView searchPurchaseEventTV, LinearLayout searchPurchaseInfoLL,
      ImageView searchPurchaseLineIV, LinearLayout searchSupplyEventLL,
      TextView searchSupplyEventTV, LinearLayout searchSupplyInfoLL, ImageView searchSupplyLineIV,
      LinearLayout supplyMoreTitleLL) {
    // Must run first, as Java requires; _localFieldCount is the number of observable fields the
    // base class watches, and the implementation passes 0 because it watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIV = backIV;
    this.clearHistoryEventLL = clearHistoryEventLL;
    this.consultMoreTitleLL = consultMoreTitleLL;
    this.edtSearchContent = edtSearchContent;
    this.fastconsultMoreTitleLL = fastconsultMoreTitleLL;
    this.fullScreenCL = fullScreenCL;
    this.headllLL = headllLL;
    this.homeSmartRefreshLayout = homeSmartRefreshLayout;
    this.hqContentMoreTitleLL = hqContentMoreTitleLL;
    this.lookMoreFastConsultTV = lookMoreFastConsultTV;
    this.moreConsultCurrEventLL = moreConsultCurrEventLL;
    this.moreConsultEventLL = moreConsultEventLL;
    this.moreFastConsultCurrEventLL = moreFastConsultCurrEventLL;
    this.moreHQCurrEventLL = moreHQCurrEventLL;
    this.moreHqEventLL = moreHqEventLL;
    this.morePurchaseCurrEventLL = morePurchaseCurrEventLL;
    this.moreSupplyCurrEventLL = moreSupplyCurrEventLL;
    this.noDataFastConsultLL = noDataFastConsultLL;
    this.noDataIV = noDataIV;
    this.noDataLL = noDataLL;
    this.noDataTV = noDataTV;
    this.purchaseMoreTitleLL = purchaseMoreTitleLL;
    this.rvSearchConsultContent = rvSearchConsultContent;
    this.rvSearchFastConsult = rvSearchFastConsult;
    this.rvSearchHQContent = rvSearchHQContent;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchHotConsult = rvSearchHotConsult;
    this.rvSearchHotHQ = rvSearchHotHQ;
    this.rvSearchInitFastConsult = rvSearchInitFastConsult;
    this.rvSearchPurchaseContent = rvSearchPurchaseContent;
    this.rvSearchSupplyContent = rvSearchSupplyContent;
    this.searchAllEventLL = searchAllEventLL;
    this.searchAllEventTV = searchAllEventTV;
    this.searchAllLineIV = searchAllLineIV;
    this.searchBtn = searchBtn;
    this.searchConsultContentInfoLL = searchConsultContentInfoLL;
    this.searchConsultEventLL = searchConsultEventLL;
    this.searchConsultEventTV = searchConsultEventTV;
    this.searchConsultInfoLL = searchConsultInfoLL;
    this.searchConsultLineIV = searchConsultLineIV;
    this.searchFastConsultEventLL = searchFastConsultEventLL;
    this.searchFastConsultEventTV = searchFastConsultEventTV;
    this.searchFastConsultInfoLL = searchFastConsultInfoLL;
    this.searchFastConsultLineIV = searchFastConsultLineIV;
    this.searchHQContentInfoLL = searchHQContentInfoLL;
    this.searchHQEventLL = searchHQEventLL;
    this.searchHQEventTV = searchHQEventTV;
    this.searchHQInfoLL = searchHQInfoLL;
    this.searchHQLineIV = searchHQLineIV;
    this.searchHistoryInfoLL = searchHistoryInfoLL;
    this.searchInfoEventLL = searchInfoEventLL;
    this.searchPurchaseEventLL = searchPurchaseEventLL;
    this.searchPurchaseEventTV = searchPurchaseEventTV;
    this.searchPurchaseInfoLL = searchPurchaseInfoLL;
    this.searchPurchaseLineIV = searchPurchaseLineIV;
    this.searchSupplyEventLL = searchSupplyEventLL;
    this.searchSupplyEventTV = searchSupplyEventTV;
    this.searchSupplyInfoLL = searchSupplyInfoLL;
    this.searchSupplyLineIV = searchSupplyLineIV;
    this.supplyMoreTitleLL = supplyMoreTitleLL;
  }

  /**
   * Abstract so the implementation can store the model, mark its dirty flag and schedule a rebind;
   * a null argument is allowed and leaves the refresh layout with a null load-more command.
   */
  public abstract void setSearchViewModel(@Nullable SearchSkuVM searchViewModel);

  @Nullable
  public SearchSkuVM getSearchViewModel() {
    // Returns the stored model as is, which is null before the first setSearchViewModel call or
    // after null was passed.
    return mSearchViewModel;
  }

  /**
   * Inflates sp_search_activity under root using the default binding component; with attachToRoot
   * false the root only supplies layout parameters, as LayoutInflater always does.
   */
  @NonNull
  public static SpSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument deprecated form; inflateInternal
    // inflates the fixed layout id and returns the binding typed as this class.
    return ViewDataBinding.<SpSearchActivityBinding>inflateInternal(inflater, R.layout.sp_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SpSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which then inflates with no parent and attachToRoot
    // false, so the caller must attach the returned root view itself, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach are fixed here, so the layout's root parameters are not resolved
    // against any parent at inflation time.
    return ViewDataBinding.<SpSearchActivityBinding>inflateInternal(inflater, R.layout.sp_search_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from sp_search_activity instead of inflating a new one,
   * using the default component.
   */
  public static SpSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fixed layout id to the base class bind and casts the returned binding to this
    // class.
    return (SpSearchActivityBinding)bind(component, view, R.layout.sp_search_activity);
  }
}
