/*
 * Android Binder subclass that keeps a private WebServiceClient reference.
 */
package com.talronor.clm.data.webservice;

import android.os.Binder;

public class ServiceBinder extends Binder {

	private WebServiceClient mWebServiceClient;
}
