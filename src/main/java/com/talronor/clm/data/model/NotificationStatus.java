/*
 * Non-persisted pair of a status string and a list of codes, with Lombok getters, setters, builder
 * and constructors.
 */
package com.talronor.clm.data.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Setter
public class NotificationStatus {
    private String status;
    private List<String> codes;
}
