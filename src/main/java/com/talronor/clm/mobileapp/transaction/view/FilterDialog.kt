/*
 * A dialog that lets the user pick one of four transaction filter periods and hands the choice
 * back to its parent fragment. show() builds the dialog with the starting period stored in its
 * arguments. onCreateView inflates the layout, binds the radio buttons, and then checks the button
 * for that starting period. Every radio tap goes through setChecked, which checks only the tapped
 * button and records the choice. Done passes the recorded period to the parent fragment, which
 * must implement FilterSetCallback, and then closes the dialog.
 */
package com.talronor.clm.mobileapp.transaction.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.talronor.clm.mobileapp.R
import com.talronor.clm.mobileapp.transaction.view.TransactionFragment.TransactionFilterState

class FilterDialog : DialogFragment() {

    private lateinit var allFilter: RadioButton
    private lateinit var dayFilter: RadioButton
    private lateinit var monthFilter: RadioButton
    private lateinit var weekFilter: RadioButton

    private var state = TransactionFilterState.ALL

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.transactions_filter, container)
        setUpTitle(view)
        setUpRadioButtons(view)
        setUpDoneButton(view)
        // Must run after setUpRadioButtons, because it checks the lateinit buttons; called
        // earlier, it would throw UninitializedPropertyAccessException.
        setUpInitState()
        return view
    }

    private fun setUpInitState() {
        // Expects the Bundle written by show(); with no arguments, the cast of null to this
        // non-null type throws.
        state = arguments?.getSerializable(FILTER_KEY) as TransactionFilterState
        when (state) {
            TransactionFilterState.ALL -> allFilter.isChecked = true
            TransactionFilterState.DAY -> dayFilter.isChecked = true
            TransactionFilterState.WEEK -> weekFilter.isChecked = true
            TransactionFilterState.MONTH -> monthFilter.isChecked = true
        }
    }

    private fun setUpDoneButton(view: View) {
        // Reports the last recorded state, which is the initial one if no button was tapped.
        // parentFragment is non-null only when the dialog is shown through a fragment's
        // childFragmentManager, and that fragment must implement FilterSetCallback or the cast
        // fails.
        view.findViewById<Button>(R.id.done).setOnClickListener {
            (parentFragment as FilterSetCallback).onFilterSet(state)
            this.dismiss()
        }
    }

    /**
     * Every click is routed through setChecked, so the buttons behave as one exclusive group.
     */
    private fun setUpRadioButtons(view: View) {
        allFilter = view.findViewById(R.id.all_filter)
        allFilter.setOnClickListener { setChecked(TransactionFilterState.ALL) }
        dayFilter = view.findViewById(R.id.day_filter)
        dayFilter.setOnClickListener { setChecked(TransactionFilterState.DAY) }
        monthFilter = view.findViewById(R.id.month_filter)
        monthFilter.setOnClickListener { setChecked(TransactionFilterState.MONTH) }
        weekFilter = view.findViewById(R.id.week_filter)
        weekFilter.setOnClickListener { setChecked(TransactionFilterState.WEEK) }
    }

    private fun setUpTitle(view: View) {
        // The stub is replaced by the text toolbar layout, which is titled here with its back
        // button hidden.
        val stub = view.findViewById<ViewStub>(R.id.toolbar_stub)
        stub.layoutResource = R.layout.hbc_toolbar_content_text_back
        val title = stub.inflate()
        title.findViewById<TextView>(R.id.toolbar_title).setText(R.string.transaction_filter)
        title.findViewById<ImageButton>(R.id.back_button).visibility = View.GONE
    }

    /**
     * Example: tapping the week button calls setChecked(WEEK). That leaves weekFilter checked,
     * unchecks the day, month and all buttons, and stores WEEK for Done.
     */
    private fun setChecked(state: TransactionFilterState) {
        dayFilter.isChecked = state == TransactionFilterState.DAY
        weekFilter.isChecked = state == TransactionFilterState.WEEK
        monthFilter.isChecked = state == TransactionFilterState.MONTH
        allFilter.isChecked = state == TransactionFilterState.ALL
        this.state = state
    }

    interface FilterSetCallback {
        fun onFilterSet(filterState: TransactionFilterState)
    }

    companion object {

        private const val FILTER_KEY = "filterKey"
        private const val TRANSACTION_FILTER_TAG = "fd"

        /**
         * The enum is stored as Serializable under FILTER_KEY, and the dialog is added under the
         * tag "fd".
         */
        fun show(fragmentManager: FragmentManager, initState: TransactionFilterState) {
            val newFragment = FilterDialog()
            newFragment.arguments = Bundle().apply { putSerializable(FILTER_KEY, initState) }
            newFragment.show(fragmentManager, TRANSACTION_FILTER_TAG)
        }
    }
}
