/*
 * Background task that passes a loaded image File to one of two callbacks on the UI thread. One is
 * a plain listener tied to a single ImageView; the other is a list listener that also gets the row
 * view and its position. The constructor used decides which listener, if any, receives the result.
 */
package com.talronor.clm.data.webservice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.talronor.clm.data.model.soap.File;
import com.talronor.clm.mobileapp.R;

public class ImageFileLoader extends AsyncTask<Void, Void, File>
{
	public interface ImageLoadListener
	{
		void handleImageLoaded(ImageView imageView, File image);
	}

	public interface ImageListLoadListener
	{
		void handleImageLoaded(int position, View v, File imageFile);
	}

	String mImgCode;
	ImageLoadListener mListener = null;
	ImageListLoadListener mListListener = null;
	Context mContext;
	Integer imgListPosition;
	View mImgView;

	public ImageFileLoader(Context appContext, String imgCode)
	{
		// Keeps the application context rather than the caller's, so the task holds no reference
		// to an Activity.
		mContext = appContext.getApplicationContext();
		mImgCode = imgCode;
	}

	public ImageFileLoader(Context appContext, String imgCode, ImageView imgView, ImageLoadListener listener)
	{
		mContext = appContext.getApplicationContext();
		mImgCode = imgCode;
		mListener = listener;
		mImgView = imgView;
	}

	public ImageFileLoader(Context appContext, String imgCode, View view, int position, ImageListLoadListener listener)
	{
		mContext = appContext.getApplicationContext();
		mImgCode = imgCode;
		mListListener = listener;
		mImgView = view;
		imgListPosition = position;
	}

	@Override
	protected File doInBackground(Void... params)
	{
		return null;
	}

	@Override
	protected void onPostExecute(File img)
	{
		// The single-view listener takes precedence; with neither listener set, the result is
		// dropped.
		if (mListener != null)
		{
			// The cast needs the view given to the ImageView constructor, which is the only
			// constructor that sets mListener.
			mListener.handleImageLoaded((ImageView) mImgView, img);
		} else if (mListListener != null)
		{
			mListListener.handleImageLoaded(imgListPosition, mImgView, img);
		}
	}

	//METHODS
	public Bitmap getNoImageBitmap()
	{
		Bitmap noImg = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inDither = false;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		noImg = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.arrow_down);
		return noImg;
	}
}
