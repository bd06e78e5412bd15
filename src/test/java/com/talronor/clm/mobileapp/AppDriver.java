package com.talronor.clm.mobileapp;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talronor.clm.backend.BackendServer;
import com.talronor.clm.mobileapp.authorization.authenticate.view.AuthenticateFragment;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.offer.mainscreen.view.MainOfferListFragment;

import io.realm.Realm;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Does the host's part for the tests and the launcher: runs the back-end stand-in on this machine
 * and points the app at it, starts MainActivity as Android would, and lets the main looper run
 * until a screen shows.
 */
public final class AppDriver {

    private static BackendServer backend;

    private AppDriver() {}

    /** The stand-in, started once, back at its seed, with the app pointed at it. */
    public static BackendServer backend() throws IOException {
        if (backend == null) {
            backend = BackendServer.start(0, System.getProperty("backend.keystore"), "changeit");
            System.setProperty("clm.backend.url", backend.baseUrl());
        }
        backend.reset();
        return backend;
    }

    /** Starts the app on a fresh install: an empty local store. */
    public static MainActivity start() throws IOException {
        clearStore();
        return startAgain();
    }

    /** Starts the app on the local store as it is, like a later start of an installed app. */
    public static MainActivity startAgain() throws IOException {
        if (Boolean.getBoolean("app.log"))
            ShadowLog.stream = System.out;
        backend();
        closeLast();
        last = Robolectric.buildActivity(MainActivity.class).setup();
        return last.get();
    }

    /** Empties the in-memory store that an earlier start in this process left. */
    public static void clearStore() {
        Realm realm;
        try {
            realm = Realm.getDefaultInstance();
        } catch (IllegalStateException notStartedYet) {
            return;
        }
        realm.executeTransaction(Realm::deleteAll);
        realm.close();
    }

    /** From a fresh start, logs in on the login screen as a person would; home shows then. */
    public static MainActivity startLoggedIn(String email, String password) throws Exception {
        MainActivity activity = start();
        logIn(activity, email, password);
        waitForScreen(activity, MainOfferListFragment.class);
        return activity;
    }

    /** Runs the main looper until the condition holds, for at most the given seconds. */
    public static void waitUntil(BooleanSupplier condition, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for the app");
            Thread.sleep(50);
        }
    }

    /** The screen in the activity's content view. */
    public static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    public static <T extends Fragment> T waitForScreen(MainActivity activity, Class<T> type) throws InterruptedException {
        try {
            waitUntil(() -> type.isInstance(screen(activity)) && screen(activity).getView() != null, 20);
        } catch (AssertionError e) {
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            throw new AssertionError("expected " + type.getSimpleName() + ", shown: " + screen(activity)
                    + (dialog != null && dialog.isShowing() ? ", dialog: " + visibleTexts(dialog.getWindow().getDecorView()) : ""));
        }
        return type.cast(screen(activity));
    }

    /** The texts a person sees under the view. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0)
                texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                collectTexts(group.getChildAt(i), texts);
        }
    }

    public static void screenshot(View view, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Runs the function on the local store and gives its result. */
    public static <T> T store(java.util.function.Function<Realm, T> function) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return function.apply(realm);
        } finally {
            realm.close();
        }
    }

    /** The shown row of the list that has the text, or null. */
    public static View rowWithText(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (visibleTexts(list.getChildAt(i)).contains(text))
                return list.getChildAt(i);
        return null;
    }

    /** The running stand-in as the app left it (no reset), to check what it stored. */
    public static BackendServer backendNow() {
        return backend;
    }

    /**
     * On the login screen, logs in as a person would, accepting the terms if asked; returns the
     * message a dialog then shows, or null when home shows.
     */
    public static String logIn(MainActivity activity, String email, String password) throws Exception {
        AuthenticateFragment login = waitForScreen(activity, AuthenticateFragment.class);
        ShadowDialog.reset();
        ((EditText) login.getView().findViewById(R.id.email)).setText(email);
        ((EditText) login.getView().findViewById(R.id.password)).setText(password);
        login.getView().findViewById(R.id.login).performClick();
        for (int step = 0; step < 2; step++) {
            waitUntil(() -> dialogMessage() != null || screen(activity) instanceof MainOfferListFragment
                    || (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tac_button_accept) != null), 20);
            android.app.Dialog terms = ShadowDialog.getLatestDialog();
            if (terms == null || terms.findViewById(R.id.tac_button_accept) == null)
                break;
            terms.findViewById(R.id.tac_button_accept).performClick();
            ShadowDialog.reset();
        }
        String message = dialogMessage();
        if (message != null)
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ok).performClick();
        return message;
    }

    /** The message of the message dialog showing, or null. */
    public static String dialogMessage() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.dialog_message);
        return text == null ? null : text.getText().toString();
    }

    private static org.robolectric.android.controller.ActivityController<MainActivity> last;

    /**
     * Closes the activity an earlier start left running, as Android would, so that its screens
     * stop reacting to the store and calling the back end with what a later start stores.
     */
    private static void closeLast() {
        if (last != null) {
            try {
                last.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // left by an earlier test's environment
            }
            last = null;
        }
    }

    /** Clicks the view showing the text, or the nearest clickable view holding it, as a finger would. */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null)
            throw new AssertionError("no view shows \"" + text + "\" among " + visibleTexts(root));
        while (!view.isClickable() && view.getParent() instanceof View)
            view = (View) view.getParent();
        view.performClick();
    }

    /** The visible text view showing the text, or null. */
    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE)
            return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** The user leaves the app: the last started activity is paused, stopped and destroyed. */
    public static void leaveApp() {
        closeLast();
    }
}
