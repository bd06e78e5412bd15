/*
 * Contract for models that expose one small image as a File.
 */
package com.talronor.clm.mobileapp.base;

import com.talronor.clm.data.model.File;

public interface ImageOwner {
    File getSmallImage();
}
