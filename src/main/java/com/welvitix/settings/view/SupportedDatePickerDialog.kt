package com.welvitix.settings.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import com.welvitix.settings.R
import java.util.Calendar

class SupportedDatePickerDialog
private constructor(
    context: Context,
    themeResId: Int,
    private var dateSetListener: OnDateSetListener?,
    calendar: Calendar?,
    private var year: Int,
    private var monthOfYear: Int,
    private var dayOfMonth: Int
) : AlertDialog(context, resolveDialogTheme(context, themeResId)), DialogInterface.OnClickListener, DatePicker.OnDateChangedListener {

    interface OnDateSetListener {
        /**
         * @param view the picker associated with the dialog
         * @param year the selected year
         * @param month the selected month (0-11 for compatibility with
         * [Calendar.MONTH])
         * @param dayOfMonth th selected day of the month (1-31, depending on
         * month)
         */
        fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int)
    }

    val datePicker: DatePicker

    /**
     * @param context the parent context
     */
    constructor(context: Context) : this(context, 0)

    /**
     * @param context the parent context
     * @param themeResId the resource ID of the theme against which to inflate this dialog,
     * or `0` to use the parent `context`'s default alert dialog theme
     */
    constructor(context: Context, themeResId: Int) : this(context, themeResId, null, Calendar.getInstance(), -1, -1, -1)

    /**
     * @param context the parent context
     * @param listener the listener to call when the user sets the date
     * @param calendar the initial date of the dialog
     */
    constructor(context: Context, listener: OnDateSetListener, calendar: Calendar) : this(context, 0, listener, calendar)

    /**
     * @param context the parent context
     * @param themeResId the resource ID of the theme against which to inflate this dialog,
     * or `0` to use the parent `context`'s default alert dialog theme
     * @param listener the listener to call when the user sets the date
     * @param calendar the initial date of the dialog
     */
    constructor(context: Context, themeResId: Int, listener: OnDateSetListener, calendar: Calendar) : this(context, themeResId, listener, calendar, -1, -1, -1)

    /**
     * @param context the parent context
     * @param listener the listener to call when the user sets the date
     * @param year the initially selected year
     * @param month the initially selected month (0-11 for compatibility with
     * [Calendar.MONTH])
     * @param dayOfMonth the initially selected day of month (1-31, depending
     * on month)
     */
    constructor(context: Context, listener: OnDateSetListener, year: Int, month: Int, dayOfMonth: Int) : this(context, 0, listener, year, month, dayOfMonth)

    /**
     * @param context the parent context
     * @param themeResId the resource ID of the theme against which to inflate this dialog,
     * or `0` to use the parent `context`'s default alert dialog theme
     * @param listener the listener to call when the user sets the date
     * @param year the initially selected year
     * @param month the initially selected month (0-11 for compatibility with
     * [Calendar.MONTH])
     * @param dayOfMonth the initially selected day of month (1-31, depending
     * on month)
     */
    constructor(
        context: Context,
        themeResId: Int,
        listener: OnDateSetListener,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) : this(context, themeResId, listener, null, year, monthOfYear, dayOfMonth)

    // When a calendar is given it overrides the year, month and day arguments; the constructors
    // without one pass -1 for all three with a fresh Calendar, so the picker starts on the current
    // date.
    init {
        val context: Context = getContext()
        val inflater = LayoutInflater.from(context)
        // The inflated layout's root must itself be a DatePicker, or the cast on the next line
        // throws ClassCastException.
        val view: View = inflater.inflate(R.layout.view_date_picker, null)
        datePicker = view as DatePicker
        with(datePicker) {
            if (calendar != null) {
                this@SupportedDatePickerDialog.year = calendar[Calendar.YEAR]
                this@SupportedDatePickerDialog.monthOfYear = calendar[Calendar.MONTH]
                this@SupportedDatePickerDialog.dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
            }
            // Registers this dialog as the picker's change listener so onDateChanged receives
            // every user edit.
            init(this@SupportedDatePickerDialog.year, this@SupportedDatePickerDialog.monthOfYear, this@SupportedDatePickerDialog.dayOfMonth, this@SupportedDatePickerDialog)
            setView(this)
            // Both buttons route to onClick below, which tells them apart by the button constant.
            setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), this@SupportedDatePickerDialog)
            setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this@SupportedDatePickerDialog)
        }
    }

    // Re-initialises the picker with the date it just reported, keeping this dialog attached as
    // its listener.
    override fun onDateChanged(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        datePicker.init(year, month, dayOfMonth, this)
    }

    /**
     * Sets the callback that indicates the date is set.
     *
     * @param listener the callback to trigger when the date is set
     */
    fun setOnDateSetListener(listener: OnDateSetListener) {
        dateSetListener = listener
    }

    // OK reports the picker's date only when a listener is set; with none, the dialog just closes.
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> if (dateSetListener != null) {
                // Clearing focus first makes the picker commit any value still being typed, so the
                // listener gets the edited date.
                datePicker.clearFocus()
                dateSetListener!!.onDateSet(
                    datePicker,
                    datePicker.year,
                    datePicker.month,
                    datePicker.dayOfMonth
                )
            }

            // cancel() fires any cancel listener, unlike dismiss().
            DialogInterface.BUTTON_NEGATIVE -> cancel()
        }
    }

    /**
     * Sets the current date.
     *
     * @param year the year that should be shown.
     * @param month the month that should be shown (0-11 for compatibility
     * with [Calendar.MONTH]).
     * @param dayOfMonth the day of the month (1-31, depending on month).
     */
    fun updateDate(year: Int, month: Int, dayOfMonth: Int) {
        datePicker.updateDate(year, month, dayOfMonth)
    }

    // The picker's date is stored under three keys next to the base dialog state, so a recreated
    // dialog reopens on the chosen date rather than the initial one.
    override fun onSaveInstanceState(): Bundle {
        val state = super.onSaveInstanceState()
        state.putInt(YEAR, datePicker.year)
        state.putInt(MONTH, datePicker.month)
        state.putInt(DAY, datePicker.dayOfMonth)
        return state
    }

    // The base state is restored first, then the saved date; a bundle without these keys yields 0
    // for each value.
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val year = savedInstanceState.getInt(YEAR)
        val month = savedInstanceState.getInt(MONTH)
        val day = savedInstanceState.getInt(DAY)
        datePicker.init(year, month, day, this)
    }

    companion object {
        private const val YEAR = "year"
        private const val MONTH = "month"
        private const val DAY = "day"

        /**
         * Falls back to the context's date picker dialog theme when no theme is given.
         */
        private fun resolveDialogTheme(context: Context, themeResId: Int): Int {
            // Zero means no theme was given, so the context theme's datePickerDialogTheme is used;
            // if that attribute is missing, resourceId stays 0.
            return when (themeResId) {
                0 -> {
                    val outValue = TypedValue()
                    context.theme.resolveAttribute(android.R.attr.datePickerDialogTheme, outValue, true)
                    outValue.resourceId
                }

                else -> themeResId
            }
        }
    }
}
