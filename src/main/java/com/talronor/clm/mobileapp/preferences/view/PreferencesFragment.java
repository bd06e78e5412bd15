/*
 * Builds the account preferences screen at runtime. For each list-type preference it adds a title
 * band, then one row per allowed value. A row's switch starts checked when the customer's stored
 * comma-separated value contains that value's code. Rows are recorded as PreferenceView objects in
 * layoutPreferencesItems, and renderCustomer then attaches change listeners to them. Each toggle
 * rebuilds the preference's code list from a local copy of the stored values, updates that copy
 * with storeValue and passes one shared PreferencesCustomer to the presenter's updatePreferences.
 */
package com.talronor.clm.mobileapp.preferences.view;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.CustomerPreference;
import com.talronor.clm.data.model.PreferencesCustomer;
import com.talronor.clm.data.model.ValuesPreferences;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.ProfileDataHeader;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.preferences.di.DaggerPreferencesComponent;
import com.talronor.clm.mobileapp.preferences.di.PreferencesModule;
import com.talronor.clm.mobileapp.preferences.presenter.PreferencesPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PreferencesFragment extends BaseFragmentSingleActivity<PreferencesPresenter, PreferencesView>
        implements PreferencesView {

    @Inject
    PreferencesPresenter presenter;
    @BindView(R.id.hbc_header)
    ProfileDataHeader header;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.preferences_layout)
    LinearLayout myPreferencesLayout;

    /**
     * Every row created by item(), in creation order. renderCustomer walks this list to find the
     * switches it must listen to.
     */
    ArrayList<PreferenceView> layoutPreferencesItems = new ArrayList<>();

    /**
     * Set on the first renderCustomer call, so rows and listeners are built only once for this
     * fragment instance. Later calls refresh only the header.
     */
    boolean isCreated = false;

    @Override
    public ActivityList getActivityName() {
        return ActivityList.PREFERENCES;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hbc_fragment_preferences;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The injected drawerManager inflates the toolbar from the back-button layout, and only
        // then can the title view be looked up inside it.
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.account_preferences));
    }

    @Override
    protected void initInjection() {
        // Builds the preferences component on the activity's application component and injects
        // this fragment, which fills presenter and drawerManager.
        DaggerPreferencesComponent.builder()
                .applicationComponent(getActivityComponent())
                .preferencesModule(new PreferencesModule())
                .build()
                .inject(this);
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.BOTH;
    }

    @Override
    protected PreferencesPresenter getPresenter() {
        return presenter;
    }

    /**
     * Ties one rendered row to its preference id and to the value code its switch stands for. A
     * listener can then build the request without reading other views.
     */
    public class PreferenceView {
        public String getText() {
            return textView.getText().toString();
        }

        public String getCode() {
            return code;
        }

        public SwitchCompat getSwitchCompat() {
            return switchCompat;
        }

        public String getId() {
            return id;
        }

        private TextView textView;
        private SwitchCompat switchCompat;
        private String id;
        private String code;


        public PreferenceView(TextView textView, SwitchCompat switchCompat, String id, String code) {
            this.textView = textView;
            this.switchCompat = switchCompat;
            this.id = id;
            this.code = code;

        }
    }

    @Override
    public void renderCustomer(CustomerDetails customerDetails, List<CustomerPreference> customerPreferences) {
        // The header is refreshed on every call, while the block below builds rows only once.
        super.renderCustomer(customerDetails);
        header.renderCustomer(customerDetails);

        if (!isCreated) {
            myPreferencesLayout.removeAllViews();
            isCreated = true;
            // One request object is shared by all switch listeners and reused for every update
            // sent.
            PreferencesCustomer preferencesCustomer = new PreferencesCustomer();
            // Codes currently selected for each preference id, kept up to date by each toggle.
            List<PreferencesCustomer> storedPreferences = new ArrayList<>();
            if (customerDetails.getPreferences() != null)
                for (PreferencesCustomer storedPreference : customerDetails.getPreferences())
                    storeValue(storedPreferences, storedPreference.getId(), storedPreference.getValue());
            for (CustomerPreference preference : customerPreferences) {


                if (preference != null) {
                    // Each preference's title band comes before its value rows, so the container
                    // reads title, rows, title, rows in the order of customerPreferences.
                    myPreferencesLayout.addView(title(Util.multiLangString(getActivity(), preference.getName())));
                }

                // Adds this preference's rows and registers them in layoutPreferencesItems. Their
                // switches already show the stored state before any listener exists, so this
                // initial state sends no update.
                createdViewSwitch(customerDetails, false, preference);

                // Listeners go onto every row recorded so far, not only the new ones.
                // setOnCheckedChangeListener replaces the previous listener, so earlier rows get a
                // fresh, equivalent listener on each pass.
                for (int i = 0; i < layoutPreferencesItems.size(); i++) {
                    PreferenceView preferenceView = layoutPreferencesItems.get(i);
                    preferenceView.getSwitchCompat().setOnCheckedChangeListener((buttonView, isChecked) -> {
                        StringBuilder stringBuilder = new StringBuilder();
                        // Clearing the value first is what lets the null check below tell whether
                        // this toggle produced a value.
                        preferencesCustomer.setValue(null);

                        // Checked: the stored codes plus this code. For example, stored "A,B" and
                        // code "C" give "A,B,C"; with no stored value the result is just "C".
                        // Stored codes come from a copy of the customer's values that each sent
                        // toggle updates.
                        if (isChecked) {
                            // Append the code to the values already selected for this preference
                            for (PreferencesCustomer preferencesCustomer1 : storedPreferences) {
                                if (preferencesCustomer1.getId().equals(preferenceView.getId()))
                                    if (preferencesCustomer1.getValue() != null) {
                                        String[] value = preferencesCustomer1.getValue().split(",");
                                        ArrayList<String> array = new ArrayList<>(Arrays.asList(value));
                                        for (int g = 0; g < array.size(); g++)
                                            stringBuilder.append(array.get(g) + ",");
                                    }
                            }
                            stringBuilder.append(preferenceView.getCode());

                            preferencesCustomer.setId(preferenceView.getId());
                            preferencesCustomer.setValue(stringBuilder.toString());
                        } else {
                            // Remove the code from the selected values
                            for (PreferencesCustomer preferencesCustomer1 : storedPreferences) {
                                // Only the entry for this preference id is rewritten; entries for
                                // other ids are left alone.
                                if (preferencesCustomer1.getId().equals(preferenceView.getId())) {
                                    preferencesCustomer.setId(preferenceView.getId());

                                    String[] value = preferencesCustomer1.getValue() != null ? preferencesCustomer1.getValue().split(",") : new String[0];
                                    ArrayList<String> array = new ArrayList<>(Arrays.asList(value));
                                    StringBuilder string = new StringBuilder();
                                    for (int j = 0; j < array.size(); j++) {
                                        if (!array.get(j).equals(preferenceView.getCode()))
                                            string.append(array.get(j) + ",");
                                    }

                                    // Strips the trailing comma, or yields an empty string when no
                                    // codes remain. Example: stored "A,B,C" and code "B" build
                                    // "A,C,", which becomes "A,C". Stored "B" and code "B" give
                                    // "", which is still sent because it is not null.
                                    preferencesCustomer.setValue(string.toString().length() > 0 ? string.toString().charAt(string.toString().length() - 1) == ',' ? string.toString().substring(0, string.toString().length() - 1) : "" : "");

                                }
                            }
                        }
                        // The request is skipped when this toggle set no value. That happens, for
                        // example, when a code is unchecked and no stored entry matches.
                        if (preferencesCustomer.getValue() != null) {
                            // The local copy is updated before the request, so the next toggle in
                            // this preference starts from the value just sent.
                            storeValue(storedPreferences, preferenceView.getId(), preferencesCustomer.getValue());
                            getPresenter().updatePreferences(preferencesCustomer);
                        }
                    });
                }

            }
        }

    }

    /**
     * Builds one value row: a vertically centered label on the left and a switch aligned to the
     * right edge. Both are recorded in layoutPreferencesItems with the preference id and the value
     * code.
     */
    private View item(String string, boolean checked, String id, String code) {
        Typeface type = Typeface.createFromAsset(getResources().getAssets(), "fonts/regular.otf");

        int margin_screen = getResources().getDimensionPixelOffset(R.dimen.standard_left_right_margin);

        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        relativeLayout.setPadding(relativeLayout.getPaddingLeft(), getResources().getDimensionPixelOffset(R.dimen.standard_button_button_margin), relativeLayout.getPaddingRight(), getResources().getDimensionPixelOffset(R.dimen.standard_button_button_margin));

        TextView textView = new TextView(getContext());
        textView.setText(Util.multiLangString(getActivity(), string));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layoutParams.setMarginStart(getResources().getDimensionPixelSize(R.dimen.standard_bottom_margin));

        textView.setLayoutParams(layoutParams);
        textView.setTypeface(type);

        SwitchCompat switchCompat = new SwitchCompat(getContext());

        // A spec of -state_checked matches the unchecked state. Index 0 of thumb and track is
        // therefore the unchecked color and index 1 the checked color.
        int[][] state = new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}};
        int[] thumb = new int[]{getResources().getColor(R.color.background_bar), getResources().getColor(R.color.orange)};
        int[] track = new int[]{getResources().getColor(R.color.font_label), getResources().getColor(R.color.dark_orange)};
        DrawableCompat.setTintList(DrawableCompat.wrap(switchCompat.getThumbDrawable()), new ColorStateList(state, thumb));
        DrawableCompat.setTintList(DrawableCompat.wrap(switchCompat.getTrackDrawable()), new ColorStateList(state, track));
        switchCompat.setScrollBarStyle(R.style.SCBSwitch);

        switchCompat.setPadding(margin_screen, 0, margin_screen, 0);

        RelativeLayout.LayoutParams layoutParamsSwitch = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        layoutParamsSwitch.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        layoutParamsSwitch.setMarginEnd(margin_screen);
        switchCompat.setLayoutParams(layoutParamsSwitch);
        // The checked state is set while no listener is attached, so it does not send an update.
        switchCompat.setChecked(checked);
        relativeLayout.addView(textView);
        relativeLayout.addView(switchCompat);
        layoutPreferencesItems.add(new PreferenceView(textView, switchCompat, id, code));
        return relativeLayout;
    }


    /**
     * Builds a full-width band in the header background color holding the text at 16sp. Half the
     * screen margin separates it from its neighbors above and below.
     */
    private View title(String string) {
        Typeface type = Typeface.createFromAsset(getResources().getAssets(), "fonts/regular.otf");

        LinearLayout linearLayout = new LinearLayout(getActivity());
        int margin_screen = getResources().getDimensionPixelOffset(R.dimen.standard_left_right_margin);
        int margin_layout = getResources().getDimensionPixelSize(R.dimen.standard_bottom_margin);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, margin_screen / 2, 0, margin_screen / 2);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.header_background));

        TextView textView = new TextView(getActivity());
        textView.setText(string);
        textView.setTypeface(type);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setPadding(margin_layout, margin_screen, margin_screen, margin_screen);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        linearLayout.addView(textView);
        return linearLayout;
    }


    /**
     * Adds one row and one divider per value of customerPreference, sorted by order. A switch is
     * checked when the customer's entry with the same preference id has a comma-separated value
     * containing the value's code. Example: stored "A,C" with codes A, B, C gives checked,
     * unchecked, checked. When the customer has no preferences at all, check keeps the caller's
     * argument for every row.
     */
    private boolean createdViewSwitch(CustomerDetails customerDetails, boolean check, CustomerPreference customerPreference) {
        if (customerPreference.getValues() != null) {
            List<ValuesPreferences> valuesPreferences = customerPreference.getValues().sort("order");
            for (int i = 0; i < valuesPreferences.size(); i++) {
                if (customerDetails.getPreferences() != null) {
                    check = false;
                    for (PreferencesCustomer preferencesCustomer : customerDetails.getPreferences()) {
                        if (preferencesCustomer.getId().equals(customerPreference.getId())) {
                            if (preferencesCustomer.getValue() != null) {
                                String[] id = preferencesCustomer.getValue().split(",");
                                for (String aStringId : id) {
                                    if (valuesPreferences.get(i).getCode().equals(aStringId)) {
                                        check = true;
                                        // The break stops the scan once this value's code is
                                        // found, so a later non-matching code cannot reset check.
                                        break;
                                    } else check = false;
                                }
                            }
                        }
                    }
                }
                myPreferencesLayout.addView(item(valuesPreferences.get(i).getValue(), check, customerPreference.getId(), valuesPreferences.get(i).getCode()));
                myPreferencesLayout.addView(divider());
            }
        }

        return check;
    }

    /**
     * Sets the value of the entry with this id, or appends a new entry if none exists. Since only
     * this method adds to storedPreferences, each id appears there at most once. Example: storing
     * ("7", "A,B") when id 7 is present only replaces its value.
     */
    private void storeValue(List<PreferencesCustomer> stored, String id, String value) {
        for (PreferencesCustomer storedPreference : stored) {
            if (storedPreference.getId().equals(id)) {
                storedPreference.setValue(value);
                return;
            }
        }
        PreferencesCustomer added = new PreferencesCustomer();
        added.setId(id);
        added.setValue(value);
        stored.add(added);
    }

    /**
     * A thin full-width line in the accent color with button margins above and below, placed after
     * each value row.
     */
    private View divider() {
        View divider = new View(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.standard_divider_height));
        layoutParams.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.standard_button_button_margin), 0, getResources().getDimensionPixelOffset(R.dimen.standard_button_button_margin));
        divider.setLayoutParams(layoutParams);
        divider.setBackgroundColor(getResources().getColor(R.color.font_accent));
        return divider;
    }
}
