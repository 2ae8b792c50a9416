/*
 * Mutable set of options for a wheel-style picker, which is either an option list or a date and
 * time chooser. Callers fill the public fields directly after construction. The constructor only
 * picks the layout resource, and every other field keeps the default set here until it is
 * overwritten. Colors are packed 0xAARRGGBB ints with full alpha.
 */
package app.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

import app.callback.DateCallback;
import app.callback.DateViewCallback;
import app.callback.IntTripleCallback;
import app.callback.IntTripleViewCallback;
import app.callback.ViewClickListener;

public class PickerConfig {
    /**
     * Shared defaults for the button, title and background colors; they are private, so callers
     * set the public color fields instead.
     */
    private static final int DEFAULT_BLUE = 0xFF057DFF;
    private static final int DEFAULT_GRAY = 0xFFF5F5F5;
    private static final int COLOR_BLACK = 0xFF000000;
    private static final int COLOR_WHITE = 0xFFFFFFFF;

    public static final int TYPE_OPTIONS = 1;
    public static final int TYPE_TIME = 2;

    public int layoutRes;
    public int xOffset;
    public int yOffset;
    public ViewGroup decorView;
    public Context context;

    public DateCallback timeSelectChangeListener;
    public DateViewCallback optionsSelectListener;
    public IntTripleViewCallback timeSelectListener;
    public ViewClickListener customLayoutListener;
    public IntTripleCallback customListener;
    public View.OnClickListener clickListener;
    /**
     * outsideCancelable and cancelable are separate flags, and both default to false.
     */
    public boolean outsideCancelable = false;
    public boolean showDate = false;

    /**
     * Six visibility flags, of which only the first three default to true.
     */
    public boolean[] visibleFields = new boolean[]{true, true, true, false, false, false};
    public boolean showTitle = false;
    public boolean showLabel = false;

    public int gravity = Gravity.CENTER;
    public boolean cancelable = false;
    /**
     * Defaults to false because it has no initializer.
     */
    public boolean cyclic;
    public int submitColor = DEFAULT_BLUE;
    public int cancelColor = DEFAULT_BLUE;
    public int titleColor = COLOR_BLACK;
    public int titleBgColor = COLOR_WHITE;
    public int bgColor = DEFAULT_GRAY;
    public int itemsVisibleCount = 9;
    public boolean showDivider = false;
    public int contentGravity = Gravity.CENTER;
    public boolean isDialog = false;
    public int centerOffsetX;
    public int centerOffsetY;
    public int extraOffset;


    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public String labelHours;
    public String labelMinutes;
    public String labelSeconds;


    public int centerTextSize = 18;
    public int outerTextSize = 18;
    public int dividerColor = 0xFFA8A8A8;
    public int centerTextColor = 0xFF2A2A2A;
    public int outerTextColor = 0xFFD5D5D5;
    public int wheelBgColor = COLOR_WHITE;
    /**
     * The range bounds are plain ints that stay 0 until set, and the Calendar fields below stay
     * null until they are assigned.
     */
    public int startYear;
    public int endYear;
    public int startMonth;
    public int endMonth;
    public int startDay;
    public int endDay;
    public float lineSpacingMultiplier = 1.6f;
    public boolean centerLabel = true;
    public String dateFormat;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String submitText;
    public String cancelText;

    public int submitTextSize;
    public int cancelTextSize;
    public String titleText;
    public int titleTextSize;

    public String pickerTag;
    public String pickerTitle;
    public boolean lunarMode = false;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;

    public Typeface typeface = Typeface.MONOSPACE;

    public PickerConfig(int type) {
        // Only TYPE_OPTIONS selects the options layout; TYPE_TIME and any other value, including
        // 0, fall through to the time layout.
        if (type == TYPE_OPTIONS) {
            layoutRes = R.layout.pickerview_options;
        } else {
            layoutRes = R.layout.pickerview_time;
        }
    }
}
