/*
 * Tracks whether the create step has run. initialization runs the parent setup and then sets the
 * on-create flag to true. Each onForeground call runs the parent handler and then sets the flag to
 * false.
 */
package com.valmeza.android.storemanager.das;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

import com.valmeza.android.account.managers.derivative.AccountSsoEventObserver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RSMAppObserver extends AccountSsoEventObserver {

	public RSMAppObserver(@NotNull Context context) {
		super(context);
	}

	@NotNull
	private LifecycleObserver applyOnCreateCalled(@Nullable Boolean isOnCreateCalled) {
		setOnCreateCalled(isOnCreateCalled);
		return this;
	}

	@NotNull
	@Override
	public LifecycleObserver initialization() {
		super.initialization();
		applyOnCreateCalled(true);
		return this;
	}

	@Override
	public void onForeground() {
		super.onForeground();
		applyOnCreateCalled(false);
	}

}
