/*
 * A search box widget that wires up its child views when it is attached to a window and unwires
 * them when it is detached. Text edits pass through one TextWatcher to an optional callback and
 * toggle the clear button. Filter taps go to the same callback. Child views are found lazily by
 * id, so the layout holding those ids must already be inside this view before the first access.
 * The callback is nulled on detach, so a view that is attached again needs it set again.
 */
package com.talronor.clm.mobileapp.searchpanel

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.talronor.clm.mobileapp.R

class SearchPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var searchFilterCallback: SearchFilterCallback? = null

    /**
     * Each lookup runs once, on first access (normally in onAttachedToWindow), and the result is
     * cached afterwards.
     */
    private val searchBar: EditText by lazy { findViewById<EditText>(R.id.search_bar) }
    val divider: View by lazy { findViewById<View>(R.id.divider) }
    val filter: ImageButton by lazy { findViewById<ImageButton>(R.id.filter) }
    val cleanSearch: ImageButton by lazy { findViewById<ImageButton>(R.id.clean_search) }
    private val searchButton: AppCompatImageButton by lazy { findViewById<AppCompatImageButton>(R.id.search) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Focusing first matters because showSoftInput targets the focused field; SHOW_IMPLICIT
        // only asks for the keyboard and does not force it.
        searchButton.setOnClickListener {
            searchBar.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(searchBar, InputMethodManager.SHOW_IMPLICIT)
        }

        // INVISIBLE keeps the button's layout space, so the search bar does not shift when the
        // button appears.
        cleanSearch.visibility = View.INVISIBLE
        cleanSearch.setOnClickListener {
            // Setting empty text fires afterTextChanged, which reports "" to the callback and
            // hides this button again.
            searchBar.setText("")
        }

        // Paired with removeTextChangedListener in onDetachedFromWindow, so repeated attach/detach
        // cycles never stack duplicate watchers.
        searchBar.addTextChangedListener(textWatcher)
        filter.setOnClickListener { searchFilterCallback?.onFilterClicked() }
    }

    val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val query = s.toString()
            searchFilterCallback?.onSearchTextChanged(query)
            // The clear button is shown only while there is text to clear
            if (query.isEmpty() && cleanSearch.visibility == View.VISIBLE) {
                cleanSearch.visibility = View.INVISIBLE
            } else if (query.isNotEmpty() && cleanSearch.visibility == View.INVISIBLE) {
                cleanSearch.visibility = View.VISIBLE
            }
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    fun setDigitalKeyboard() {
        // Replaces the field's key listener so only the characters 0–9 are accepted.
        searchBar.keyListener = DigitsKeyListener.getInstance("0123456789")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        searchBar.removeTextChangedListener(textWatcher)
        // Drops the callback reference so the detached view no longer calls into or holds its
        // owner.
        searchFilterCallback = null
    }

    /**
     * GONE removes both views from layout, so the search bar can take their space.
     */
    fun hideFilters() {
        divider.visibility = View.GONE
        filter.visibility = View.GONE
    }

    interface SearchFilterCallback {
        fun onSearchTextChanged(searchText: String)
        fun onFilterClicked()
    }

    fun getSearchFilterCallback(): SearchFilterCallback? {
        return searchFilterCallback
    }

    fun setSearchFilterCallback(searchFilterCallback: SearchFilterCallback?) {
        this.searchFilterCallback = searchFilterCallback
    }
}
