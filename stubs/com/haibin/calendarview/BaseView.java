// Stand-in for the haibin CalendarView library's common base of MonthView and WeekView
// (com.haibin:calendarview is not served): the paints and cell sizes the app's views draw with,
// the cell grid, and the click on a cell.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {

    protected Paint mCurMonthTextPaint = textPaint(0xFF333333, 16);
    protected Paint mCurMonthLunarTextPaint = textPaint(0xFF979797, 10);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFE1E1E1, 16);
    protected Paint mOtherMonthLunarTextPaint = textPaint(0xFFE1E1E1, 10);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333, 16);
    protected Paint mSchemeLunarTextPaint = textPaint(0xFF979797, 10);
    protected Paint mSelectTextPaint = textPaint(Color.WHITE, 16);
    protected Paint mSelectedLunarTextPaint = textPaint(Color.WHITE, 10);
    protected Paint mCurDayTextPaint = textPaint(0xFFE53935, 16);
    protected Paint mCurDayLunarTextPaint = textPaint(0xFFE53935, 10);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline of text centred in a cell, measured from the cell's top. */
    protected float mTextBaseLine;

    final List<Calendar> mItems = new ArrayList<>();
    Calendar mSelected;
    CalendarView mParent;
    int mRowHeight;
    private float mDownX;
    private float mDownY;

    public BaseView(Context context) {
        super(context);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF1890FF);
        // Row height is fixed at 56dp in this stub, whereas the library takes it from the
        // calendar_height attribute.
        mRowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                context.getResources().getDisplayMetrics());
    }

    private Paint textPaint(int color, float sp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(color);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getContext().getResources().getDisplayMetrics()));
        return p;
    }

    /** Called before the cells are drawn, once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Draws one cell at (x, y), its top left corner. */
    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    private int rows() {
        return (mItems.size() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows() * mRowHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        mItemHeight = mRowHeight;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.descent + fm.ascent) / 2f;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            drawCell(canvas, c, (i % 7) * mItemWidth, (i / 7) * mItemHeight, c.hasScheme(), c.isSameDay(mSelected));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) > slop || Math.abs(event.getY() - mDownY) > slop
                        || getWidth() < 7) {
                    return true;
                }
                int col = Math.min(6, (int) (event.getX() / (getWidth() / 7)));
                int index = (int) (event.getY() / mRowHeight) * 7 + col;
                if (index >= 0 && index < mItems.size() && mParent != null) {
                    performClick();
                    mParent.onCellClicked(mItems.get(index));
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
