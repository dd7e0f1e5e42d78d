/*
 * Shows one bookable day as text, with previous and next arrows and a tap-to-open calendar limited
 * to the given days. Epoxy sets days, day and listener, then calls afterPropSet, which draws the
 * date and wires the clicks. selectedDayIndex indexes days and drives both the arrow visibility
 * and the dialog's start date. Every change of day made here reports the new day to the listener
 * in milliseconds.
 */
package com.welvitix.checkout.coupons_count.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.welvitix.checkout.databinding.ViewBookingDatepickerBinding
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class BookingDatePickerView(context: Context) : ConstraintLayout(context) {

    /**
     * Formats as day, month and four-digit year joined by dots, in the default locale and time
     * zone.
     */
    private val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy")

    var binding: ViewBookingDatepickerBinding = ViewBookingDatepickerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var selectedDayIndex: Int = 0

    private var days = emptyList<Calendar>()
    private lateinit var dpd: DatePickerDialog

    /**
     * With days A, B, C, index 0 hides the left arrow and index 2 hides the right; with a single
     * day both are hidden.
     */
    private fun setSelectedDayIndex(value: Int) {
        selectedDayIndex = value

        binding.viewBookingDatepickerLeft.visibility = View.VISIBLE
        binding.viewBookingDatepickerRight.visibility = View.VISIBLE

        if (value == 0) {
            binding.viewBookingDatepickerLeft.visibility = View.GONE
        }
        if (value == days.size - 1) {
            binding.viewBookingDatepickerRight.visibility = View.GONE
        }
    }

    @ModelProp
    fun days(days: Set<Date>) {
        // A new dialog for each days value, limited to exactly those days, so the calendar cannot
        // pick anything else.
        dpd = DatePickerDialog()
        this.days = days.map { dateToCalendar(it) }
        dpd.selectableDays = this.days.toTypedArray()
    }

    @ModelProp
    fun day(dayIndex:Int){
        // A negative index, as from indexOfFirst finding no match, leaves the previous selection
        // as it is.
        if (dayIndex>=0){
            setSelectedDayIndex(dayIndex)
        }
    }



    @CallbackProp
    fun listener(listener: ((Long) -> Unit)?) {
        this.listener = listener
    }

    private var listener: ((Long) -> Unit)? = null

    @AfterPropsSet
    fun afterPropSet() {
        // With no bookable days (a master with none left) there is no date to show or pick, so
        // the date is left empty and the arrows and the calendar are off. Otherwise
        // selectedDayIndex must be in range, or days[selectedDayIndex] throws.
        if (days.isEmpty()) {
            binding.viewBookingDatepickerDate.text = ""
            binding.viewBookingDatepickerLeft.visibility = View.GONE
            binding.viewBookingDatepickerRight.visibility = View.GONE
            binding.viewBookingDatepickerDateOutline?.setOnClickListener(null)
            return
        }
        initPickerTextDate()
        initCalendar()
        // Each arrow moves one day within range, then redraws the text, re-initializes the dialog
        // on the new day and reports it.
        binding.viewBookingDatepickerLeft.setOnClickListener {
            if (selectedDayIndex > 0) {
                setSelectedDayIndex(selectedDayIndex - 1)
                initPickerTextDate()
                initCalendar()
                listener?.invoke(days[selectedDayIndex].timeInMillis)
            }
        }

        binding.viewBookingDatepickerRight.setOnClickListener {
            if (selectedDayIndex < days.size - 1) {
                setSelectedDayIndex(selectedDayIndex + 1)
                initPickerTextDate()
                initCalendar()
                listener?.invoke(days[selectedDayIndex].timeInMillis)
            }
        }
        binding.viewBookingDatepickerDateOutline?.setOnClickListener {
            // Only an AppCompatActivity context has the fragment manager the dialog needs;
            // otherwise the tap does nothing.
            if (context is AppCompatActivity)
                dpd.show((context as AppCompatActivity).supportFragmentManager, "dpdTag")
        }
    }

    private fun initPickerTextDate() {
        binding.viewBookingDatepickerDate.setText(simpleDateFormat.format(days[selectedDayIndex].time))
    }

    private fun initCalendar() {
        dpd.initialize(DatePickerDialog.OnDateSetListener { datePickerDialog, year, month, day ->
            val day1 = days.indexOfFirst { it.get(Calendar.DAY_OF_MONTH) == day && it.get(Calendar.MONTH) == month }
            setSelectedDayIndex(day1)
            initPickerTextDate()
            listener?.invoke(days[selectedDayIndex].timeInMillis)
        }, days[selectedDayIndex])
    }

    /**
     * Uses the default time zone, as Calendar.getInstance does.
     */
    private fun dateToCalendar(date: Date) = Calendar.getInstance().apply { time = date }
}
