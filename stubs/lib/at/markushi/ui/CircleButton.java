package at.markushi.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the CircleButton library (not served): a Button on a round background, darker
 * while pressed; its word or symbol is its android:text.
 */
public class CircleButton extends Button {

    /**
     * Colours are fixed here. The library's CircleButton is an ImageView that reads cb_color and
     * animates a pressed ring.
     */
    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, circle(0xFF1A4C99));
        background.addState(new int[0], circle(0xFF3366CC));
        setBackground(background);
        setTextColor(Color.WHITE);
    }

    private static GradientDrawable circle(int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        return circle;
    }
}
