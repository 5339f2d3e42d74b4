// Stand-in for the SimpleRatingBar library (com.willy.ratingbar, not served here): a row of five
// stars; a tap on a star sets the rating and tells the listener.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int CHOSEN = 0xFFFFA000;
    private static final int EMPTY = 0xFFBDBDBD;
    private OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always builds five text stars and ignores attrs, whereas the library takes its star
        // count and images from its layout attributes.
        for (int i = 1; i <= 5; i++) {
            TextView star = new TextView(context);
            star.setText("\u2605");
            star.setTextSize(36);
            star.setTextColor(EMPTY);
            int rating = i;
            star.setOnClickListener(v -> rate(rating));
            addView(star);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    private void rate(int rating) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? CHOSEN : EMPTY);
        }
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this, rating, true);
        }
    }
}
