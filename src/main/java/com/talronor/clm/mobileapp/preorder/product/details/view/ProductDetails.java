/*
 * Shows one product's name, short and long descriptions, HTML details, price, sorted colour and
 * size lists and a reserve button. The PreOrderProductPresenter is injected from outside.
 * onFinishInflate binds the child views and gives both lists horizontal layouts. init must then
 * run before renderProduct, because init creates the two adapters that renderProduct fills.
 * renderProduct reads the product and the active colour and size ids from a ProductViewModel, and
 * greys out the reserve button when the active colour has no stock.
 */
package com.talronor.clm.mobileapp.preorder.product.details.view;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talronor.clm.data.model.Color;
import com.talronor.clm.data.model.Product;
import com.talronor.clm.data.model.ProductViewModel;
import com.talronor.clm.data.model.Size;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.preorder.product.details.presenter.PreOrderProductPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ProductDetails extends ConstraintLayout {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.details)
    WebView details;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.colors_list)
    RecyclerView colors;
    @BindView(R.id.description_product)
    TextView descriptionProduct;
    @BindView(R.id.sizes_list)
    RecyclerView sizes;
    /**
     * Set by member injection before use. The reserve click, the adapters and every colour lookup
     * here go through it, so it must be set before init runs.
     */
    @Inject
    PreOrderProductPresenter presenter;

    /**
     * Both adapters are created in init and filled in renderProduct, so renderProduct needs init
     * to have run first.
     */
    private SizesAdapter sizeAdapter;
    private ColorsAdapter colorAdapter;
    @BindView(R.id.reserve)
    Button reserve;

    public ProductDetails(Context context) {
        super(context);
    }

    public ProductDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductDetails(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reached through the listener set in the view binding. It forwards the tap without checks;
     * renderProduct makes the button unclickable when stock is zero.
     */
    @OnClick(R.id.reserve)
    void onReserveClicked() {
        presenter.onReserveClicked();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The @BindView fields stay null until this line runs, so the layout managers below must
        // be set after it.
        ButterKnife.bind(this);

        colors.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        sizes.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

    }

    /**
     * Asks the presenter to prepare the view, then attaches new colour and size adapters that
     * share that presenter. Calling it again replaces both adapters along with their data.
     */
    public void init() {

        presenter.initDetailsView();

        colorAdapter = new ColorsAdapter(presenter);
        colors.setAdapter(colorAdapter);
        sizeAdapter = new SizesAdapter(presenter);
        sizes.setAdapter(sizeAdapter);

    }

    public void renderProduct(ProductViewModel viewModel) {
        Product product = viewModel.getProduct();

        name.setText(product.getName());
        description.setText(product.getShortDecsription());
        // An empty long description hides its view. The text is set in both cases, so a view
        // switched back to VISIBLE shows the current text.
        if (product.getDecsription().equals(""))
            descriptionProduct.setVisibility(View.GONE);
        else
            descriptionProduct.setVisibility(View.VISIBLE);
        descriptionProduct.setText(product.getDecsription());
        details.getSettings();
        // Colour 0 is fully transparent, so the layout behind shows through the HTML.
        details.setBackgroundColor(0);

        // Remote WebView debugging is on only when the app carries the debuggable flag.
        WebView.setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // Uses the asset folder as base, so relative links in the HTML resolve to files bundled
        // under assets.
        details.loadDataWithBaseURL("file:///android_asset/", product.getDetails(), "text/html", "utf-8", null);

        // Puts the euro sign before the price as returned; no number formatting is done here.
        price.setText("\u20ac " + product.getPrice());

        /* COLOR */
        List<Color> colorsNotSorted = new ArrayList<>();
        // Copies into a new list, so sorting does not reorder the product's own colour list.
        for (int i = 0; i < product.getColors().size(); i++)
            colorsNotSorted.add(product.getColors().get(i));

        // Ascending by order; for example, orders 3, 1, 2 come out as 1, 2, 3.
        Collections.sort(colorsNotSorted, (color1, color2) -> color1.getOrder() - color2.getOrder());

        colorAdapter.setList(colorsNotSorted, viewModel.getState().getActiveColorId());

        String activeColor = viewModel.getState().getActiveColorId();

        // Sums the stock of every size of the active colour; for example, sizes with stock 2, 0
        // and 3 give 5. With a null active colour or no matching id, it stays 0, which disables
        // reserve below.
        int stock = 0;
        for (int i = 0; i < product.getColors().size(); i++) {
            for (int ii = 0; ii < product.getColors().get(i).getSizes().size(); ii++)
                if (product.getColors().get(i).getId().equals(activeColor))
                    stock += product.getColors().get(i).getSizes().get(ii).getStock();
        }

        /*SIZE*/

        for (int i = 0; i < product.getColors().size(); i++) {
            // Each colour's sizes are copied and then sorted by getOrder using compareTo.
            List<Size> sizesNotSorted = new ArrayList<>();
            for (int ii = 0; ii < product.getColors().get(i).getSizes().size(); ii++)
                sizesNotSorted.add(product.getColors().get(i).getSizes().get(ii));

            Collections.sort(sizesNotSorted, (size1, size2) -> size1.getOrder().compareTo(size2.getOrder()));

            // With no active colour, the first colour's sizes are shown and the loop stops.
            // Otherwise only the colour whose id matches sets the list; if none matches, the
            // adapter keeps its earlier list.
            if (activeColor == null) {
                sizeAdapter.setList(sizesNotSorted, viewModel.getState().getActiveSizeId());
                break;
            } else {
                if (activeColor.equals(product.getColors().get(i).getId()))
                    sizeAdapter.setList(sizesNotSorted, viewModel.getState().getActiveSizeId());

            }
        }

        // Guests get a green price background.
        if (presenter.isGuest()) {
            price.setBackgroundColor(getResources().getColor(R.color.green));
            reserve.setTextColor(presenter.getColor(R.color.green));
        }

        // Zero stock blocks clicks and turns the button background grey by setting saturation 0.
        // The other branch clears the filter and restores clickability, so a view reused for an
        // in-stock product gets its colours back.
        if (stock == 0) {
            reserve.setClickable(false);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);


            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            reserve.getBackground().setColorFilter(filter);
            reserve.setTextColor(presenter.getColor(R.color.font_label));
        } else {
            reserve.setClickable(true);
            reserve.getBackground().clearColorFilter();
            if (presenter.isGuest())
                reserve.setTextColor(presenter.getColor(R.color.green));
            else
                reserve.setTextColor(presenter.getColor(R.color.orange));
        }

    }
}
