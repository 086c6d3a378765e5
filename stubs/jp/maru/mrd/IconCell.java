/*
 * Stand-in for the ad SDK's icon view (jp.maru.mrd), which no registry serves.
 * A plain empty view that can stand in a layout; it shows no ad.
 */
package jp.maru.mrd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IconCell extends View {

	public IconCell(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addToIconLoader(IconLoader<?> loader) {
	}

	public void setShouldDrawTitle(boolean shouldDrawTitle) {
	}
}
