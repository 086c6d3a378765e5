/*
 * Stand-in for the ad SDK's icon loader (jp.maru.mrd), which is not served by any registry.
 * It loads and shows no ad: it only keeps the cells handed to it and whether it is loading,
 * so that the app's code runs as it would with the real SDK.
 */
package jp.maru.mrd;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class IconLoader<T> {

	private final List<IconCell> cells = new ArrayList<IconCell>();

	private boolean loading = false;

	private int refreshInterval;

	public IconLoader(String mediaCode, Context context) {
	}

	void add(IconCell cell) {
		cells.add(cell);
	}

	public void startLoading() {
		loading = true;
	}

	public void stopLoading() {
		loading = false;
	}

	public void setRefreshInterval(int seconds) {
		refreshInterval = seconds;
	}
}
