/*
 * Turns a list of banner models into a recycler adapter by wrapping each model in a BannerItem
 * that shares one click listener and one image renderer.
 */
package com.talronor.clm.pointshub.ui.banner_list;

import com.talronor.clm.mobileapp.base.ClmImageRenderer;
import com.talronor.clm.pointshub.base.view.recycler_view.BaseRecyclerViewAdapter;
import com.talronor.clm.pointshub.ui.banner_list.item.BannerItem;
import com.talronor.clm.pointshub.ui.banner_list.model.BannerModel;

import java.util.List;

import lombok.Builder;

public class BannerListAdapter extends BaseRecyclerViewAdapter {

    @Builder
    public BannerListAdapter(List<BannerModel> model, BannerItem.OnBannerItemClickListener onBannerItemClickListener,
                             ClmImageRenderer clmImageRenderer) {
        // Items are added in list order, so an empty list gives an adapter with no items.
        for (BannerModel item : model) {
            addItem(new BannerItem(item, onBannerItemClickListener, clmImageRenderer));
        }
    }
}
