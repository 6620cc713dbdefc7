/*
 * Renders a sectioned list of SKU types in which any number of entries can appear selected. The
 * list holds wrappers that are either section headers or TSkuType data rows. Each header row shows
 * its section text, and each data row shows the SKU type name. A data row is styled as selected
 * when its id is a key in csType. The adapter only reads csType; the code that fills the map owns
 * it.
 */
package com.fd.spice.android.main.purchaseinfo.adapter;

import android.content.Context;
import android.widget.TextView;

import com.fd.spice.android.main.R;
import com.fd.spice.android.main.bean.skutype.TSkuType;
import com.lwkandroid.rcvadapter.RcvSectionMultiLabelAdapter;
import com.lwkandroid.rcvadapter.base.RcvBaseItemView;
import com.lwkandroid.rcvadapter.bean.RcvSectionWrapper;
import com.lwkandroid.rcvadapter.holder.RcvHolder;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.ResUtils;

public class SKUTypeMultiChooseAdapter extends RcvSectionMultiLabelAdapter<String, TSkuType> {

    /**
     * Keys are TSkuType ids and only their presence matters, since the values are never read. Rows
     * restyle only when they are rebound, so after changing this map the caller must refresh the
     * adapter.
     */
    public HashMap<Integer, String> csType = new HashMap<>();

    public SKUTypeMultiChooseAdapter(Context context, List<RcvSectionWrapper<String, TSkuType>> dataList) {
        super(context, dataList);
    }

    @Override
    protected RcvBaseItemView<RcvSectionWrapper<String, TSkuType>>[] createLabelItemViews() {
        return new RcvBaseItemView[]{new LabelItemView01()};
    }

    @Override
    protected RcvBaseItemView<RcvSectionWrapper<String, TSkuType>>[] createDataItemViews() {
        return new RcvBaseItemView[]{new DataItemView01()};
    }

    private class LabelItemView01 extends RcvBaseItemView<RcvSectionWrapper<String, TSkuType>> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.sp_layout_section_label;
        }

        @Override
        public boolean isForViewType(RcvSectionWrapper<String, TSkuType> item, int position) {
            // Label and data views split the wrappers on isSection, so each wrapper matches
            // exactly one of the two view types.
            return item.isSection();
        }

        @Override
        public void onBindView(RcvHolder holder, RcvSectionWrapper<String, TSkuType> stringTSkuTypeRcvSectionWrapper, int position) {
            holder.setTvText(R.id.tv_section_label, stringTSkuTypeRcvSectionWrapper.getSection());
        }
    }

    private class DataItemView01 extends RcvBaseItemView<RcvSectionWrapper<String, TSkuType>> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.sp_skutype_section_item;
        }

        @Override
        public boolean isForViewType(RcvSectionWrapper<String, TSkuType> item, int position) {
            return !item.isSection();
        }

        @Override
        public void onBindView(RcvHolder holder, RcvSectionWrapper<String, TSkuType> stringTSkuTypeRcvSectionWrapper, int position) {
            TextView skuNameTV = holder.findView(R.id.skuNameTV);

            // Example: if csType holds key 5, the row whose TSkuType id is 5 gets the red,
            // fake-bold, "yes" background style, and every other row gets the black, plain, "no"
            // style. Both branches set all three attributes because recycled views keep whatever
            // style they had before.
            if (csType != null && csType.get(stringTSkuTypeRcvSectionWrapper.getData().getId()) != null) {
                skuNameTV.setBackgroundResource(R.drawable.sp_skutype_item_bg_yes);
                skuNameTV.setTextColor(ResUtils.getColor(R.color.sp_red));
                skuNameTV.getPaint().setFakeBoldText(true);
                skuNameTV.invalidate();
            } else {
                skuNameTV.setBackgroundResource(R.drawable.sp_skutype_item_bg_no);
                skuNameTV.setTextColor(ResUtils.getColor(R.color.sp_black_333));
                skuNameTV.getPaint().setFakeBoldText(false);
                skuNameTV.invalidate();
            }

            // A missing SKU type name shows as empty text, which also clears any text left over
            // from the recycled view.
            if (stringTSkuTypeRcvSectionWrapper.getData() != null && stringTSkuTypeRcvSectionWrapper.getData().getSkuType() != null){
                skuNameTV.setText(stringTSkuTypeRcvSectionWrapper.getData().getSkuType());
            }else{
                skuNameTV.setText("");
            }
        }
    }
}
