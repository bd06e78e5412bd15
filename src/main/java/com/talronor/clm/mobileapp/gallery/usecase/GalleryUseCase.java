/*
 * Tracks whether each image id's file is on disk, in a BehaviorSubject over a LinkedHashMap seeded
 * from the constructor's id list. updateImages walks the model's ids, looks up each file record in
 * the repository and marks ids whose file already exists. For the others it fetches the image,
 * writes it to the filesystem, saves it against the owner class and marks it again. Each mark
 * change re-emits the map, and getUpdateImageState exposes that stream.
 */
package com.talronor.clm.mobileapp.gallery.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ImagesOwner;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.gallery.model.GalleryModel;

import io.realm.RealmModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class GalleryUseCase extends UseCase {

    private BehaviorSubject<HashMap<String, Boolean>> readySubject;


    public GalleryUseCase(Repository repository, List<String> imagesID) {

        super(repository);

        // LinkedHashMap keeps the ids in constructor order, which the adapter uses as page
        // positions.
        HashMap<String, Boolean> ready = new LinkedHashMap<>();

        for (int i =0;i<imagesID.size();i++){
            if (repository.doFileExists(imagesID.get(i))){
                ready.put(imagesID.get(i),false);
            } else{
                ready.put(imagesID.get(i),false);
            }
        }

        this.readySubject = BehaviorSubject.create(ready);


    }
    public HashMap<String, Boolean> getModel() {
        return readySubject.getValue();
    }
    public <T extends ImagesOwner & RealmModel> Observable<Boolean> updateImages(GalleryModel<T> targetId, Class<T> imagesOwner) {

        return queryRemote(() -> Observable.from(targetId.getIds())
            .flatMap((s)-> getRepository().getObservable(FILE_CLASS, query -> query.equalTo("id", s)).filter(file -> {
                // The filter passes on only records whose file is missing, so an id already on
                // disk is marked true and fetched no further.
                boolean update = !getRepository().doFileExists(file.getId());
                HashMap<String, Boolean> m = readySubject.getValue();

                // The same map instance is changed and pushed again, so subscribers get that
                // shared map rather than a copy.
                m.put(s, !update);
                readySubject.onNext(m);
                return update;
            }).flatMap(file -> getRepository().getImage(s, file.getIsBigImage()).map((imageFile)->{
                getRepository().saveImageToFilesystem(imageFile);

                saveImage(imageFile,imagesOwner,null);

                HashMap<String, Boolean> m = readySubject.getValue();
                // Existence is checked again after saving, so the id becomes true only if the file
                // is now found on disk.
                boolean update = !getRepository().doFileExists(imageFile.getId());

                m.put(s, !update);
                readySubject.onNext(m);

                return true;
            } )))
        );
    }
    public Observable<HashMap<String,Boolean>> getUpdateImageState(){
        return queryLocal(()->readySubject.asObservable());
    }

    public static class UpdataState{
        private boolean ready;
        private String id;

        public UpdataState(boolean ready, String id) {
            this.ready = ready;
            this.id = id;
        }
    }
}
