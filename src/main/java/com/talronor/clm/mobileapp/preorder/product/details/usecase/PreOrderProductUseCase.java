/*
 * Loads and stores the data for one pre-order product, whose id is fixed at construction and used
 * by every product query and by reservations. Remote work goes through queryRemote and local reads
 * through queryLocal, both inherited from UseCase. updateProduct and updateLocations fetch from
 * the repository and save the result locally. getProduct, getCustomer and getLocations return
 * observables over the stored data.
 */
package com.talronor.clm.mobileapp.preorder.product.details.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.ClmLocation;
import com.talronor.clm.data.model.Color;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.File;
import com.talronor.clm.data.model.Product;
import com.talronor.clm.data.model.ReservationModel;
import com.talronor.clm.mobileapp.base.ImagesOwner;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.error.ClmBaseError;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class PreOrderProductUseCase extends UseCase {

    private final String productId;

    public PreOrderProductUseCase(Repository repository, String productId) {
        super(repository);
        this.productId = productId;
    }

    /**
     * The steps run in a chain: the product is fetched and saved, and only after the save emits
     * are its colors gathered into one list and passed to updateImages with Color as the owner
     * type. startWith makes the stream emit true before anything updateImages emits.
     */
    public Observable<Boolean> updateProduct() {
        return queryRemote(() ->
                getRepository().updateProduct(productId)
                        .flatMap(product ->
                                getRepository().saveData(product).flatMap(b ->
                                        Observable.from(product.getColors())
                                                .toList()
                                                .flatMap((colors) -> updateImages(colors, Color.class).startWith(Collections.singleton(true)))
                                )
                        )
        );
    }

    /**
     * Wraps each color in an ImagesOwner that looks the color up by index on every call, so a
     * wrapper reads the list as it is when asked, not as it was when built.
     */
    private List<ImagesOwner> getImagesOwner(final RealmList<Color> colors) {
        List<ImagesOwner> imagesOwners = new ArrayList<>();
        for (int i = 0; i < colors.size(); i++) {
            final int index = i;
            imagesOwners.add(new ImagesOwner() {
                @Override
                public RealmList<File> getImages() {
                    return colors.get(index).getImages();
                }

                @Override
                public String getId() {
                    return colors.get(index).getId();
                }
            });
        }
        return imagesOwners;
    }

    public Observable<Product> getProduct() {
        // Nulls are dropped so subscribers only receive an actual product matching productId.
        return queryLocal(() -> getRepository().getObservable(Product.class, realm -> realm.equalTo("id", productId))
                .filter(p -> p != null));
    }

    @Override
    public Observable<CustomerDetails> getCustomer() {
        return queryLocal(() -> getRepository().getObservable(CustomerDetails.class));
    }

    public Observable<Boolean> updateLocations() {
        return queryRemote(() -> getRepository().getLocations()
                .flatMap(locationsWrapper -> getRepository().saveData(locationsWrapper.getLocations())));
    }

    public Observable<ClmBaseError> reserve(ReservationModel reservationModel) {
        // The caller's model is changed in place: the product id is set on it before the request
        // is built.
        reservationModel.setProductId(productId);
        return queryRemote(() -> getRepository().reserveProduct(reservationModel));
    }

    public Observable<List<ClmLocation>> getLocations() {
        return queryLocal(() ->
                getRepository().getListObservable(ClmLocation.class, realm -> realm
                        .findAll())
                        .map(clmLocations -> clmLocations)
        );
    }

}
