/*
 * Authorization view that shows a modal dialog for expired providers and toasts for the
 * not-authorized and account-verified states. Choosing to link in the dialog is passed on to the
 * view's actions listener.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.text.Html;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.presentation.view.IAuthorizationView;
import com.tortevo.mobile.core.presentation.view.listeners.IAuthorizationActionsListener;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.ListUtils;

import java.util.ArrayList;

public class AuthorizationView<L extends IAuthorizationActionsListener> extends BaseComponentView<L> implements IAuthorizationView
{

	public AuthorizationView()
	{
		super();
	}

	public AuthorizationView(int layout)
	{
		super(layout);
	}

	@Override
	public void showBaseExpiredPopup(ArrayList<String> services)
	{
		// The services are joined with "<br/>" and inserted into the message.
		// Html.fromHtml(...).toString() then turns the breaks into newline characters, so
		// ["A","B"] becomes the text "A\nB".
		AlertDialogHelper.create(
				getViewContext(),
				R.string.provider_expired_dlg_title,
				Html.fromHtml(getViewContext().getString(R.string.provider_expired_dlg_text, ListUtils.join(services, "<br/>"))).toString()
		)
				.setPositiveButton(R.string.provider_expired_dlg_btn_link, (dialog, which) -> getActionsListener().linkAccounts())
				.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
				.setModal()
				.show();
	}

	@Override
	public void showNonAuthorizedPopup()
	{
		Toaster.show(R.string.error_not_authorized);
	}

	@Override
	public void showAccountVerifiedPopup()
	{
		// A long toast duration is used here, while showNonAuthorizedPopup passes no duration.
		Toaster.show(R.string.account_verified, Toast.LENGTH_LONG);
	}
}
