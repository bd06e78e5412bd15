/*
 * Loads digital stamp data for the banner list and turns it into banner models.
 * updateDigitalStamps reads the last digital stamps sync time and synchronizes from it. It stores
 * the returned stamps, downloads their images, then records the current time as the new sync time.
 * getBannerModel reads the stored stamps and keeps those with a promo image. Both run inside the
 * inherited queryRemote.
 */
package com.talronor.clm.pointshub.ui.banner_list.use_case;

import android.text.format.DateFormat;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.DigitalStampsRealm;
import com.talronor.clm.data.model.LastUpdateTime;
import com.talronor.clm.data.model.Synchronization;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.pointshub.ui.banner_list.model.BannerModel;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import timber.log.Timber;

public class BannerListUseCase extends UseCase {

    public BannerListUseCase(Repository repository) {
        super(repository);
    }

    @Override
    public Observable<Boolean> updateDigitalStamps() {
        // Steps joined with concatMap keep their order, so the stored list is read only after
        // saving finishes, and the sync time is written only after the image step emits.
        return queryRemote(() -> getDigitalStampsSynchronizeLastUpdate()
                .flatMap(lastUpdate -> getRepository().synchronize(lastUpdate))
                .map(Synchronization::getDigitalStamps)
                .concatMap(digitalStamps -> getRepository().saveAndDeleteRestData(digitalStamps, DigitalStampsRealm.class))
                .concatMap(aBoolean -> getRepository().getListObservable(DigitalStampsRealm.class).map(list -> (List<DigitalStampsRealm>) list))
                .map(digitalStamps -> {
                    // Builds one map per stamp, from image slot name to image id, adding only
                    // slots whose image is non-null; a stamp with none still adds an empty map,
                    // which leads to no downloads.
                    List<Map<String, String>> listOfImages = new ArrayList<>();

                    for (DigitalStampsRealm item : digitalStamps) {
                        Map<String, String> images = new HashMap<>();

                        if (item.getPromoImage() != null)
                            images.put("promoImage", item.getPromoImageId());
                        if (item.getHeaderImage() != null)
                            images.put("headerImage", item.getHeaderImageId());
                        if (item.getCollectImage() != null)
                            images.put("collectImage", item.getCollectImageId());
                        if (item.getNextImage() != null)
                            images.put("nextImage", item.getNextImageId());
                        if (item.getLimitImage() != null)
                            images.put("limitImage", item.getLimitImageId());
                        if (item.getFooterImage() != null)
                            images.put("footerImage", item.getFooterImageId());

                        listOfImages.add(images);
                    }
                    return listOfImages;
                })
                .concatMap(this::updateDigitalStampsImage)
                .flatMap(aBoolean -> saveData(LastUpdateTime.builder()
                        .className(LastUpdateTime.SYNCHRONIZATION_DIGITAL_STAMPS_KEY)
                        .timestamp(new Date().getTime())
                        .build()))
        );
    }

    private Observable<String> getDigitalStampsSynchronizeLastUpdate() {
        return getRepository().getObservable(LastUpdateTime.class, query -> query.equalTo(LastUpdateTime.PRIMARY_KEY_NAME, LastUpdateTime.SYNCHRONIZATION_DIGITAL_STAMPS_KEY))
                .map(lastUpdateTime -> {
                    // When the lookup gives null, an empty string is passed on in place of a
                    // formatted time.
                    if (lastUpdateTime != null) {
                        return convertToDateFormat(lastUpdateTime.getTimestamp());
                    } else {
                        return "";
                    }
                });
    }

    private String convertToDateFormat(Long timestamp) {
        // Android's DateFormat formats the millisecond timestamp in the device's default time zone
        // as year, month and day, a literal T, then 24-hour hours, minutes and seconds.
        return DateFormat.format("yyyy-MM-dd'T'HH:mm:ss", timestamp).toString();
    }

    private Observable<Boolean> updateDigitalStampsImage(List<Map<String, String>> imagesId) {
        // Walks every map, then every entry, one at a time, fetching each image by id, writing it
        // via saveImageToFilesystem and passing it to saveImage with the stamp class and the
        // entry's slot name.
        return Observable.from(imagesId)
                .concatMap(item -> Observable.from(item.entrySet())
                        .concatMap(entry -> getRepository().getImage(entry.getValue(), true)
                                .map(file -> {
                                    Timber.d("thread name = " + Thread.currentThread().getName());
                                    getRepository().saveImageToFilesystem(file);
                                    saveImage(file, DigitalStampsRealm.class, entry.getKey());
                                    return true;
                                })
                        ).toList()).toList()
                .map(listListBoolean -> true);
    }

    public Observable<List<BannerModel>> getBannerModel() {
        return queryRemote(() ->
                getRepository().getListObservable(DigitalStampsRealm.class, query -> query.findAll().sort("id", Sort.ASCENDING))
                        .map(digitalStamps -> {
                            List<BannerModel> bannerModels = new ArrayList<>();
                            for (DigitalStampsRealm item : digitalStamps) {
                                // Stamps without a promo image are skipped; for example, three
                                // stored stamps where one lacks a promo image give two banner
                                // models, still in ascending id order.
                                if (item.getPromoImage() != null)
                                    bannerModels.add(new BannerModel(item.getId(), item.getPromoImageId()));
                            }
                            return bannerModels;
                        }));
    }
}
