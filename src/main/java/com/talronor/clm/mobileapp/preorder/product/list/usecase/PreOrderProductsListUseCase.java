/*
 * Builds the Rx streams the product list presenter subscribes to. Remote calls fetch a category's
 * products and store them, and fetch the products' images. Local calls read the stored products
 * and the category name back, so a remote write reaches the screen through the local streams.
 */
package com.talronor.clm.mobileapp.preorder.product.list.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.PreOrderCategory;
import com.talronor.clm.data.model.PreOrderProducts;
import com.talronor.clm.mobileapp.base.UseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class PreOrderProductsListUseCase extends UseCase {

    public PreOrderProductsListUseCase(Repository repository) {
        super(repository);
    }



    /**
     * Fetches the category's products, then passes the fetched list to `saveAndDeleteRestData`.
     * The emitted Boolean comes from that save step.
     */
    public Observable<Boolean> updateProducts(int id) {
        return queryRemote(() -> getRepository().updatePreOrderProducts(false,id)
                .flatMap(itemList -> getRepository().saveAndDeleteRestData(itemList, PreOrderProducts.class)));
    }

    public Observable<List<PreOrderProducts>> getProducts(int id) {
        // Matches `categoryId` as a string, so id 7 queries "7", and orders the rows by `order`.
        // The 500 ms debounce collapses bursts of store changes into one emission, which is
        // delivered on the Android main thread.
        return queryLocal(() -> getRepository().getListObservable(PreOrderProducts.class, realm
                -> realm.equalTo("categoryId",String.valueOf(id)).findAllSorted("order"))
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(preOrderItems -> preOrderItems));
    }

    public Observable<String> getName(int id) {
        // The mapper handles a null category by returning "", so the header gets an empty name
        // instead of failing.
        return queryLocal(() -> getRepository().getObservable(PreOrderCategory.class ,realm -> realm.equalTo("id",String.valueOf(id)))
                .map(preOrder -> {
                    if(preOrder != null) {
                        return preOrder.getName();
                    }
                    return "";
                }));
    }


    public Observable<Boolean> updateImageProducts(List<PreOrderProducts> list)
    {
        List<String> idList = new ArrayList<>();
        // Skips products whose image or image id is null. An empty id list is still passed to
        // `updateImagesUseCase`.
        for(PreOrderProducts pre : list)
            if(pre.getImage() != null && pre.getImage().getId() != null)
                idList.add(pre.getImage().getId());
        return queryRemote(()-> updateImagesUseCase(idList, PreOrderProducts.class,  "image"));
    }


}
