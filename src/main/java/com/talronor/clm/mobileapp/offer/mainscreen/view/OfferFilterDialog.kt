/*
 * Dialog that lets the user pick one of three offer filters (all, last chance, accepted) and hands
 * the choice to its parent fragment. show stores the starting filter in the arguments bundle.
 * onCreateView then inflates the layout, fills the toolbar title, wires the radio buttons and
 * checks the one matching that filter. Each radio tap updates the held state, and the done button
 * sends that state to the parent's FilterSetCallback and dismisses.
 */
package com.talronor.clm.mobileapp.offer.mainscreen.view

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
import com.talronor.clm.mobileapp.preorder.categories.list.view.OffersFragment

class OfferFilterDialog : DialogFragment() {

    interface FilterSetCallback {
        fun onFilterSet(filterState: OffersFragment.OffersFilterState)
    }

    private lateinit var allFilter: RadioButton
    private lateinit var lastChance: RadioButton
    private lateinit var accepted: RadioButton
    /**
     * Current selection, overwritten from the arguments on creation and by each radio tap, then
     * delivered on done.
     */
    private var state = OffersFragment.OffersFilterState.ALL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.offers_filter, container)
        setUpTitle(view)
        setUpRadioButtons(view)
        setUpDoneButton(view)
        // Must run after setUpRadioButtons, because it writes to the lateinit radio fields, which
        // throw if not yet assigned.
        setUpInitState()
        return view
    }

    private fun setUpInitState() {
        // Requires the filterKey argument set by show; a missing bundle gives null, which fails
        // the cast to the non-null type.
        state = arguments?.getSerializable("filterKey") as OffersFragment.OffersFilterState
        when(state) {
            OffersFragment.OffersFilterState.ALL -> allFilter.isChecked = true
            OffersFragment.OffersFilterState.LAST_CHANCE -> lastChance.isChecked = true
            OffersFragment.OffersFilterState.ACCEPTED -> accepted.isChecked = true
        }
    }

    private fun setUpDoneButton(view: View) {
        view.findViewById<Button>(R.id.done).setOnClickListener {
            (parentFragment as FilterSetCallback).onFilterSet(state)
            dismiss()
        }
    }

    private fun setUpRadioButtons(view: View) {
        allFilter = view.findViewById(R.id.all_filter)
        allFilter.setOnClickListener {
            setChecked(OffersFragment.OffersFilterState.ALL)
        }
        lastChance = view.findViewById(R.id.last_chance_filter)
        lastChance.setOnClickListener {
            setChecked(OffersFragment.OffersFilterState.LAST_CHANCE)
        }
        accepted = view.findViewById(R.id.accepted_filter)
        accepted.setOnClickListener {
            setChecked(OffersFragment.OffersFilterState.ACCEPTED)
        }
    }

    private fun setUpTitle(view: View) {
        val stub = view.findViewById<ViewStub>(R.id.toolbar_stub)
        stub.layoutResource = R.layout.hbc_toolbar_content_text_back
        val inflate = stub.inflate()
        (inflate.findViewById<View>(R.id.toolbar_title) as TextView).setText(R.string.offer_filter)
        inflate.findViewById<ImageButton>(R.id.back_button).visibility = View.GONE
    }

    private fun setChecked(state: OffersFragment.OffersFilterState) {
        // All three flags are set together so that exactly one button stays checked; for example,
        // ACCEPTED unchecks the other two.
        lastChance.isChecked = state == OffersFragment.OffersFilterState.LAST_CHANCE
        accepted.isChecked = state == OffersFragment.OffersFilterState.ACCEPTED
        allFilter.isChecked = state == OffersFragment.OffersFilterState.ALL
        this.state = state
    }

    companion object {

        /**
         * Stores initState under filterKey, the key setUpInitState reads, then shows the dialog
         * with the tag fd.
         */
        fun show(fragmentManager: FragmentManager, initState: OffersFragment.OffersFilterState) {
            val offerFilterDialog = OfferFilterDialog()
            val bundle = Bundle()
            bundle.putSerializable("filterKey", initState)
            offerFilterDialog.arguments = bundle
            offerFilterDialog.show(fragmentManager, "fd")
        }
    }
}
