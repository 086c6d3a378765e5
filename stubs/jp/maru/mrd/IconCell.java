/*
 * Stand-in for the ad SDK's icon view (jp.maru.mrd), which is not served by any registry.
 * A plain empty view that can stand in a layout; it shows no ad.
 */
package jp.maru.mrd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IconCell extends View {

	private boolean shouldDrawTitle = true;

	public IconCell(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addToIconLoader(IconLoader<?> loader) {
		loader.add(this);
	}

	public void setShouldDrawTitle(boolean shouldDrawTitle) {
		this.shouldDrawTitle = shouldDrawTitle;
	}
}
