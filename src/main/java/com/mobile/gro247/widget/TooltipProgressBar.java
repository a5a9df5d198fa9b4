/*
 * A vertical stack with three rows: two labels in a full-width row (the tooltip text at the start,
 * the max label at the end), a small marker, and a horizontal ProgressBar. The setters keep each
 * int field and push it straight to the child view. Changing the total or the tooltip steps
 * recomputes the tooltip's share of the bar, and listeners placed on the bar position the text and
 * the marker from that share when the bar is next laid out.
 */
package com.mobile.gro247.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.listeners.TooltipTextPositionListener;
import app.ui.listeners.TooltipViewPositionListener;
import kotlin.jvm.internal.Ref;

/**
 * A horizontal bar filled to progressFillSteps of progressTotalSteps, with a tooltip (text and
 * marker) above it at topTooltipSteps and the maximum's label at the end.
 */
public class TooltipProgressBar extends LinearLayout {
    private final ProgressBar bar;
    private final View tooltipMarker;
    private final TextView topTooltipTextView;
    private final TextView topTooltipTextMaxView;
    private int progressTotalSteps;
    private int progressFillSteps;
    private int progressFillColor;
    private int topTooltipSteps;
    private int topTooltipColor;

    public TooltipProgressBar(Context context) {
        this(context, null);
    }

    public TooltipProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        FrameLayout row = new FrameLayout(context);
        topTooltipTextView = new TextView(context);
        topTooltipTextMaxView = new TextView(context);
        row.addView(topTooltipTextView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START));
        row.addView(topTooltipTextMaxView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
        // The label row comes first, so the labels sit above the marker and the bar.
        addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        float density = getResources().getDisplayMetrics().density;
        tooltipMarker = new View(context);
        // The sizes are in dp: 2 × 6 dp becomes 4 × 12 px at density 2.0. The int cast truncates
        // any fractional pixel.
        addView(tooltipMarker, (int) (2 * density), (int) (6 * density));
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(bar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public int getProgressTotalSteps() { return progressTotalSteps; }

    public void setProgressTotalSteps(int steps) {
        progressTotalSteps = steps;
        bar.setMax(steps);
        placeTooltip();
    }

    public int getProgressFillSteps() { return progressFillSteps; }

    /**
     * The tooltip does not move here. Filling the bar and placing the tooltip are separate, so the
     * tooltip can mark a target apart from the fill.
     */
    public void setProgressFillSteps(int steps) {
        progressFillSteps = steps;
        bar.setProgress(steps);
    }

    public int getProgressFillColor() { return progressFillColor; }

    public void setProgressFillColor(int color) {
        progressFillColor = color;
        bar.setProgressTintList(ColorStateList.valueOf(color));
    }

    public int getTopTooltipSteps() { return topTooltipSteps; }

    public void setTopTooltipSteps(int steps) {
        topTooltipSteps = steps;
        placeTooltip();
    }

    public int getTopTooltipColor() { return topTooltipColor; }

    public void setTopTooltipColor(int color) {
        topTooltipColor = color;
        topTooltipTextView.setTextColor(color);
        tooltipMarker.setBackgroundColor(color);
    }

    public String getTopToolTipText() { return topTooltipTextView.getText().toString(); }

    public void setTopToolTipText(String text) { topTooltipTextView.setText(text); }

    public void setTopToolTipTextVisibility(int visibility) { topTooltipTextView.setVisibility(visibility); }

    @Nullable
    public TextView getTopTooltipTextView() { return topTooltipTextView; }

    @Nullable
    public TextView getTopTooltipTextMaxView() { return topTooltipTextMaxView; }

    /** Moves the tooltip text and marker to topTooltipSteps' share of the bar at its next layout. */
    private void placeTooltip() {
        Ref.FloatRef fraction = new Ref.FloatRef();
        // For example, 3 tooltip steps of 12 total gives 0.25. A total of 0, as before
        // setProgressTotalSteps is called, gives 0 instead of dividing by zero; the later total
        // setter computes the share again.
        fraction.element = progressTotalSteps == 0 ? 0f : (float) topTooltipSteps / progressTotalSteps;
        Ref.IntRef steps = new Ref.IntRef();
        steps.element = topTooltipSteps;
        // The Ref holders carry the share and steps as they are at this call into both listeners.
        // Earlier listeners stay attached, and each call adds two more.
        bar.addOnLayoutChangeListener(new TooltipTextPositionListener(fraction, this, topTooltipTextView, steps));
        bar.addOnLayoutChangeListener(new TooltipViewPositionListener(fraction, this, tooltipMarker));
        // Asks for a layout pass so the new listeners have one to run in.
        bar.requestLayout();
    }
}
