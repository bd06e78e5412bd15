/*
 * Queries the local repository for the Parameter records that hold the terms and privacy
 * documents, each matched by a fixed code value.
 */
package com.talronor.clm.mobileapp.termsconditions.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.Parameter;
import com.talronor.clm.mobileapp.base.UseCase;

import rx.Observable;

public class TermsConditionsUseCase extends UseCase {


    public TermsConditionsUseCase(Repository repository) {
        super(repository);
    }

    /**
     * Emits the stored Parameter whose code is TERMS_AND_CONDITIONS_PDF.
     */
    public Observable<Parameter> getTermsConditions() {
        return queryLocal(() -> getRepository()
                .getObservable(Parameter.class, query -> query.equalTo("code", "TERMS_AND_CONDITIONS_PDF")));
    }

    /**
     * Same local query as getTermsConditions, but matching the privacy statement code. The match
     * on the code field is an exact string equality.
     */
    public Observable<Parameter> getPrivacyStatement() {
        return queryLocal(() -> getRepository()
                .getObservable(Parameter.class, query -> query.equalTo("code", "PRIVACY_STATEMENT_PDF"))
        );
    }
}
