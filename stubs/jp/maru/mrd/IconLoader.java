/*
 * Stand-in for the ad SDK's icon loader (jp.maru.mrd), which no registry serves.
 * It loads and shows no ad; it only lets the app's code run as it would with the real SDK.
 */
package jp.maru.mrd;

import android.content.Context;

public class IconLoader<T> {

	public IconLoader(String mediaCode, Context context) {
	}

	public void startLoading() {
	}

	public void stopLoading() {
	}

	public void setRefreshInterval(int seconds) {
	}
}
