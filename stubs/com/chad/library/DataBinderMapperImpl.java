// Stands in for com.chad.library.DataBinderMapperImpl, the data-binding mapper of
// BaseRecyclerViewAdapterHelper, which the generated mappers of this app list as a dependency but
// which the BRVAH 3.0.14 AAR does not ship. The library has no binding layouts and no variables of
// its own, so this mapper knows none and every lookup gives null or 0.
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
