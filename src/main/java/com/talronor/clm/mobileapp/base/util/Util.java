/*
 * Static helpers shared across the app for screen-unit conversion, connectivity checks, date and
 * text formatting, terms-and-conditions dialogs, and fragment-based dialog management. The text
 * helpers build on each other: split breaks a pipe-separated string, and multiLangString uses it
 * to pick the entry whose two-letter prefix matches the device language. The dialog helpers look
 * up fragments by fixed tags in a FragmentManager, so an earlier instance can be found again and
 * dismissed or reused. The terms dialogs load their text through getTermsAndConditions and report
 * the user's choice through TacCallback. The only shared mutable state read here is the stored
 * update time in the application preferences.
 */
package com.talronor.clm.mobileapp.base.util;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.mobileapp.base.view.dialogs.ProgressDialogFragment;
import com.talronor.clm.mobileapp.transaction.view.TransactionFragment;
import com.talronor.clm.pointshub.ui.update_dialog.UpdateDialog;

import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util
{

	/**
	 * Constants for the social functionalities of the application.
	 */
	public static class Constants
	{
        public static final String PINTEREST_APP_ID = "YOUR_PINTEREST_APP_ID";

        public static final String TWITTER_CONSUMER_KEY = "YOUR_TWITTER_CONSUMER_KEY";
        public static final String TWITTER_CONSUMER_SECRET = "YOUR_TWITTER_CONSUMER_SECRET";

		/**
		 * Each constant carries a short code string, set once in the constructor and returned by
		 * getCode.
		 */
		public enum SocialDomain
		{
			FACEBOOK("F"),
			STANDARD(""),
			GOOGLE("G"),
			TWITTER("T"),
			PINTEREST("P");

			private String mCode;

			SocialDomain(String code)
			{
				mCode = code;
			}

			public String getCode()
			{
				return mCode;
			}
		}

		public static final String shareBaseUrl = "https://api.linkedin.com/v1/people/~/shares";
		public static final String personByIdBaseUrl = "https://api.linkedin.com/v1/people/id=";
		public static final String personProjection = ":(first-name,last-name,location,headline,picture-url)";
	}

    /**
     * Receives the result of the terms dialogs: showTAC calls onTacAccepted only on accept, while
     * showTAC2SK calls onTacAcceptedTwoDialog with true on accept and false on decline.
     */
    public interface TacCallback
    {
        void onTacAccepted();

        void onTacAcceptedTwoDialog(boolean isMarketingChecked);
    }

	/**
	 * One day in milliseconds, 86,400,000, held as a double, so filterByDate casts its subtraction
	 * results back to long.
	 */
	public static final double DAY_MILIS = 24 * 60 * 60 * 1000;

	/**
	 * Looks up the platform's status bar dimension by name and returns 0 when that resource id is
	 * not found.
	 */
	public static int getStatusBarHeight(Context context) {
		int result = 0;
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * Divides by densityDpi/160 and rounds to a whole dp, e.g. 100 px at 480 dpi is 100 / 3 =
	 * 33.3, returned as 33.
	 */
	public static float convertPixelsToDp(float px){
		Resources resources = Resources.getSystem();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float dp = (float) Math.round(px / (metrics.densityDpi / 160f));
		return dp;
	}

	/**
	 * Formats the date and the time separately with the device's locale formats and inserts them,
	 * date first, into a string resource template.
	 */
	public static String convertTimeStampToDateTime(long timeStamp, Context context) {
		Date date = new Date(timeStamp);
		String time = DateFormat.getTimeFormat(context).format(date);
		String day = DateFormat.getDateFormat(context).format(date);
		return String.format(context.getString(R.string.common_lastSynchronziation), day, time);
	}

	/**
	 * Unlike the dp conversions, this uses scaledDensity, which follows the user's font scale, and
	 * does no rounding: 42 px at a scaledDensity of 3 gives 14 sp.
	 */
	public static float pixelsToSp(float px) {
		Resources r = Resources.getSystem();
		float spValue = px / r.getDisplayMetrics().scaledDensity;
		return spValue;
	}

	/**
	 * Inverse of convertPixelsToDp: 16 dp at 480 dpi is 16 * 3 = 48 px, rounded to a whole pixel.
	 */
	public static float convertDpToPixel(float dp){
		Resources resources = Resources.getSystem();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float px = (float) Math.round(dp * (metrics.densityDpi / 160f));
		return px;
	}

	/**
	 * True only when an active network exists and is fully connected; a network that is still
	 * connecting counts as offline here, unlike isOnlineOrConnecting.
	 */
	public static boolean isOnline(Context activity)
	{

		ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();

	}


	/**
	 * Compares the version_lang string resource with "SK", case-sensitively.
	 */
	public static boolean isBuildSK(Activity activity) {
		if (activity.getString(R.string.version_lang).equals("SK")) {
			return true;
		} else {

			return false;
		}
	}

	/**
	 * Reads a whole text asset into one string, keeping a newline after every line. Any
	 * IOException while opening or reading yields an empty string, and the reader is closed in the
	 * finally block whether or not reading succeeded.
	 */
	public static String getTermsAndConditions(Activity activity, boolean showSecondDialog) {

		String termsAndConditions = null;

		BufferedReader in = null;
		try {

			// The second-dialog text ignores the language resource; otherwise SK builds get their
			// own asset and every other value falls back to the same file as SI.
			if (showSecondDialog) {
				in = new BufferedReader(new InputStreamReader(activity.getAssets().open("SKT2.txt")));
			} else {
				if (activity.getResources().getString(R.string.version_lang).equals("SI")) {
					in = new BufferedReader(new InputStreamReader(activity.getAssets().open("tac_si.txt")));
				} else if (activity.getResources().getString(R.string.version_lang).equals("SK")) {
					in = new BufferedReader(new InputStreamReader(activity.getAssets().open("tac_sk_popup.txt")));
				} else {
					in = new BufferedReader(new InputStreamReader(activity.getAssets().open("tac_si.txt")));
				}
			}

			String line;

			StringBuilder buf = new StringBuilder();

			while ((line = in.readLine()) != null) {

				buf.append(line).append('\n');

			}

			termsAndConditions = buf.toString();

		} catch (IOException e) {

			return "";

		} finally {

			if (in != null) {

				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}

		return termsAndConditions;
	}

    /**
     * True only when a version string is given, it differs case-insensitively from the fixed
     * version string below, and at least one hour has passed since the time stored in preferences.
     */
    public static boolean canShowDialog(@NonNull String latestUpdateVer) {
        boolean canShow = !TextUtils.isEmpty(latestUpdateVer) && !"2.2.13".equalsIgnoreCase(latestUpdateVer)
                && (System.currentTimeMillis() - OMVApplication.getPreferences().getUpdateTimeShow()) >= DateUtils.HOUR_IN_MILLIS;
        return canShow;
    }

    /**
     * Adds a lower time bound to the query in place: DAY keeps rows newer than now minus
     * 86,400,000 ms, WEEK seven days and MONTH thirty days. Any other state leaves the bound at 0,
     * so only rows with a column value above 0 pass.
     */
    public static <T extends RealmModel> void filterByDate(String columnName, TransactionFragment.TransactionFilterState filterState, RealmQuery<T> realmQuery) {
        long filter = 0;
        long dateMilis = new Date().getTime();
        if (filterState == TransactionFragment.TransactionFilterState.DAY) {
            filter = (long) (dateMilis - DAY_MILIS);
        } else if (filterState == TransactionFragment.TransactionFilterState.WEEK) {
            filter = (long) (dateMilis - DAY_MILIS * 7);
        } else if (filterState == TransactionFragment.TransactionFilterState.MONTH) {
            filter = (long) (dateMilis - DAY_MILIS * 30);
        }
        realmQuery.greaterThan(columnName, filter);
    }

    /**
     * Shows a cancelable terms dialog sized to 80% of the screen width and 70% of its height; only
     * the accept button notifies the callback.
     */
    public static void showTAC(final Activity activity, final TacCallback tacCallback) {

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // For a 1080 x 1920 display this gives 864 x 1344 pixels, truncated to int.
        int tacFragmentWidth = Double.valueOf(displaymetrics.widthPixels * 0.8).intValue();

        int tacFragmentHeight = Double.valueOf(displaymetrics.heightPixels * 0.7).intValue();

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View dialogView = inflater.inflate(R.layout.hbc_dialog_terms_and_conditions, null);

        Button buttonAccept = (Button) dialogView.findViewById(R.id.tac_button_accept);
        Button buttonDecline = (Button) dialogView.findViewById(R.id.tac_button_decline);

        // SK builds treat the asset text as HTML, so markup in it is rendered; other builds show
        // the raw text.
        if (Util.isBuildSK(activity)) {
            TextView termsAndConditions = (TextView) dialogView.findViewById(R.id.tac_eula);
            termsAndConditions.setText(Html.fromHtml(Util.getTermsAndConditions(activity, false)));
        } else {
            TextView termsAndConditions = (TextView) dialogView.findViewById(R.id.tac_eula);
            termsAndConditions.setText(Util.getTermsAndConditions(activity, false));
        }

        final Dialog dialog = new Dialog(activity, R.style.CLMMobileDialogTheme);
        dialog.setCancelable(true);
        dialog.setContentView(dialogView);

        // The dialog is dismissed before the callback runs, so the callback can open further UI
        // without the terms dialog still on screen.
        buttonAccept.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
                tacCallback.onTacAccepted();
            }
        });

        buttonDecline.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        dialog.show();

        // The window size is set after show() and overrides the layout's own dimensions.
        Window window = dialog.getWindow();
        window.setLayout(tacFragmentWidth, tacFragmentHeight);

    }

    /**
     * Same layout and sizing as showTAC, but loads the second-dialog asset as HTML and reports
     * both buttons through onTacAcceptedTwoDialog.
     */
    public static void showTAC2SK(final Activity activity, final TacCallback tacCallback) {

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        int tacFragmentWidth = Double.valueOf(displaymetrics.widthPixels * 0.8).intValue();

        int tacFragmentHeight = Double.valueOf(displaymetrics.heightPixels * 0.7).intValue();

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View dialogView = inflater.inflate(R.layout.hbc_dialog_terms_and_conditions, null);

        Button buttonAccept = (Button) dialogView.findViewById(R.id.tac_button_accept);
        Button buttonDecline = (Button) dialogView.findViewById(R.id.tac_button_decline);

        TextView termsAndConditions = (TextView) dialogView.findViewById(R.id.tac_eula);
        termsAndConditions.setText(Html.fromHtml(Util.getTermsAndConditions(activity, true)));

        final Dialog dialog = new Dialog(activity, R.style.CLMMobileDialogTheme);
        dialog.setCancelable(true);
        dialog.setContentView(dialogView);

        // Accept reports true; decline below reports false, so the caller always hears back from a
        // button press.
        buttonAccept.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
                tacCallback.onTacAcceptedTwoDialog(true);
            }
        });

        buttonDecline.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
                tacCallback.onTacAcceptedTwoDialog(false);
            }
        });

        dialog.show();

        Window window = dialog.getWindow();
        window.setLayout(tacFragmentWidth, tacFragmentHeight);

    }

	/**
	 * Like isOnline, but a network that is still connecting also counts as online.
	 */
	public static boolean isOnlineOrConnecting(Context activity)
	{

		ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnectedOrConnecting();

	}

	/**
	 * Dismisses any dialog already shown under the shared tag, allowing state loss, and then shows
	 * the new one under that same tag through the new transaction.
	 */
	public static void showDialog(FragmentManager manager, DialogFragment dialogFragment) {

		// Create and show the dialog.
		FragmentTransaction ft = manager.beginTransaction();

		// Remove old dialogs
		DialogFragment oldFragment = (DialogFragment) manager.findFragmentByTag("MessageDialogFragment");
		if (oldFragment != null) {
			oldFragment.dismissAllowingStateLoss();
		}

		dialogFragment.show(ft, "MessageDialogFragment");

	}

	/**
	 * Same pattern as showDialog, but keyed on the update dialog's own tag so it does not replace
	 * general message dialogs.
	 */
	public static void showUpdateDialog(FragmentManager manager, DialogFragment dialogFragment) {

		// Create and show the dialog.
		FragmentTransaction ft = manager.beginTransaction();

		// Remove old dialogs
		DialogFragment oldFragment = (DialogFragment) manager.findFragmentByTag(UpdateDialog.TAG);
		if (oldFragment != null) {
			oldFragment.dismissAllowingStateLoss();
		}

		dialogFragment.show(ft, UpdateDialog.TAG);

	}

	/**
	 * Only the inserted option is lowercased; the format string is used as given.
	 */
	public static String formatError(String errFormat,String lowerCaseErrOption){
		return String.format(errFormat, lowerCaseErrOption.toLowerCase());
	}

	/**
	 * Removes any earlier progress dialog in the same transaction that shows the new one, and adds
	 * that transaction to the back stack.
	 */
	public static void showProgressDialog(FragmentManager manager, DialogFragment dialogFragment) {

		// Create and show the dialog.
		FragmentTransaction ft = manager.beginTransaction();

		// Remove old dialog
		DialogFragment progressDialog = (DialogFragment) manager.findFragmentByTag("ProgressDialogFragment");
		if (progressDialog != null) {
			progressDialog.dismiss();
			ft.remove(progressDialog);
		}

		// Add the fragment to the activity, pushing this transaction
		// on to the back stack.
		ft.addToBackStack(null);
		dialogFragment.show(ft, "ProgressDialogFragment");

	}

	/**
	 * Calling this again while the tagged progress dialog is already added does nothing; a found
	 * but detached instance is reused instead of building a new one.
	 */
	public static void showProgressDialog(FragmentManager manager) {

		// Create and show the dialog.
		FragmentTransaction ft = manager.beginTransaction();

		// Reuse the existing dialog or create a new one
		DialogFragment progressDialog = (DialogFragment) manager.findFragmentByTag("ProgressDialogFragment");
		if (progressDialog == null) {
			progressDialog = ProgressDialogFragment.newInstance();
		} else if (progressDialog.isAdded()) {
			return;
		}

		// Add the fragment to the activity, pushing this transaction
		// on to the back stack.
		ft.addToBackStack(null);
		progressDialog.show(ft, "ProgressDialogFragment");

	}

	/**
	 * A null manager or a missing progress fragment makes this a no-op; the transaction is
	 * committed only when there is something to remove.
	 */
	public static void dismissProgressDialog(FragmentManager manager) {
		if (manager == null) {
			return;
		}
		FragmentTransaction ft = manager.beginTransaction();

		// Remove old dialog
		DialogFragment progressDialog = (DialogFragment) manager.findFragmentByTag("ProgressDialogFragment");
		if (progressDialog != null) {
			progressDialog.dismiss();
			ft.remove(progressDialog);
			ft.commit();
		}

	}

	/**
	 * Null and the empty string both count as empty; a string of spaces does not.
	 */
	public static boolean isEmpty(String str) {
		return (str == null) || (str.length() == 0);
	}

	/**
	 * Separator used by multiLangString between language-tagged entries.
	 */
	private static final char DELIMITER = '|';

	// Splits on the delimiter; with escapeBackslash a delimiter preceded by a backslash is kept as text
	public static List<String> split(String line, char delimiter, boolean escapeBackslash) {

		List<String> list = new ArrayList<String>();

		if (isEmpty(line)) {
			return list;
		}

		StringBuffer token = new StringBuffer();

		// Example with escaping on: "a|b\|c|d" gives ["a", "b|c", "d"], since the escaped
		// delimiter is appended to the token without ending it and the backslash is dropped. A
		// trailing delimiter yields a final empty entry, and a null or empty line yields an empty
		// list.
		for (int pos = 0, prevDelimiterPos = 0;;) {
			pos = line.indexOf(delimiter, pos);
			if (pos >= 0) {
				if ((escapeBackslash == true) && (pos > 0) && (line.charAt(pos - 1) == '\\')) {
					token.append(line.substring(prevDelimiterPos, pos - 1) + delimiter);
				} else {
					token.append(line.substring(prevDelimiterPos, pos));
					list.add(token.toString());
					token.setLength(0);
				}
				++pos;
				prevDelimiterPos = pos;
			} else {
				list.add(token.append(line.substring(prevDelimiterPos)).toString());
				break;
			}
		}

		return list;
	}


	/**
	 * Matches one regex metacharacter (backslash, brackets, caret, parentheses, dollar, dot, star,
	 * plus, question mark, braces, pipe), and the replacement puts a backslash before it, e.g.
	 * "a.b" becomes "a\.b".
	 */
	private static String replaceRegExp = "([\\\\\\[\\]\\^\\(\\)\\$\\.\\*\\+\\?\\{\\}\\|])";
	private static String replacement = "\\\\$1";
	public static String escapeAllSpecialRegRxpChars(String regExp) {
		return regExp.replaceAll(replaceRegExp, replacement);
	}

	/**
	 * A null date gives null rather than an empty string.
	 */
	public static String toString(Date date, java.text.DateFormat dateFormat) {
		return (date == null) ? null : dateFormat.format(date);
	}

	/**
	 * Null maps to "", a MultiLangString to its raw value (or "" if that is null), a Date to
	 * day/month/year with a 24-hour time, and anything else to its own toString().
	 */
	public static String toString(Object svalue) {
		  String result = "";
			if (svalue == null) {
				result = "";
			} else if (svalue instanceof MultiLangString) {
				String rawValue = ((MultiLangString) svalue).getRawValue();
				if (rawValue != null) result = rawValue;
			} else if (svalue instanceof Date) {
				result = toString((Date) svalue, new SimpleDateFormat("dd/MM/yyyy HH:mm:ss"));
			} else {
				result = svalue.toString();
			}
		  return result;
	  }

    public static final boolean isValidEmail(String email) {
        Pattern pattern = Pattern.compile("^[A-Za-z0-9!#%&`_=/$'*+?^{}|~.-]+@[A-Za-z0-9-.]*\\.[A-Za-z0-9]+$");
        Matcher matcher = pattern.matcher(email);
        return !TextUtils.isEmpty(email) && matcher.find();
    }

    public static final boolean isValidEmailList(String emailList) {
        String[] splitter = emailList.split(",");
        boolean listOk = true;
        for (int i = 0; i < splitter.length; i++) {
            if (!isValidEmail(splitter[i].trim())) {
                listOk = false;
            }
        }

        return listOk;
    }

	/**
	 * The animated property name comes from a string resource, and the animation runs for 400 ms.
	 */
	public static ObjectAnimator createRotateAnimator(View view, float fromRot, float toRot) {
		ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(view, view.getContext().getString(R.string.animation_rotate), fromRot, toRot);
		rotateAnimator.setDuration(400);

		return rotateAnimator;
	}

    /**
     * Measures each adapter row unconstrained and sums the heights so the list can be laid out at
     * full height, for example inside a scrolling parent.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;

        int totalHeight = 0;
        View view = null;

        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, null, listView);
            view.measure(0, 0);
            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows: three rows of 50 px with 2 px dividers give
        // 150 + 2 * 2 = 154 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

	/**
	 * Reports whether the image view currently shows the given drawable resource; any null
	 * argument or an empty image view gives false.
	 */
	public static boolean checkImageResource(Context ctx, ImageView imageView, int imgResourcesID) {
		boolean result = false;

		if (ctx != null && imageView != null && imageView.getDrawable() != null) {

			Drawable.ConstantState constantState;
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
				constantState = ctx.getResources().getDrawable(imgResourcesID, ctx.getTheme()).getConstantState();
			} else {
				constantState = ctx.getResources().getDrawable(imgResourcesID).getConstantState();
			}

			// Compares ConstantState instances by reference, so a match means both drawables come
			// from the same loaded resource state.
			if (imageView.getDrawable().getConstantState() == constantState) {
				result = true;
			}
		}

		return result;
	}

    /**
     * Returns true, without checking, below API 23 or when either argument is null; otherwise
     * reports whether the permission is currently granted.
     */
    public static boolean hasPermissions(@Nullable Context context, @Nullable String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context == null || permission == null) {
            return true;
        }

        int result = ActivityCompat.checkSelfPermission(context, permission);

        return result == PackageManager.PERMISSION_GRANTED;
    }

	/**
	 * Picks the entry for the device language from a pipe-separated list like "en:Hello|sk:Ahoj":
	 * with device language "sk" this returns "Ahoj". With no matching language it returns the
	 * first recognised entry, and with a single segment or no recognised entries it returns the
	 * input unchanged.
	 */
	public static String multiLangString(Context context, String multiLangStringRaw) {
		List<String> splitter = split(multiLangStringRaw, DELIMITER, true);

		boolean foundRegional = splitter.size() <= 1 ? false : true;

		List<String> regionalTexts = new ArrayList<>();
		List<String> regionalLanguages = new ArrayList<>();

		if (foundRegional) {
			for (int i = 0; i < splitter.size(); i++) {
				// An entry counts only if a colon sits at index 2 and Language.getLanguage accepts
				// its first two characters; the text after the colon is kept.
				if (splitter.get(i).length() > 2 && splitter.get(i).charAt(2) == ':') {
					if (Language.getLanguage(splitter.get(i).substring(0, 2)) != null) {
						regionalTexts.add(splitter.get(i).substring(3));
						regionalLanguages.add(splitter.get(i).substring(0, 2));
					}
				}
			}

			String deviceLang = context.getResources().getConfiguration().locale.getLanguage();
			if (deviceLang != null && !deviceLang.isEmpty()) {
				for (int j = 0; j < regionalTexts.size(); j++) {
					if (deviceLang.equals(regionalLanguages.get(j))) {
						return regionalTexts.get(j);
					}
				}
			}

			// Falls back to the first recognised entry when none matches the device language.
			if (regionalTexts.size() > 0 && regionalTexts.get(0) != null) {
				return regionalTexts.get(0);
			}
		}
		return multiLangStringRaw;
	}

	/**
	 * Removes at most one trailing space, only when the text is longer than one character, and
	 * writes the trimmed value back into the view.
	 */
	public static String getEmailWithoutWhiteCharAtEnd(TextView emailTextView) {
		String email = emailTextView.getText().toString();
		if (email.length() > 1 && email.charAt(email.length()-1) == ' ') {
			email = email.substring(0, email.length() - 1);
			emailTextView.setText(email);
		}
		return email;
	}

	/**
	 * Maps any angle into the range (-180, 180]: 540 becomes 180, -180 becomes 180, and 190
	 * becomes -170.
	 */
	public static float normalizeAngle(float angle) {
		while (angle <= -180)
			angle += 360;
		while (angle > 180)
			angle -= 360;
		return angle;
	}

}
