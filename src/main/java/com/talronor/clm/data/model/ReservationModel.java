/*
 * ReservationModel is a plain holder, not a Realm model, for seven strings: a location id, a first
 * name, last name and email, and product, color and size ids. Callers fill it in one of three
 * ways: setters after the no-argument constructor, the seven-argument constructor, or the nested
 * builder, whose build() delegates to that constructor. No field is validated or required, so any
 * of them may be null.
 */
package com.talronor.clm.data.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class ReservationModel {
    private String locationId;
    private String firstName;
    private String lastName;
    private String email;
    private String productId;
    private String colorId;
    private String sizeId;

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSizeId(String sizeId) {
        this.sizeId = sizeId;
    }

    public String getLocationId() {
        return locationId;
    }
    public String getFirstName() {
        return firstName;
    }
    public String getLastName() {
        return lastName;
    }
    public String getEmail() {
        return email;
    }
    public String getProductId() {
        return productId;
    }
    public String getColorId() {
        return colorId;
    }
    public String getSizeId() {
        return sizeId;
    }
    public ReservationModel() {
    }

    /**
     * Each parameter is assigned to the field of the same name. Because all seven are Strings,
     * swapping two arguments, such as colorId and sizeId, still compiles and stores the wrong
     * values; the named builder methods avoid that risk.
     */
    public ReservationModel(String locationId, String firstName, String lastName, String email, String productId, String colorId, String sizeId) {
        this.locationId = locationId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.productId = productId;
        this.colorId = colorId;
        this.sizeId = sizeId;
    }

    public static ReservationModelBuilder builder() {
        return new ReservationModelBuilder();
    }

    /**
     * Each named method stores one value and returns the builder for chaining. Fields left unset
     * reach the constructor as null, and calling a method twice keeps only the last value.
     */
    public static class ReservationModelBuilder {
        ReservationModelBuilder() {
        }

        private String locationId;
        private String firstName;
        private String lastName;
        private String email;
        private String productId;
        private String colorId;
        private String sizeId;


        public ReservationModel.ReservationModelBuilder colorId(String colorId) {
            this.colorId = colorId;
            return this;
        }


        public ReservationModel.ReservationModelBuilder email(String email) {
            this.email = email;
            return this;
        }


        public ReservationModel.ReservationModelBuilder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }


        public ReservationModel.ReservationModelBuilder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }


        public ReservationModel.ReservationModelBuilder locationId(String locationId) {
            this.locationId = locationId;
            return this;
        }


        public ReservationModel.ReservationModelBuilder productId(String productId) {
            this.productId = productId;
            return this;
        }


        public ReservationModel.ReservationModelBuilder sizeId(String sizeId) {
            this.sizeId = sizeId;
            return this;
        }

        /**
         * Values are forwarded in the exact order of the seven-argument constructor. Since every
         * parameter is a String, the compiler cannot catch a mismatch if either order changes.
         */
        public ReservationModel build() {
            return new ReservationModel(locationId, firstName, lastName, email, productId, colorId, sizeId);
        }

        /**
         * Shows every collected value by name, with null for unset fields. For example, setting
         * only productId("p7") yields locationId=null, firstName=null, lastName=null, email=null,
         * productId=p7, colorId=null, sizeId=null.
         */
        public String toString() {
            return "ReservationModel.ReservationModelBuilder(locationId=" + this.locationId + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", email=" + this.email + ", productId=" + this.productId + ", colorId=" + this.colorId + ", sizeId=" + this.sizeId + ")";
        }
    }
}
