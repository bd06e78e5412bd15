/*
 * Operations the presenter calls on the screen: render the header name and products, switch to
 * guest mode, and resolve colors.
 */
package com.talronor.clm.mobileapp.preorder.product.list.view;

import com.talronor.clm.data.model.PreOrderProducts;
import com.talronor.clm.mobileapp.base.BaseView;

import java.util.List;

public interface PreOrderProductsListView extends BaseView {

    void renderHeader(String name);

    void renderProducts(List<PreOrderProducts> list);

    void setViewGuest();

    int getColor(int res_id);

}
