/*
 * Parses bundled validation JSON on a background thread, starting when the repository is
 * constructed. getValidationData blocks on that Future, keeps the value and shuts the executor
 * down. prepare reads the raw resource with Gson and maps the DTO to a model, returning null if an
 * IOException occurs.
 */
package com.welvitix.data.repository.validationdata

import android.content.Context
import android.util.Log
import com.welvitix.common.model.bankcard.ValidationData
import com.welvitix.common.repository.ValidationDataRepository
import com.welvitix.data.R
import com.welvitix.data.model.dto.validation.ValidationDataDTO
import com.welvitix.data.model.mapper.DTOToModelMapper
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class ValidationDataRepositoryImpl(
	context: Context,
	private val toModelMapper: DTOToModelMapper
) : ValidationDataRepository {
	
	private var validationData: ValidationData? = null
	private val executorService: ExecutorService = Executors.newSingleThreadExecutor()
	/**
	 * Submitted during construction, so parsing begins at once and the task runs only once.
	 */
	private val future: Future<ValidationData?> = executorService.submit<ValidationData?>(
		Callable {
			prepare(context)
		}
	)
	
	/**
	 * Interruption or an exception inside prepare is only logged; if validationData is still null
	 * afterwards, the !! throws NullPointerException.
	 */
	override fun getValidationData(): ValidationData {
		try {
			validationData = future.get()
		} catch (e: InterruptedException) {
			Log.d(TAG, e.message.toString())
		} catch (e: ExecutionException) {
			Log.d(TAG, e.message.toString())
		}
		// Once the task has finished, the Future keeps its result, so later calls get the same
		// value.
		executorService.shutdown()
		return validationData!!
	}
	
	private fun prepare(context: Context): ValidationData? {
		var validationData: ValidationData? = null
		try {
			val inputStream = context.resources.openRawResource(
				R.raw.validation_data
			)
			val reader = InputStreamReader(
				inputStream
			)
			val dto = Gson().fromJson(
				reader, ValidationDataDTO::class.java
			)
			validationData = toModelMapper.transformValidationData(dto)
			inputStream.close()
			reader.close()
		} catch (e: IOException) {
			Log.d(TAG, e.message.toString())
		}
		return validationData
	}
}
