/*
 * Behaves as MainWebViewFragment except that the preLoadUrl hook does nothing.
 */
package com.dorrodor.common.view;

public abstract class WebViewFragment extends MainWebViewFragment {
	@Override
	public void preLoadUrl() {}
}
