/*
 * Plain, non-persisted carrier of a single id, with Lombok-generated constructors, builder and
 * accessors.
 */
package com.talronor.clm.data.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Builder
@Setter
@Getter
public class DeletionModel {

    private String id;
}
