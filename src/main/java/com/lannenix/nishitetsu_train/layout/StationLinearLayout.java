/*
 * Draws up to three filled circles at the right end of a station list row, one per train type.
 * setType sets boolean flags and invalidates the view. onDraw then places circles for the set
 * flags from right to left: normal, express, limited. Radius and spacing are given in dp and
 * converted to px in the attribute constructor, which also creates the three paints.
 */
package com.lannenix.nishitetsu_train.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lannenix.nishitetsu_train.NishitetsuConst;
import com.lannenix.nishitetsu_train.R;

/**
 * 駅選択リストの路線マーク用のレイアウトクラス<br>
 * 特急及び急行マークをLinearLayout上に描画する
 */
public class StationLinearLayout extends LinearLayout {
	
	private Paint mPaintNormal;
	private Paint mPaintExpress;
	private Paint mPaintLimited;
	
	// マークの半徑(dp) 後でpxに變換する
	private static final int R_CIRCLE = 10;
	// マーク間のパディング(dp) 後でpxに變換する
	private static final int PADDING_SIZE = 15;
	
	private int rCircle; // マークの半徑(px)
	private int padding; // マーク間のパディング(px)
	
	/**
	 * Read during field initialization, before either constructor body runs, so the value is ready
	 * for the dp to px conversion.
	 */
	private final float scale = getResources().getDisplayMetrics().density; // 端末の解像度の屬性
	
	// 描画する路線マーク
	private boolean enableNormal = false;
	private boolean enableExpress = false;
	private boolean enableLimited = false;

	public StationLinearLayout(Context context) {
		super(context);
	}

	public StationLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// LinearLayout skips onDraw when it has no background unless this flag is cleared, so
		// without it no marks would appear.
		setWillNotDraw(false);
		
		// 路線マークを描画するペインター。色はresourceから呼び出す。
		mPaintNormal = new Paint();
		mPaintNormal.setAntiAlias(true); // アンチエイリアス（外枠のギザギザ消し）
		mPaintNormal.setStyle(Paint.Style.FILL); // 塗りつぶし
		mPaintNormal.setColor(context.getResources().getColor(R.color.type_normal));
		
		mPaintExpress = new Paint();
		mPaintExpress.setAntiAlias(true);
		mPaintExpress.setStyle(Paint.Style.FILL);
		mPaintExpress.setColor(context.getResources().getColor(R.color.type_express));
		
		mPaintLimited = new Paint();
		mPaintLimited.setAntiAlias(true);
		mPaintLimited.setStyle(Paint.Style.FILL);
		mPaintLimited.setColor(context.getResources().getColor(R.color.type_limited));
		
		// 路線マークの大きさ＆位置はフィールドを参照
		rCircle = (int)(R_CIRCLE * scale + 0.5f);
		padding = (int)(PADDING_SIZE * scale + 0.5f);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		int width = getWidth();
		int height = getHeight();
		int halfHeight = height / 2;
		
		canvas.drawColor(0);

		// 普通
		if(enableNormal) {
			// Each next circle's center moves one more padding and one more diameter to the left.
			// At density 2 (radius 20, padding 30) with width 300, the centers sit at x 250, 180
			// and 110, leaving 30 px between circle edges.
			canvas.drawCircle(width - padding - rCircle, halfHeight, rCircle, mPaintNormal);
		}
		// 急行
		if(enableExpress) {
			canvas.drawCircle(width - (padding * 2) - (rCircle * 3), halfHeight, rCircle, mPaintExpress);
		}
		// 特急
		if(enableLimited) {
			canvas.drawCircle(width - (padding * 3) - (rCircle * 5), halfHeight, rCircle, mPaintLimited);
		}

	}
	
	/**
	 * 車種の設定をするメソッド。
	 * @param value 車種を表す値(1:普通, 2:急行, 3:特急)
	 */
	public void setType(int value) {
		
		switch (value) {
		case NishitetsuConst.TYPE_NORMAL:
			enableNormal = true;
			enableExpress = false;
			enableLimited = false;
			break;
		case NishitetsuConst.TYPE_EXPRESS:
			// 急行が含まれる場合是非もなく普通を含めるようにする。
			enableNormal = true;
			enableExpress = true;
			enableLimited = false;
			break;
		case NishitetsuConst.TYPE_LIMITED:
			// 特急が含まれる場合是非もなく普通・急行を含めるようにする。
			enableNormal = true;
			enableExpress = true;
			enableLimited = true;
			break;
		}

		invalidate(); // 外観の更新（要：メインスレッド）
	}
}
