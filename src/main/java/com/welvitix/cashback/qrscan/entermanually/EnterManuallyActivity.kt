/*
 * Runs a form where the user enters receipt data by hand and submits it through the presenter.
 * Five text fields share one watcher that enables the send button only when every field is filled,
 * the sum parses as a number and the fn field has 16 characters. The time field is filled by a
 * date dialog followed by a time dialog. After a send click the presenter reads the values through
 * the getters, then answers with loading, success or failure calls, whose dialogs either close the
 * screen or clear the form.
 */
package com.welvitix.cashback.qrscan.entermanually

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.welvitix.cashback.R
import com.welvitix.cashback.databinding.ActivityEnterManuallyBinding
import com.welvitix.core.base.BasePresenterActivity
import com.welvitix.core.navigation.ActivityNavigator
import com.welvitix.core.tools.DateHelper
import com.welvitix.core.tools.setOnClickListenerWithDebounce
import com.github.terrakok.cicerone.Navigator
import java.util.Calendar
import java.util.Date

class EnterManuallyActivity : BasePresenterActivity<EnterManuallyPresenter>(), EnterManuallyView {

	/**
	 * Builds the screen's component with this activity as the view, so the presenter calls back
	 * into the methods below.
	 */
	override fun createPresenter(): EnterManuallyPresenter =
		DaggerEnterManuallyComponent
			.factory()
			.create(this, appComponent.router, useCasesComponent)
			.presenter

	override val navigator: Navigator by lazy { ActivityNavigator(this) }

	private lateinit var binding: ActivityEnterManuallyBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityEnterManuallyBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.setTitle(R.string.manual_receipt_enter)
		// One watcher serves all five fields, so any edit, including clearing a field, runs the
		// send check again.
		val inputTextWatcher = object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(s: Editable?) {
				checkSendAvailability()
			}
		}
		binding.timeEditText.addTextChangedListener(inputTextWatcher)
		binding.sumEditText.addTextChangedListener(inputTextWatcher)
		binding.fnEditText.addTextChangedListener(inputTextWatcher)
		binding.fdEditText.addTextChangedListener(inputTextWatcher)
		binding.fpEditText.addTextChangedListener(inputTextWatcher)
		binding.howToFindDataButton.setOnClickListenerWithDebounce {
			presenter.onHowToFindDataClicked()
		}
		binding.timeInputStub.setOnClickListenerWithDebounce {
			datePicker()
		}
		binding.sendButton.setOnClickListenerWithDebounce {
			presenter.onSendDataClicked()
		}
	}

	/**
	 * Send is enabled only when this field parses as a number, so the conversion here succeeds.
	 */
	override fun getSum(): Float {
		return binding.sumEditText.text.toString().toFloat()
	}

	/**
	 * Reads the Date that timePicker stores in the field's tag, not the formatted text shown.
	 */
	override fun getDate(): Date {
		return binding.timeEditText.tag as Date
	}

	override fun getFN(): String {
		return binding.fnEditText.text.toString()
	}

	override fun getFD(): String {
		return binding.fdEditText.text.toString()
	}

	override fun getFP(): String {
		return binding.fpEditText.text.toString()
	}

	/**
	 * Disabling send stops a second tap from starting another request while one is running.
	 */
	override fun showLoading() {
		binding.progressBar.visibility = View.VISIBLE
		binding.sendButton.isEnabled = false
	}

	override fun hideLoading() {
		binding.progressBar.visibility = View.GONE
		binding.sendButton.isEnabled = true
	}

	override fun showSuccessMessage(message: String) {
		val dialog = AlertDialog.Builder(this)
		dialog.setMessage(message)
		dialog.setCancelable(false)
		// The dialog cannot be cancelled, so the only way out is OK, which closes the screen.
		dialog.setPositiveButton(R.string.ok) { d, i -> finish() }
		dialog.show()
	}

	override fun showFailMessage(message: String) {
		val dialog = AlertDialog.Builder(this)
		dialog.setMessage(message)
		dialog.setCancelable(false)
		dialog.setNegativeButton(R.string.cancel) { d, i ->
			finish()
		}
		dialog.setPositiveButton(R.string.try_another_receipt) { d, i ->
			d?.dismiss()
			// Clearing each field fires the watcher, so send stays disabled until the form is
			// valid again.
			clearAllViews()
		}
		dialog.show()
	}

	override fun showReceiptSample() {
		supportFragmentManager
			.beginTransaction()
			.add(android.R.id.content, FragmentReceiptSample.newInstance())
			.addToBackStack(null)
			.commit()
	}

	/**
	 * Example: a 15-character fn keeps send disabled, and so does a sum typed as "12,5", because
	 * toFloatOrNull returns null for it.
	 */
	private fun checkSendAvailability() {
		// all fields are required and the fiscal drive number must have 16 characters
		val sendEnabled = !binding.timeEditText.text.isNullOrEmpty() &&
				binding.sumEditText.text.toString().toFloatOrNull() != null &&
				!binding.fnEditText.text.isNullOrEmpty() &&
				!binding.fdEditText.text.isNullOrEmpty() &&
				!binding.fpEditText.text.isNullOrEmpty() &&
				binding.fnEditText.text.toString().length == 16
		binding.sendButton.isEnabled = sendEnabled
	}

	private fun datePicker() {
		val c = Calendar.getInstance()
		val cYear = c.get(Calendar.YEAR)
		val cMonth = c.get(Calendar.MONTH)
		val cDay = c.get(Calendar.DAY_OF_MONTH)
		// The dialog's month is zero-based like Calendar's, so it goes straight into set, which
		// keeps the current time of day for the next dialog.
		val datePickerListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
			c.set(year, month, day)
			timePicker(c)
		}
		DatePickerDialog(this, datePickerListener, cYear, cMonth, cDay).show()
	}

	private fun timePicker(c: Calendar) {
		val cHours = c.get(Calendar.HOUR_OF_DAY)
		val cMinutes = c.get(Calendar.MINUTE)
		val timePickerListener = TimePickerDialog.OnTimeSetListener { view, hour, minute ->
			c.set(Calendar.HOUR_OF_DAY, hour)
			c.set(Calendar.MINUTE, minute)
			val time = c.time
			// The Date goes into the tag for getDate, while the text only feeds the display and
			// the send check.
			binding.timeEditText.tag = time
			binding.timeEditText.setText(DateHelper.formatReceiptDateTime(time))
		}
		// Opens in 24-hour mode, starting at the time of day still held in the calendar.
		TimePickerDialog(this, timePickerListener, cHours, cMinutes, true).show()
	}

	private fun clearAllViews() {
		binding.timeEditText.text?.clear()
		binding.sumEditText.text?.clear()
		binding.fnEditText.text?.clear()
		binding.fdEditText.text?.clear()
		binding.fpEditText.text?.clear()
	}
}
