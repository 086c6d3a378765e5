/*
 * Draws a horizontal arrow over a TextView's text with a stroke paint built in the attribute
 * constructor. The path is built lazily: onSizeChanged discards it, and the next onDraw rebuilds
 * it from the current width and height.
 */
package com.lannenix.nishitetsu_train.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lannenix.nishitetsu_train.R;

/**
 * 矢印付きのナビ用のTextViewクラス
 */
public class NaviTextView extends TextView {
	
	private Paint mPaint;
	
	private final float scale = getResources().getDisplayMetrics().density;
	private static final int SIZE_STROKE = 3; // ペインの線の幅(dp)
	private static final int SIZE_ARROW_HEAD = 8; // 矢印の大きさ(dp)
	private static final int SIZE_PADDING = 10; // TextViewの左右のパディング(dp)
    
    private int mArrowHeadSize;
    private int mPadding;
	
	private Path mPath;
	

	public NaviTextView(Context context) {
		super(context);
	}

	public NaviTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// pxに變換＆線の幅は偶數にする。
		int realWidth = (int)(SIZE_STROKE * scale + 0.5f);
		if(realWidth % 2 == 1) {
			realWidth = realWidth - 1;
		}

		mArrowHeadSize = (int)(SIZE_ARROW_HEAD * scale + 0.5f);
		mPadding = (int)(SIZE_PADDING * scale + 0.5f);
		
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(realWidth);
		mPaint.setColor(context.getResources().getColor(R.color.arrow));
	}

	public NaviTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// サイズが変わったら矢印のパスを作り直す
		mPath = null;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// 矢印のパスはサイズ変更後の初回描画時に作る
		if(mPath == null) {
			int width = getWidth();
			int height = getHeight();
			mPath = new Path();
			// The shaft runs along the vertical middle between the side paddings, then one barb
			// goes up and left from the tip. With width 200, height 40 and density 2, the points
			// are (20,20), (180,20) and (164,4).
			mPath.moveTo(mPadding, height / 2);
			mPath.lineTo(width - mPadding, height / 2);
			mPath.lineTo(width - mPadding - mArrowHeadSize, (height / 2) - mArrowHeadSize);
		}
		
		canvas.drawPath(mPath, mPaint);
	}
}
