/*
 * Builds one page of a paged survey: the page shows the question at the index passed to
 * newInstance or, when that index is past the last question, a submit button. The presenter
 * delivers the questionnaire through renderQuestionarie, which picks a builder by the question's
 * type code. Each builder creates the input widgets, restores the stored answer and wires
 * listeners that report changes to the presenter, together with the page index and the shared
 * QuestionarieDetails. Text-entry answers are buffered in textAnserw and sent only when isScrolled
 * is called. When a visible page stops being the user's page, setUserVisibleHint checks required
 * questions and records unanswered ones in the static SurveyQuestionsFragment.questionEmpty list,
 * which the submit button and the negative dialog read.
 */
package com.talronor.clm.mobileapp.survey.details.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.Answers;
import com.talronor.clm.data.model.Question;
import com.talronor.clm.data.model.QuestionarieDetails;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.survey.details.presenter.SimpleQuestionPresenter;
import com.talronor.clm.mobileapp.survey.di.DaggerSurveyComponent;
import com.talronor.clm.mobileapp.survey.di.SurveyModule;
import com.google.android.material.textfield.TextInputEditText;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class SimpleQuestionFragment extends BaseFragmentSingleActivity<SimpleQuestionPresenter, SimpleQuestionView> implements SimpleQuestionView {

    /**
     * Argument keys for newInstance. The survey id uses the literal key "SURVEYS_ID", which
     * initInjection reads back.
     */
    private static final String POSITION = "POSITION";
    private static final String ISREQUIRED = "ISREQUIRED";

    /**
     * Index of this page in the questionnaire's question list. A value equal to the list size
     * marks the submit page rather than a question.
     */
    private int mPosition;
    private Button mSubmit;
    private Dialog mDialog;
    private List<RadioButton> mRadioButtonList;
    private List<LinearLayout> mRadioButtonListLL, mCheckBoxListLL;
    private List<CheckBox> mCheckBoxList;
    boolean isEmpty= false;
    /**
     * Latest text of this page's text-entry question. It is seeded from the stored answer, updated
     * by Answervalue and handed to the presenter by isScrolled.
     */
    private String textAnserw;
    /**
     * Only the long-text builder sets this, so the character counter exists only on those pages.
     */
    private TextView counter_charTV;
    @BindView(R.id.title_anserw)
    TextView title;
    /**
     * Only the single-line builder sets this field; the other text builders keep their EditText
     * local.
     */
    TextInputEditText editTextAnserw;
    private View mMainView;
    private ViewGroup mContainer;
    private ViewGroup viewGroup;
    private QuestionarieDetails mQuestionarieDetails;
    /**
     * Makes renderQuestionarie build widgets only once. A second build would add a duplicate set
     * of inputs to the page.
     */
    private Boolean isCreated = false;
    @Inject
    SimpleQuestionPresenter presenter;
    View progress;
    @Override
    protected void initInjection() {
        // The survey id is read from the arguments, so they must already be set before injection,
        // as newInstance does.
        SurveyModule module = new SurveyModule();
        module.setSurveyId(getArguments().getString("SURVEYS_ID"));

        // Dagger builds the component from the activity's application component and the module,
        // then fills the injected presenter field.
        DaggerSurveyComponent.builder()
                .applicationComponent(getActivityComponent())
                .surveyModule(module)
                .build()
                .inject(this);
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.SURVEYS;
    }

    @Override
    protected SimpleQuestionPresenter getPresenter() {
        return presenter;
    }

    /**
     * Stores the page index, survey id and required flag as arguments, which initInjection and
     * onCreateView read later.
     */
    public static Fragment newInstance(int position, String surveysId, boolean isRequired) {
        Bundle arg = new Bundle();
        Fragment fragment = new SimpleQuestionFragment();
        arg.putInt(POSITION, position);
        arg.putString("SURVEYS_ID", surveysId);
        arg.putBoolean(ISREQUIRED, isRequired);
        fragment.setArguments(arg);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hbc_fragment_survey_details;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class inflates getLayoutId's layout. The question widgets are later added into
        // question_layout, found below.
        mMainView = super.onCreateView(inflater, container, savedInstanceState);
        mContainer = container;

        // The progress view belongs to the hosting activity, not to this fragment's layout.
        progress = getActivity().findViewById(R.id.progress);
        mPosition = getArguments().getInt(POSITION);
        viewGroup = mMainView.findViewById(R.id.question_layout);

        return mMainView;
    }



    @Override
    public void renderSurveyList() {
        // Leaves the page by simulating a back press.
        getActivity().onBackPressed();
    }

    /**
     * Builds one checkbox per answer, ordered by the answer's numeric id rather than by list
     * position. An id that does not parse as an integer throws NumberFormatException. Answers that
     * share an id collapse to one map entry, so only the last of them gets a box.
     */
    private View createMultiChoice(Question question) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams linearlayoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(linearlayoutparams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.min_height_surveys));

        // Maps each parsed answer id to its index in the answer list, and the TreeMap copy
        // iterates those indexes in ascending id order. Example: ids "30", "10", "20" at indexes
        // 0, 1, 2 give the map {30:0, 10:1, 20:2} and the iteration order 1, 2, 0.
        Map<Integer, Integer> map = new HashMap<Integer, Integer>();

        for (int i = 0; i < question.getAnswersList().size(); i++) {
            map.put(Integer.parseInt(question.getAnswersList().get(i).getQuestionId()), i);
        }

        TreeMap<Integer, Integer> sorted = new TreeMap<>(map);
        for (Integer index : sorted.values()) {
            // Each answer's stored state is reported before its box is built, which matches the
            // setChecked applied further down.
            presenter.onAnserwML(question.getAnswersList().get(index).getChecked(), mPosition,mQuestionarieDetails,index);
            Answers answers = question.getAnswersList().get(index);
            int checkBoxLeftRightMargin = getResources().getDimensionPixelSize(R.dimen.standard_left_right_margin); // Spaces on the sides.
            int checkBoxTopBottomMargin = getResources().getDimensionPixelSize(R.dimen.standard_left_right_margin);

            LinearLayout mButtonLL = new LinearLayout(getActivity());
            LinearLayout.LayoutParams llLikeCheckBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mButtonLL.setLayoutParams(llLikeCheckBoxParams);
            LinearLayout.LayoutParams checkBoxLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            checkBoxLayoutParams.setMargins(checkBoxLeftRightMargin, checkBoxTopBottomMargin, 0, checkBoxTopBottomMargin);
            checkBoxLayoutParams.setMarginStart(checkBoxLeftRightMargin);
            checkBoxLayoutParams.setMarginEnd(checkBoxLeftRightMargin);

            AppCompatCheckBox mCheckbox = new AppCompatCheckBox(getActivity());
            mCheckbox.setSupportButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.font_primary)));
            mCheckbox.setTextColor(getResources().getColor(R.color.font_primary));
            mCheckbox.setLayoutParams(checkBoxLayoutParams);
            mCheckbox.setGravity(Gravity.CENTER);

            mButtonLL.addView(mCheckbox);
            mCheckbox.setTextColor(getResources().getColor(R.color.font_label));
            mCheckbox.setText(answers.getAnswerText());

            // Entry k of the box list and entry k of the row list both belong to the k-th answer
            // on screen.
            mCheckBoxList.add(mCheckbox);
            mCheckBoxListLL.add(mButtonLL);
            // finalI is the answer-list index, not the display position. The presenter is
            // therefore told which answer in the model changed, however the boxes are sorted on
            // screen.
            int finalI = index;
            mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        presenter.onAnserwML(isChecked, mPosition,mQuestionarieDetails,finalI);
                        mCheckbox.setTextColor(getResources().getColor(R.color.font_primary));
                        mButtonLL.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
                    }
                    else {
                        presenter.onAnserwML(isChecked, mPosition,mQuestionarieDetails,finalI);
                        mCheckbox.setTextColor(getResources().getColor(R.color.font_primary));
                        mButtonLL.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
                    }
                }
            });
            linearLayout.addView(mButtonLL);
            mCheckbox.setText(answers.getAnswerText());
            // Restoring a stored check fires the listener attached above.
            mCheckbox.setChecked(answers.getChecked());

            if (mCheckbox.isChecked()) {
                mButtonLL.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
            } else {
                mButtonLL.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
            }
        }
        // The required hint is appended after all boxes, so it appears at the bottom of the list.
        showRequired(question, linearLayout);
        return linearLayout;
    }

    /**
     * Yes/no question whose answer is kept as text: Yes is sent as "1" and No as "0".
     */
    private View createInputBoolean(Question question) {
        View content = initContentQuestion(R.layout.hbc_survey_boolean);

        final RadioButton radioButtonLeft = content.findViewById(R.id.yesbutton);  // 1
        radioButtonLeft.setText("YES");
        final RadioButton radioButtonRight = content.findViewById(R.id.nobutton);  // 0
        radioButtonRight.setText("NO");
        final RadioGroup radioGroup = content.findViewById(R.id.survey_anserw_IB);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The listener reads the group's checked id rather than checkedId. When neither
                // button is checked, for example after a clear, nothing is sent.
                if(radioGroup.getCheckedRadioButtonId()==radioButtonLeft.getId()) {
                    presenter.onAnserwText("1", mPosition, mQuestionarieDetails);
                }
                else if(radioGroup.getCheckedRadioButtonId()==radioButtonRight.getId()) {
                    presenter.onAnserwText("0", mPosition, mQuestionarieDetails);
                }
            }
        });
        // A stored "0" restores No, and any other non-null value restores Yes. With no stored
        // answer, neither button is checked.
        if (question.getTextAnswer()!=null){
            if (question.getTextAnswer().equals("0")) {
                radioButtonRight.setChecked(true);
            }
            else {
                radioButtonLeft.setChecked(true);
            }
        }
        showRequired(question, content);
        return content;
    }

    /**
     * Appends a hint asking the user to answer. It is visible only for required questions and GONE
     * otherwise. content must be a ViewGroup, or the cast throws ClassCastException.
     */
    private void showRequired(Question question, View content) {
        TextView required = new TextView(getActivity());
        required.setText(getString(R.string.error_validation_pleaseAnswerAllQuestions));
        ((ViewGroup) content).addView(required);

        LinearLayout.LayoutParams newRequiredViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        newRequiredViewParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.standard_left_right_margin), 0, 0);
        required.setLayoutParams(newRequiredViewParams);
        required.setGravity(Gravity.CENTER);
        required.setTextColor(getResources().getColor(R.color.font_primary));
        if (question.getAnswerRequired())
            required.setVisibility(View.VISIBLE);
        else
            required.setVisibility(View.GONE);
    }

    /**
     * Answers are stored as answerDate (epoch milliseconds). When there is none yet, the current
     * time stays in dateAnswer and is sent to the presenter as the answer.
     */
    private View createInputCalendar(Question question) {
        // The current time is the fallback. A null stored date fails when it is unboxed for the
        // Date constructor, and the catch then reports this fallback time to the presenter as the
        // answer.
        Date dateAnswer= new Date();
        try{
            dateAnswer = new Date(question.getAnswerDate());
        }catch(Exception e){
            presenter.onAnserwDate(dateAnswer.getTime(),mPosition,mQuestionarieDetails);
        }
        View content = initContentQuestion(R.layout.hbc_survey_calendar);

        // The picker listener below changes this same calendar, so the field text and later
        // reports use the most recently picked date.
        final Calendar c = Calendar.getInstance();
        c.setTime(dateAnswer);
        EditText editText = content.findViewById(R.id.survey_date_text);
        // TYPE_NULL stops the soft keyboard from editing the date as text, so the value changes
        // only through the picker.
        editText.setInputType(InputType.TYPE_NULL);
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        editText.setText(dateFormatter.format(c.getTime()));
        // date picker dialog
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            // The picker's month is zero-based, the same convention Calendar.MONTH uses, so it is
            // stored unchanged.
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // Reported as epoch milliseconds, the unit getAnswerDate is read back in when the page
            // is rebuilt.
            presenter.onAnserwDate(c.getTime().getTime(), mPosition, mQuestionarieDetails);
            editText.setText(sdf.format(c.getTime()));
        };

        // The picker opens on c's fields, which hold either the stored date or the fallback time.
        DatePickerDialog picker = new DatePickerDialog(getActivity(), R.style.OMVDateDialog, date, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        EditText datetext = content.findViewById(R.id.survey_date_text);
        ImageView icon = content.findViewById(R.id.survey_date_image);

        datetext.setOnKeyListener(null);
        datetext.setOnClickListener(view -> picker.show());
        icon.setOnClickListener(view -> picker.show());

        // The day, month and year spinners are looked up by their framework ids. When the picker
        // has no such views, findViewById returns null and setDividerColor returns without
        // changes.
        Resources systemResources = Resources.getSystem();
        int dayId = systemResources.getIdentifier("day", "id", "android");
        int monthId = systemResources.getIdentifier("month", "id", "android");
        int yearId = systemResources.getIdentifier("year", "id", "android");
        NumberPicker dayPicker = picker.getDatePicker().findViewById(dayId);
        NumberPicker monthPicker = picker.getDatePicker().findViewById(monthId);
        NumberPicker yearPicker = picker.getDatePicker().findViewById(yearId);
        setDividerColor(dayPicker);
        setDividerColor(monthPicker);
        setDividerColor(yearPicker);

        return content;
    }

    /**
     * Single-choice question. The stored choice is found by matching getChoiceAnswerId against
     * each answer's id. A null choice makes equals throw, and the catch turns that into -1,
     * meaning nothing is preselected.
     */
    private View createComboBox(Question question) {
        int checked=-1;
        try {
            for(int i=0; i<question.getAnswersList().size(); i++){
                if (question.getChoiceAnswerId().equals(question.getAnswersList().get(i).getQuestionId())){
                    checked=i;
                    break;
                }
            }
        }catch(Exception e){
            checked=-1;
        }
        // The buttons go into this group inside wrapper rows, not as direct children, so
        // RadioGroup's own one-checked-at-a-time handling does not cover them. The click listeners
        // below enforce single selection by hand.
        RadioGroup mRadioGroup = new RadioGroup(getActivity());

        LayoutInflater.from(getContext()).inflate(R.layout.hbc_survey_radiobutton, null, false);

        // Same id-sorted ordering as in createMultiChoice, with the same NumberFormatException and
        // duplicate-id behaviour.
        Map<Integer, Integer> map = new HashMap<Integer, Integer>();

        for (int i = 0; i < question.getAnswersList().size(); i++) {
            map.put(Integer.parseInt(question.getAnswersList().get(i).getQuestionId()), i);
        }

        TreeMap<Integer, Integer> sorted = new TreeMap<>(map);
        // Answer list indexes in the order the buttons are shown.
        List<Integer> answerIndexes = new ArrayList<>(sorted.values());
        // index is an answer-list index, the same kind of value as checked, so the comparison
        // below preselects the stored choice.
        for (Integer index : sorted.values()) {
            Answers answers = question.getAnswersList().get(index);
            int checkBoxLeftRightMargin = getResources().getDimensionPixelSize(R.dimen.standard_left_right_margin); // Spaces on the sides.
            int checkBoxTopBottomMargin = getResources().getDimensionPixelSize(R.dimen.standard_left_right_margin);

            LinearLayout mButtonLL = new LinearLayout(getActivity());
            LinearLayout.LayoutParams llLikeCheckBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mButtonLL.setLayoutParams(llLikeCheckBoxParams);
            LinearLayout.LayoutParams checkBoxLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            checkBoxLayoutParams.setMargins(checkBoxLeftRightMargin, checkBoxTopBottomMargin, 0, checkBoxTopBottomMargin);
            checkBoxLayoutParams.setMarginStart(checkBoxLeftRightMargin);
            checkBoxLayoutParams.setMarginEnd(checkBoxLeftRightMargin);
            AppCompatRadioButton mRadioButton = new AppCompatRadioButton(this.getActivity());
            mRadioButton.setSupportButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.font_primary)));
            mRadioButton.setTextColor(getResources().getColor(R.color.font_primary));
            mRadioButton.setLayoutParams(checkBoxLayoutParams);
            mRadioButton.setPadding(checkBoxTopBottomMargin*2,0,0,0);
            mButtonLL.addView(mRadioButton);
            mRadioButton.setTextColor(getResources().getColor(R.color.font_label));
            mRadioButton.setText(answers.getAnswerText());
            mRadioGroup.addView(mButtonLL);

            // Entry k of the button list and entry k of the row list belong to the k-th button on
            // screen; the listeners use k as their position.
            mRadioButtonList.add(mRadioButton);
            mRadioButtonListLL.add(mButtonLL);

            if (checked==index){
                mRadioButton.setChecked(true);
                mButtonLL.setBackgroundColor(getResources().getColor(R.color.checkbox_checked));
            }
        }

        for (int i = 0; i < mRadioButtonList.size(); i++) {
            final int position = i;
            // Listeners are attached only after every button exists, because each listener walks
            // the whole list.
            mRadioButtonList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click on a radio button leaves it checked, even when it already was, so a
                    // repeated click reports the same answer again.
                    if(mRadioButtonList.get(position).isChecked()){
                        // Every button and row is reset first, then the clicked one is checked and
                        // highlighted. This gives a single selection across the wrapper rows.
                        for (int i = 0; i < mRadioButtonList.size(); i++) {
                            mRadioButtonList.get(i).setChecked(false);
                            mRadioButtonList.get(i).setTextColor(getResources().getColor(R.color.font_label));
                            mRadioButtonListLL.get(i).setBackgroundColor(getResources().getColor(R.color.transparent));
                        }
                        mRadioButtonList.get(position).setChecked(true);
                        mRadioButtonList.get(position).setTextColor(getResources().getColor(R.color.font_primary));
                        mRadioButtonListLL.get(position).setBackgroundColor(getResources().getColor(R.color.transparent));
                        // position is the on-screen index, and answerIndexes maps it back to the
                        // answer list. Example: with ids "30", "10", "20" at indexes 0, 1, 2,
                        // answerIndexes is [1, 2, 0], so clicking the second button sends "20".
                        presenter.onAnserwCombo(question.getAnswersList().get(answerIndexes.get(position)).getQuestionId(), mPosition,mQuestionarieDetails);
                    }
                }
            });
        }

        showRequired(question, mRadioGroup);

        return mRadioGroup;
    }

    /**
     * Single-line free text. The stored answer is copied into textAnserw, so isScrolled can report
     * it even when the user never edits the field.
     */
    private View createInputString(Question question) {
        View content = initContentQuestion(R.layout.hbc_survey_answer);
        editTextAnserw = content.findViewById(R.id.survey_answer);
        if (question.getTextAnswer() != null) {
            editTextAnserw.setText(question.getTextAnswer());
            textAnserw = question.getTextAnswer();
        }

        editTextAnserw.setMaxLines(1);
        int checkBoxLeftRightMargin = getResources().getDimensionPixelOffset(R.dimen.standard_left_right_margin); // Spaces on the sides.
        // The cast assumes the field sits inside a LinearLayout in the inflated layout. Any other
        // parent type would throw ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) editTextAnserw.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.setMarginEnd(checkBoxLeftRightMargin);
        params.setMarginStart(checkBoxLeftRightMargin);

        editTextAnserw.setLayoutParams(params);
        editTextAnserw.setInputType(InputType.TYPE_CLASS_TEXT);

        // Each edit overwrites textAnserw, and nothing reaches the presenter until isScrolled
        // runs.
        editTextAnserw.addTextChangedListener(new Answervalue());

        showRequired(question, content);
        return content;
    }

    /**
     * Inflates without a parent, so the returned root gets no layout params from its XML until the
     * caller adds it to a group.
     */
    private View initContentQuestion(int layoutId) {
        View vi = LayoutInflater.from(getContext()).inflate(layoutId, null, false);
        return vi;
    }

    /**
     * Called by the presenter with the loaded questionnaire. Only the first call does anything. It
     * keeps the shared details object, which every later presenter call from this page passes
     * back.
     */
    @Override
    public void renderQuestionarie(QuestionarieDetails questionarieDetails) {
        if (!isCreated) {
            mQuestionarieDetails = questionarieDetails;
            isCreated = true;

            // An index inside the list builds a question page; otherwise this page becomes the
            // submit page.
            if (mPosition < mQuestionarieDetails.getQuestions().size()) {
                Question currentQuestion = mQuestionarieDetails.getQuestions().get(mPosition);

                title.setText(Util.multiLangString(getContext(), currentQuestion.getQuestionText()));
                renderHeaderImage(currentQuestion);

                // An unrecognised type code only logs, which leaves the page with its title and no
                // input.
                switch (currentQuestion.getQuestionType()) {
                    case "CB":
                        // The choice builders append to these lists, so the lists must exist
                        // before the builder is called.
                        mRadioButtonList = new ArrayList<RadioButton>();
                        mRadioButtonListLL = new ArrayList<LinearLayout>();
                        View view = createComboBox(currentQuestion);
                        viewGroup.addView(view);
                        break;
                    case "ML":
                        mCheckBoxList = new ArrayList<CheckBox>();
                        mCheckBoxListLL = new ArrayList<LinearLayout>();
                        View viewCheckBox = createMultiChoice(currentQuestion);
                        viewGroup.addView(viewCheckBox);
                        break;
                    case "IB":
                        View viewIB = createInputBoolean(currentQuestion);
                        viewGroup.addView(viewIB);
                        break;
                    case "IS":
                        View viewIS = createInputString(currentQuestion);
                        viewGroup.addView(viewIS);
                        break;
                    case "IT":
                        View viewIT = createInputTextArea(currentQuestion);
                        viewGroup.addView(viewIT);
                        break;
                    case "II":
                        View viewII = createInputInteger(currentQuestion);
                        viewGroup.addView(viewII);
                        break;
                    case "ID":
                        View viewID = createInputDouble(currentQuestion);
                        viewGroup.addView(viewID);
                        break;
                    case "IC":
                        View viewIC = createInputCalendar(currentQuestion);
                        viewGroup.addView(viewIC);
                        break;
                    default:
                        Log.wtf("TAG", "Unknown question type!");
                }
            } else {
                // The submit page has no question title.
                title.setText(null);
                View content = initContentQuestion(R.layout.hbc_submit_btn);
                mSubmit = content.findViewById(R.id.submit_survey);
                mSubmit.setOnClickListener(v -> {
                    // The decision rests only on questionEmpty. Entries are added or removed only
                    // when a page is left, so a question fixed on its page is cleared only once
                    // that page is left again.
                    if(SurveyQuestionsFragment.questionEmpty.size() ==0)
                        presenter.renderDialogPositive(mQuestionarieDetails);
                    else
                        presenter.renderDialogNegative();
                });
                viewGroup.addView(content);
            }

        }

    }

    /**
     * Long free text, capped at 2000 characters by the length filter. The cap matches the
     * denominator shown by the counter in Answervalue.
     */
    private View createInputTextArea(Question question) {
        View content = initContentQuestion(R.layout.hbc_survey_answer_long_text);
        EditText editText = content.findViewById(R.id.survey_answer);
        editText.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(2000)
        });
        counter_charTV = content.findViewById(R.id.counter_charTV);
        if(question.getTextAnswer() != null){
            editText.setText(question.getTextAnswer());
            textAnserw = question.getTextAnswer();
        }
        int checkBoxLeftRightMargin = getResources().getDimensionPixelOffset(R.dimen.standard_left_right_margin); // Spaces on the sides.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) editText.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.setMarginEnd(checkBoxLeftRightMargin);
        editText.setLayoutParams(params);
        editText.addTextChangedListener(new Answervalue());
        showRequired(question, content);
        return content;
    }

    /**
     * Decimal input. The inflated content is wrapped in an extra vertical LinearLayout, and the
     * required hint is added inside content, not inside the wrapper.
     */
    private View createInputDouble(Question question) {
        LinearLayout view = new LinearLayout(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        view.setOrientation(LinearLayout.VERTICAL);

        View content = initContentQuestion(R.layout.hbc_survey_answer);
        view.addView(content);

        TextInputEditText editText = content.findViewById(R.id.survey_answer);
        if(question.getTextAnswer() != null){
            editText.setText(question.getTextAnswer());
            textAnserw = question.getTextAnswer();
        }
        // The number class with the decimal flag allows a fraction point, but the value is still
        // kept and reported as text.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.addTextChangedListener(new Answervalue());
        showRequired(question, content);
        return view;
    }

    private View createInputInteger(Question question) {
        View content = initContentQuestion(R.layout.hbc_survey_answer);
        TextInputEditText editText = content.findViewById(R.id.survey_answer);
        if(question.getTextAnswer() != null){
            editText.setText(question.getTextAnswer());
            textAnserw = question.getTextAnswer();
        }
        // Number class with neither the decimal nor the signed flag. The value is still kept and
        // reported as text.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.addTextChangedListener(new Answervalue());
        showRequired(question, content);
        return content;
    }

    /**
     * Success dialog with a single OK button.
     */
    @Override
    public void renderDialogPositive() {
        mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_message);

        TextView title = mDialog.findViewById(R.id.dialog_title);
        TextView message = mDialog.findViewById(R.id.dialog_message);
        title.setText(getStringFromId(R.string.common_message));
        message.setText(getStringFromId(R.string.survey_save_succes));
        Button ok = mDialog.findViewById(R.id.dialog_btn_ok);
        ok.setOnClickListener(v -> {
            mDialog.dismiss();

        });

        // Handled on dismissal rather than on the OK button, so closing the dialog by any route
        // moves on through onEnterSurvey in the same way.
        mDialog.setOnDismissListener(dialog -> {
            dialog.dismiss();
            presenter.onEnterSurvey();
        });

        mDialog.show();
    }

    @Override
    public void renderDialogNegative() {
        // Error dialog listing the 1-based numbers of required questions left unanswered.
        // questionEmpty must not be empty, because the closing append reads its last element and
        // would throw IndexOutOfBoundsException; the submit button takes this path only when the
        // list is non-empty.
        mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.hbc_survey_negative_dialog_box);
        StringBuilder b = new StringBuilder(getStringFromId(R.string.survey_questions) + ": [");
        // Removes in place every later entry that compares == to an earlier one. j is stepped back
        // after each removal, so the element shifted into slot j is checked too. Example: [3, 5,
        // 3] becomes [3, 5].
        for (int i = 0; i < SurveyQuestionsFragment.questionEmpty.size(); i++) {
            for (int j = i + 1; j < SurveyQuestionsFragment.questionEmpty.size(); j++) {
                if (SurveyQuestionsFragment.questionEmpty.get(i) == SurveyQuestionsFragment.questionEmpty.get(j)) {
                    SurveyQuestionsFragment.questionEmpty.remove(j);
                    j--;
                }
            }
        }

        // Each number except the last is followed by ", ", and the last one closes the bracket.
        // For [3, 5] the label reads the questions string, ": [3, 5] ", then the invalid-questions
        // string.
        for (int i = 0; i < SurveyQuestionsFragment.questionEmpty.size() - 1; ++i) {
            b.append((SurveyQuestionsFragment.questionEmpty.get(i)) + ", ");
        }
        b.append((SurveyQuestionsFragment.questionEmpty.get(SurveyQuestionsFragment.questionEmpty.size() - 1)) + "] " + getStringFromId(R.string.survey_are_invalid));
        TextView label = mDialog.findViewById(R.id.question_label_error);
        label.setText(b.toString());
        Button ok = mDialog.findViewById(R.id.survey_dialogbox_buttonok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
        // The submit attempt ends here, so the presenter is asked to end the progress state.
        presenter.hideProgress();
    }


    /**
     * Runs the required-answer check when this page was visible and is being hidden. The check
     * reads only the model through mQuestionarieDetails, so it reflects just the answers that
     * listeners or isScrolled have already reported, never the widgets themselves.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // True when the page is on screen and is about to stop being the user's page; it does not
        // mean the fragment is destroyed.
        boolean isFragmentDestroyed = isVisible() && !isVisibleToUser;

        // The index check skips the submit page, which has no question.
        if (isFragmentDestroyed && mPosition < mQuestionarieDetails.getQuestions().size()) {
            Question currentQuestion = mQuestionarieDetails.getQuestions().get(mPosition);
            // Optional questions are never added to or removed from questionEmpty here.
            if (currentQuestion.getAnswerRequired()) {
                switch(currentQuestion.getQuestionType()){
                    case "CB":
                        if(currentQuestion.getChoiceAnswerId() == null){
                            isEmpty = true;
                            // Questions are recorded 1-based as getOrder()+1, while
                            // deleteCheckQuestion removes mPosition+1; the two match only when a
                            // question's order equals its page index. Leaving an unanswered page
                            // again adds another copy, which the negative dialog collapses.
                            SurveyQuestionsFragment.questionEmpty.add(currentQuestion.getOrder()+1);
                        }
                        else
                        {
                            deleteCheckQuestion();
                        }
                        break;
                    case "ML":
                        // Counts as unanswered unless at least one answer is checked.
                        isEmpty = true;
                        for(Answers answers: currentQuestion.getAnswersList()){
                            if(answers.getChecked()){
                                isEmpty = false;
                            }
                        }
                        if(isEmpty){
                            SurveyQuestionsFragment.questionEmpty.add(currentQuestion.getOrder()+1);
                        }
                        else
                        {
                            deleteCheckQuestion();
                        }
                        break;
                    case "IB":
                        if(currentQuestion.getTextAnswer() == null){
                            isEmpty = true;
                            SurveyQuestionsFragment.questionEmpty.add(currentQuestion.getOrder()+1);
                        }
                        else
                        {
                            deleteCheckQuestion();
                        }
                        break;
                    case "IS":
                        // Only this type also treats an empty string as unanswered; the other text
                        // types accept any non-null text, including an empty one.
                        if(currentQuestion.getTextAnswer() == null || currentQuestion.getTextAnswer().length() == 0){
                            isEmpty = true;
                            SurveyQuestionsFragment.questionEmpty.add(currentQuestion.getOrder()+1);
                        }
                        else
                        {
                            deleteCheckQuestion();
                        }
                        break;
                    case "IT":
                        if(currentQuestion.getTextAnswer() == null){
                            isEmpty = true;
                            SurveyQuestionsFragment.questionEmpty.add(currentQuestion.getOrder()+1);
                        }
                        else
                        {
                            deleteCheckQuestion();
                        }
                        break;
                    case "II":
                        if(currentQuestion.getTextAnswer() == null){
                            isEmpty = true;
                            SurveyQuestionsFragment.questionEmpty.add(currentQuestion.getOrder()+1);
                        }
                        else
                        {
                            deleteCheckQuestion();
                        }
                        break;
                    case "ID":
                        if(currentQuestion.getTextAnswer() == null){
                            isEmpty = true;
                            SurveyQuestionsFragment.questionEmpty.add(currentQuestion.getOrder()+1);
                        }
                        else
                        {
                            deleteCheckQuestion();
                        }
                        break;
                    case "IC":
                        // Counts as unanswered only when no date is stored in the model.
                        if(currentQuestion.getAnswerDate() == null){
                            isEmpty = true;
                            SurveyQuestionsFragment.questionEmpty.add(currentQuestion.getOrder()+1);
                        }
                        else
                        {
                            deleteCheckQuestion();
                        }
                        break;
                    default:
                        Log.wtf("TAG", "Unknown question type!");
                }
            }
        }
    }

    /**
     * Clears every entry equal to this page's 1-based index. i is stepped back after each removal,
     * so the shifted element is not skipped. The comparison unboxes the Integer, so it compares
     * values.
     */
    private void deleteCheckQuestion() {
        if(SurveyQuestionsFragment.questionEmpty != null && SurveyQuestionsFragment.questionEmpty.size() !=0){
            for(int i=0; i < SurveyQuestionsFragment.questionEmpty.size(); i++){
                if(SurveyQuestionsFragment.questionEmpty.get(i) == mPosition+1){
                    SurveyQuestionsFragment.questionEmpty.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * Text watcher shared by all text-entry builders. It only buffers the text and updates the
     * long-text counter; it never calls the presenter.
     */
    class Answervalue implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            textAnserw = s.toString();
            // Example: after typing 15 characters the counter shows "15/2000".
            if(counter_charTV != null)
                counter_charTV.setText(s.toString().length() + "/2000" );
        }
    }

    /**
     * Sends the buffered text answer to the presenter. The guard compares the given
     * currentPosition, not mPosition, with the question count, while the lookup uses mPosition.
     * Choice, yes/no and date pages already report through their listeners, so only text types are
     * sent here. Any exception is swallowed, such as an index past the list on the submit page or
     * details not yet delivered.
     */
    public void isScrolled(int currentPosition) {
        try {
            if (currentPosition != mQuestionarieDetails.getQuestions().size()) {
                switch (mQuestionarieDetails.getQuestions().get(mPosition).getQuestionType()) {
                    case "IT":
                    case "II":
                    case "IS":
                    case "ID":
                        // textAnserw is still null when there was no stored answer and nothing was
                        // typed, and it is passed on as is.
                        presenter.onAnserwText(textAnserw, mPosition, mQuestionarieDetails);
                        break;
                }
            }
        }catch(Exception e){}
    }

    /**
     * mSubmit exists only on the submit page, so both progress callbacks assume that page was
     * rendered; on any other page they throw NullPointerException.
     */
    @Override
    public void renderProgress() {
        mSubmit.setClickable(false);
    }

    @Override
    public void hideProgress() {
        mSubmit.setClickable(true);
    }

    // Recolors the picker's selection divider through its private field.
    private static void  setDividerColor(NumberPicker picker) {
        // Null when the spinner was not found by its framework id.
        if (picker == null) {
            return;
        }

        final int count = picker.getChildCount();
        // Each pass repeats the same reflective assignment. With no children the loop body never
        // runs, and the divider keeps its default.
        for (int i = 0; i < count; i++) {
            try {
                // mSelectionDivider is a private framework field. If it is missing or inaccessible
                // on the running platform, the exception is logged and the default divider stays.
                Field dividerField = picker.getClass().getDeclaredField("mSelectionDivider");
                dividerField.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(picker.getResources().getColor(R.color.green_omv));
                dividerField.set(picker, colorDrawable);
                picker.invalidate();
            } catch (Exception e) {
                Log.w("setDividerColor", e);
            }
        }
    }

    /**
     * renderQuestionarie calls this for every question page, but nothing is drawn.
     */
    @Override
    public void renderHeaderImage(Question currentQuestion) {

    }
}
