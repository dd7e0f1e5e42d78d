/*
 * Shared error feedback: a retry dialog for failed loads, and short toasts whose text is chosen by
 * the kind of exception.
 */
package com.welvitix.core.tools;

import android.content.Context;
import android.widget.Toast;

import com.welvitix.common.exception.ServerException;
import com.welvitix.core.R;
import com.welvitix.support.ui.design_system.WelvitixDefaultDialog;

import java.io.IOException;

public class DialogsHelper
{
	public static void showNetworkErrorDialog(Context context, Runnable retryAction)
	{
		WelvitixDefaultDialog dialog = new WelvitixDefaultDialog(context);
		// Not cancelable, so the back key and outside taps leave the dialog open.
		dialog.setCancelable(false);
		dialog.show(
			context.getString(R.string.error_loading),
			null,
			context.getString(R.string.try_again),
			null,
			() ->
			{
				// The dialog closes before retryAction runs, so a retry that fails again can open
				// a fresh dialog instead of stacking on this one.
				dialog.cancel();
				retryAction.run();
				return null;
			},
			null
		);
	}

	public static void showErrorToast(Context context, String message)
	{
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	public static void showErrorToast(Context context, Throwable throwable)
	{
		showErrorToast(context, getErrorMessage(context, throwable));
	}

	private static String getErrorMessage(Context context, Throwable throwable)
	{
		// Server errors show their own text; a null or empty message falls back to the generic
		// error string. IOException is shown as a network problem, and any other throwable gets
		// the generic text.
		if (throwable instanceof ServerException)
		{
			if (throwable.getMessage() == null || throwable.getMessage().isEmpty())
			{
				return context.getString(R.string.error);
			} else
			{
				return throwable.getMessage();
			}
		} else if (throwable instanceof IOException)
		{
			return context.getString(R.string.error_network);
		} else
		{
			return context.getString(R.string.error);
		}
	}
}
