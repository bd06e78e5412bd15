/*
 * Runs the second enrollment step, which collects an address. On attach it starts a remote
 * dictionary refresh. Each time the view becomes visible it reads the country dictionaries, fills
 * the shared display-name-to-code map and gives the names to the view. On next, it validates every
 * field through the view's error setters. If all pass, it maps the chosen name back to a code,
 * builds a SecondStepModel around the first-step data and navigates to the finish step.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.second_step.presenter;

import com.talronor.clm.data.model.Dictionary;
import com.talronor.clm.data.model.FirstStepModel;
import com.talronor.clm.data.model.SecondStepModel;
import com.talronor.clm.mobileapp.authorization.enrollment.second_step.usecase.EnrollmentSecondStepUseCase;
import com.talronor.clm.mobileapp.authorization.enrollment.second_step.view.EnrollmentSecondStepView;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.SuccessSubscriber;
import com.talronor.clm.mobileapp.base.util.Util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class EnrollmentSecondStepPresenter extends NavigationPresenter<EnrollmentSecondStepView> {

    /**
     * Typed reference for updateDictionaries and getCountry; the same instance is also passed to
     * the superclass constructor.
     */
    EnrollmentSecondStepUseCase useCase;

    public void setFirstStepModel(FirstStepModel firstStepModel) {
        this.firstStepModel = firstStepModel;
    }

    /**
     * Set by the constructor and replaceable through setFirstStepModel; passed unchanged into the
     * SecondStepModel.
     */
    FirstStepModel firstStepModel;
    /**
     * Maps each localized display name to its country code; the LinkedHashMap keeps dictionary
     * order for renderCountry. The map is never cleared, so a later emission overwrites the code
     * for an existing name and keeps that name's original position.
     */
    HashMap<String, String> countries;

    public EnrollmentSecondStepPresenter(Navigator navigator, ImageRenderer renderer, EnrollmentSecondStepUseCase useCase, FirstStepModel firstStepModel) {
        super(navigator, renderer, useCase);
        this.useCase = useCase;
        this.firstStepModel = firstStepModel;
        countries = new LinkedHashMap<>();
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        addRemoteSubscription(useCase.updateDictionaries().subscribe(new SuccessSubscriber(this)));
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        // Every list emitted here refills the map and renders the countries again.
        addLocalSubscription(useCase.getCountry().subscribe(new BaseSubscriber<List<Dictionary>, Presenter>(this) {
            @Override
            public void onNext(List<Dictionary> dictionaries) {
                super.onNext(dictionaries);

                // Only COUNTRIES entries count. Example: for COUNTRIES/AT, CURRENCY/EUR,
                // COUNTRIES/SK, a non-SK build stores two names, and the SK build stores only SK
                // and stops.
                for (Dictionary d : dictionaries) {
                    if (d.getDomain().equals("COUNTRIES")) {
                        if (!Util.isBuildSK(getActivity())) {
                            countries.put(Util.multiLangString(getActivity(), d.getValue()), d.getCode());
                        } else if(d.getCode().equals("SK")) {
                            // SK build offers only the single SK country
                            countries.put(Util.multiLangString(getActivity(), d.getValue()), d.getCode());
                            break;
                        }

                    }
                }
                // The view receives names, not codes; navigateToFinishStep turns the selected name
                // back into a code through this map.
                getView().renderCountry(countries.keySet());
            }
        }));
    }

    public void navigateToFinishStep() {
        SecondStepModel addressContainer;
        // Typed text that matches no key yields null, which becomes "" when the model is built.
        String countryCode = countries.get(getView().getCountry());
        String street = getView().getStreet();
        String number = getView().getStreetNumber();
        String city = getView().getCity();
        String zipCode = getView().getZipCode();

        // non-short-circuit & so every field gets its error state updated
        if (validateCity() & validateZipCode() & validateStreet() & validateStreetNumber()& validateCountry()) {
            // MoreInfo is not validated, so it may be empty.
            addressContainer = new SecondStepModel(
                    firstStepModel,
                    street,
                    number,
                    getView().getMoreInfo(),
                    city,
                    (countryCode == null) ? "" : countryCode,
                    zipCode);
            // Reached only when all five checks pass; otherwise the screen stays put with the
            // error messages shown.
            getNavigator().navigateToFinishEnroll(addressContainer);
        }
    }

    /**
     * Passes false to the view to show an error and true to clear it. Only null or zero length
     * fails, so "  " passes.
     */
    public boolean validateStreetNumber() {
        boolean valid = true;

        String street = getView().getStreetNumber();
        if (street == null || street.length() == 0) {
            valid = false;
            getView().setErrorStreetNumber(false);
            return valid;
        } else getView().setErrorStreetNumber(true);

        return valid;
    }

    public boolean validateZipCode() {
        boolean valid = true;

        String street = getView().getZipCode();
        if (street == null || street.length() == 0) {
            valid = false;
            getView().setErrorZipCode(false);
            return valid;
        } else getView().setErrorZipCode(true);

        return valid;
    }


    public boolean validateStreet() {
        boolean valid = true;

        String street = getView().getStreet();
        if (street == null || street.length() == 0) {
            valid = false;
            getView().setErrorStreet(false);
            return valid;
        } else getView().setErrorStreet(true);

        return valid;
    }

    public boolean validateCity() {
        boolean valid = true;

        String city = getView().getCity();
        if (city == null || city.length() == 0) {
            valid = false;
            getView().setErrorCity(false);
            return valid;
        } else getView().setErrorCity(true);

        return valid;
    }

    /**
     * Checks only that some text is present, not that it is a key in countries, so unmatched text
     * passes and gives an empty code.
     */
    public boolean validateCountry() {
        boolean valid = true;

        String country = getView().getCountry();
        if (country== null || country.length() == 0) {
            valid = false;
            getView().setErrorCountry(false);
            return valid;
        } else getView().setErrorCountry(true);

        return valid;
    }

    /**
     * Goes back without validating and without passing the entered address.
     */
    public void navigateToFirstStep() {
        getNavigator().navigateToEnrollFirstStep();
    }

}
