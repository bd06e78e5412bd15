package com.talronor.clm.data.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class LocationsWrapper {

    /**
     * Built from the class name, giving
     * "com.talronor.clm.data.model.LocationsWrapper_LAST_UPDATE_KEY"; moving or renaming the class
     * changes it.
     */
    public static String LAST_UPDATE_KEY = LocationsWrapper.class.getName() + "_LAST_UPDATE_KEY";

    private List<ClmLocation> locations;
    private Long lastUpdate;
    private List<DeletionModel> toRemove;
}
