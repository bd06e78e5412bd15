/*
 * Empty class with no fields or methods, usable as a type.
 */
package com.talronor.clm.data.model;

public class BaseInfo {
}
