/*
 * Request body naming one location, which Gson writes under the key locationId; the class-level
 * builder uses the one-argument constructor.
 */
package com.talronor.clm.data.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class GetLocationRequest {
    public GetLocationRequest() {
    }

    public GetLocationRequest(String locationId) {
        this.locationId = locationId;
    }

    @SerializedName("locationId")
    private String locationId;
}
