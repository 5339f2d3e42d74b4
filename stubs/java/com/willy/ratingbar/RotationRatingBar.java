// Stand-in for the SimpleRatingBar library (com.willy.ratingbar, not served here): a row of five
// stars; a tap on a star sets the rating and tells the listener.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class RotationRatingBar extends BaseRatingBar {
    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
