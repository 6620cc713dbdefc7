/*
 * Renders the same sectioned SKU-type list as the multi-choose adapter, but with three public
 * selection sources that callers set before a rebind. Header rows show their section text, and
 * data rows show the SKU type name styled as selected or not. For each data row the selected style
 * is decided in this order: first selectPos, then currSKUType, then currSelectMap. The adapter
 * never writes these fields itself, so the owning screen must update them and refresh the adapter
 * to move the highlight.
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

public class SKUTypeSectionMultiLabelAdapter extends RcvSectionMultiLabelAdapter<String, TSkuType> {

    /**
     * When non-null, this alone decides the highlight for every row except the one at selectPos,
     * and currSelectMap is ignored.
     */
    public TSkuType currSKUType;
    /**
     * Indexes the whole wrapper list, section headers included. The starting value of -1 matches
     * no adapter position, so by default no row is selected by position.
     */
    public int selectPos = -1;

    /**
     * Used only while currSKUType is null, and only its keys (TSkuType ids) are checked; the
     * values are never read.
     */
    public HashMap<Integer, String> currSelectMap;

    public SKUTypeSectionMultiLabelAdapter(Context context, List<RcvSectionWrapper<String, TSkuType>> dataList) {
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
            // Each wrapper goes to the label view or the data view according to isSection, so
            // exactly one of the two claims it.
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

            // Example of the priority: with selectPos = 3, the row at position 3 is highlighted
            // even if its id differs from currSKUType. Position 4 is then highlighted only if its
            // id equals currSKUType's id, or, when currSKUType is null, only if currSelectMap
            // contains its id.
            if (selectPos == position) {
                skuNameTV.setBackgroundResource(R.drawable.sp_skutype_item_bg_yes);
                skuNameTV.setTextColor(ResUtils.getColor(R.color.sp_red));
                skuNameTV.getPaint().setFakeBoldText(true);
                skuNameTV.invalidate();
            } else {
                if (currSKUType != null) {
                    // This compares ids with ==, so only the single row whose id matches
                    // currSKUType is styled as selected.
                    if (currSKUType.getId() == stringTSkuTypeRcvSectionWrapper.getData().getId()) {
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
                } else {
                    // Selection by map membership allows several rows to be highlighted at once,
                    // in the same way as csType in the multi-choose adapter.
                    if (currSelectMap != null && currSelectMap.get(stringTSkuTypeRcvSectionWrapper.getData().getId()) != null) {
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
                }
            }

            // Text is always set, to empty when the name is absent, so a recycled view never shows
            // a previous row's name.
            if (stringTSkuTypeRcvSectionWrapper.getData() != null && stringTSkuTypeRcvSectionWrapper.getData().getSkuType() != null) {
                skuNameTV.setText(stringTSkuTypeRcvSectionWrapper.getData().getSkuType());
            } else {
                skuNameTV.setText("");
            }
        }

    }
}
